package android.databinding;

/**
 * Stand-in for the data binding runtime: the binding component type that the generated bindings
 * take. No component is used here, so it has no members.
 */
public interface d_2 {
}

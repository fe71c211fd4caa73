package android.databinding;

/**
 * Stand-in for the data binding runtime: the component that the mappers hand to the bindings. No
 * component is used here, so it has no members.
 */
public interface DataBindingComponent {
}

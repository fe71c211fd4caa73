package android.databinding;

/**
 * Stand-in for the data binding runtime: the component that the mappers hand to the bindings.
 */
public interface DataBindingComponent extends d_2 {
}

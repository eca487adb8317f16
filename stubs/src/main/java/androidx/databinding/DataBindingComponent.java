// Replacement of the data binding runtime's DataBindingComponent: the app's layouts use only static binding
// adapters, so the component holds no adapter instances; it is passed through to the bindings as given.
package androidx.databinding;

public interface DataBindingComponent {
}

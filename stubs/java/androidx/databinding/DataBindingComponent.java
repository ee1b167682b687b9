/* Stand-in for the data binding runtime: the binding component type, unused by this app. */
package androidx.databinding;

public interface DataBindingComponent {
}

// Stand-in for data binding's DataBindingComponent (generated per app in a data-binding build).
package androidx.databinding;

public interface DataBindingComponent {
}

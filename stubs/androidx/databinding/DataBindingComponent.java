// Stand-in for androidx data binding DataBindingComponent: only the members this app calls.
package androidx.databinding;

public interface DataBindingComponent {
}

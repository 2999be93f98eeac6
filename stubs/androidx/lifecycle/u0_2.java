// Stand-in for androidx SavedStateViewModelFactory: only the members this app calls.
package androidx.lifecycle;

public class u0_2 extends b1_2 {
    public Lifecycle d;
    public Object e;
}

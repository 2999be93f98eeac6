// Stand-in for androidx ViewModelProvider keys: only the members this app calls.
package androidx.lifecycle;

public final class x0_2 {
    /** Extras key under which the view model key is passed. */
    public static final Object b = new Object();

    private x0_2() {
    }
}

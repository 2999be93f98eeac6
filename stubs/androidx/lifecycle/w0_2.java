// Stand-in for androidx ViewModel: only the members this app calls.
package androidx.lifecycle;

public abstract class w0_2 {
    /** Called when the model is cleared from its store. */
    public void b() {
    }
}

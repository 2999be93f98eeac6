// Stand-in for androidx ProcessLifecycleOwner: only the members this app calls.
package androidx.lifecycle;

public class l0_2 {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final y_2 f = new y_2();
}

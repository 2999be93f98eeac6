// Stand-in for androidx media-route controller dialog (obfuscated name): update hooks, no routes here.
package androidx.mediarouter.app;

public class t0_2 {
    public Object w;

    /** update */
    public void l() {
    }

    /** updateLayout */
    public void m() {
    }
}

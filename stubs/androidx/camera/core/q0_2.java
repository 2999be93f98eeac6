// Stand-in for the CameraX image-analysis pending-image holder: only the members this app calls.
package androidx.camera.core;

public class q0_2 {
    public final Object u = new Object();
    public y0_2 v;
    public Object w;
    public final java.util.List<y0_2> delivered = new java.util.ArrayList<>();

    /** Hands the pending image on for analysis. */
    public void f(y0_2 item) {
        synchronized (u) {
            delivered.add(item);
        }
    }
}

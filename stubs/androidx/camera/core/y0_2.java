// Stand-in for the CameraX ImageProxy handed to an analyzer: only the members this app calls.
package androidx.camera.core;

public class y0_2 {
}

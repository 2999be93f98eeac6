// Stand-in for media3 CompositingVideoSinkProvider: only the members this app calls.
package androidx.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public int frameCount;

    /** Renders the pending frame. */
    public static void a(CompositingVideoSinkProvider provider) {
        provider.frameCount++;
    }
}

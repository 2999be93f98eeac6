// Stand-in for media3 SsMediaSource: only the members this app calls.
package androidx.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
    public int refreshCount;

    /** Starts a manifest refresh. */
    public static void a(SsMediaSource source) {
        source.refreshCount++;
    }
}

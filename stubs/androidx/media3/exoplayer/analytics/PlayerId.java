// Stand-in for media3 PlayerId: names one player instance.
package androidx.media3.exoplayer.analytics;

public final class PlayerId {
    public final String name;

    public PlayerId(String name) {
        this.name = name;
    }
}

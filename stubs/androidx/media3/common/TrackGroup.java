// Stand-in for media3 TrackGroup: an id and its track count.
package androidx.media3.common;

public final class TrackGroup {
    public final String id;
    public final int length;

    public TrackGroup(String id, int length) {
        this.id = id;
        this.length = length;
    }
}

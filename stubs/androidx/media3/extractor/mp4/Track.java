// Stand-in for media3 mp4 Track: id, type and format of one track.
package androidx.media3.extractor.mp4;

import androidx.media3.common.Format;

public final class Track {
    public final int id;
    public final int type;
    public final Format format;

    public Track(int id, int type, Format format) {
        this.id = id;
        this.type = type;
        this.format = format;
    }
}

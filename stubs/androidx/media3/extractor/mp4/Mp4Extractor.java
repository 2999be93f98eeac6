// Stand-in for media3 Mp4Extractor: the default track modifier keeps each track as is.
package androidx.media3.extractor.mp4;

public final class Mp4Extractor {
    public static Track a(Track track) {
        return track;
    }
}

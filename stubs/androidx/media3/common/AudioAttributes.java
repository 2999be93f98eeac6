// Stand-in for media3 AudioAttributes: usage and content type.
package androidx.media3.common;

public final class AudioAttributes {
    public final int usage;
    public final int contentType;

    public AudioAttributes(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }
}

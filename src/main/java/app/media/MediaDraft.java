/*
 * Mutable holder for a picked media item's Uri, byte size, pixel dimensions and original flag.
 */
package app.media;

import android.net.Uri;

public final class MediaDraft {
    public Uri uri;
    public long size;
    public int width;
    public int height;
    public boolean original;
}

/*
 * Immutable bundle of a Request2, its Bitmap, an isFromCache flag and a ChannelRegistry source,
 * all stored exactly as passed to the constructor.
 */
package chatmodel;

import android.graphics.Bitmap;

import activity.Request2;
import app.chat.sync.ChannelRegistry;

public final class DecodeResult {
    public final Request2 request;
    public final Bitmap bitmap;
    public final boolean isFromCache;
    public final ChannelRegistry source;

    public DecodeResult(Request2 request, Bitmap bitmap, boolean isFromCache, ChannelRegistry source) {
        this.bitmap = bitmap;
        this.isFromCache = isFromCache;
        this.source = source;
        this.request = request;
    }
}

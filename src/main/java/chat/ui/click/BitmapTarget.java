/*
 * Saves a loaded image: when the resource is ready it is cast to Bitmap and handed to
 * CommonUtils.saveBitmap with a DispatchCallback built from the same registry and context.
 */
package chat.ui.click;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.chat.base.utils.CommonUtils;

import app.chat.sync.ChannelRegistry;
import app.dispatch4.DispatchCallback;
import app.image.ImageTarget;

public final class BitmapTarget extends ImageTarget {
    public final Context context;
    public final ChannelRegistry holder;

    public BitmapTarget(Context context, ChannelRegistry holder) {
        super();
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object o) {
        // The load must produce a Bitmap; any other resource type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) o;
        ChannelRegistry holder = this.holder;
        Context context = this.context;
        CommonUtils.saveBitmap(context, bitmap, true, new DispatchCallback(holder, context, 11));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}

// Stand-in for Glide's CustomTarget for bitmaps: receives the loaded resource; the load-start and
// load-cleared hooks do nothing unless overridden.
package imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

@SuppressWarnings("rawtypes")
public abstract class BitmapTarget implements Target {
    public BitmapTarget() {
    }

    @Override
    public abstract void onResourceReady(Object resource);

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadCleared(Drawable placeholder) {
    }
}

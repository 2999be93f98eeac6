package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

/**
 * Base of the app's image-load targets: gets the loaded resource, and is told when the load is
 * cleared so held resources can be dropped.
 */
public abstract class ImageTarget implements Target<Object> {
    @Override
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}

package app.gallery.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import app.media3.MediaUtils;
import chooser.ChooseResultListener;
import com.chat.base.glide.ChooseMimeType;
import shared.MediaChooser;

/**
 * Shared image loaders: {@link #instance} is the app's MediaUtils; {@link #mediaUtils} offers the
 * same loading as instance methods (for Kotlin callers).
 */
public final class ImageLoaderHolder {
    public static final MediaUtils instance = new MediaUtils();
    public static final ImageLoaderHolder mediaUtils = new ImageLoaderHolder();

    public void loadBitmap(Context context, String uri, ImageView imageView) {
        MediaUtils.loadBitmap(context, uri, imageView);
    }

    public void loadImage(Context context, String uri, ImageView imageView) {
        MediaUtils.loadImage(context, uri, imageView);
    }

    public void loadImageResized(Context context, ImageView imageView, String uri, int width, int height) {
        MediaUtils.loadImageResized(context, imageView, uri, width, height);
    }

    /** Opens the album picker; the picks go to listener. */
    public void chooseMedia(Activity activity, int maxSelectNum, boolean isDisplayCamera,
                            ChooseMimeType mimeType, boolean withSelectVideoImage,
                            boolean isOriginal, ChooseResultListener listener) {
        MediaChooser.instance.chooseMedia(activity, maxSelectNum, isDisplayCamera, mimeType,
                withSelectVideoImage, isOriginal, listener);
    }
}

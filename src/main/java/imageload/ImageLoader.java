package imageload;

import android.content.Context;
import android.widget.ImageView;

import app.media3.MediaUtils;

/**
 * Avatar loading for views outside the avatar widget: type 1 loads a user's avatar, any other type
 * a group's, with the name as the placeholder text.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void showAvatar(Context context, String id, byte type, String name, ImageView imageView) {
        MediaUtils.loadGroupAvatar(context, id, type, name, imageView);
    }
}

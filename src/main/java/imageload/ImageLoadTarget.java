/*
 * A Glide target that writes a delivered bitmap to a JPEG in the app's cache directory, then asks
 * the endpoint registry's "edit_img" handler to open that file in the image editor.
 */
package imageload;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import editing.EditResultCallback;
import editor.EditImageRequest;
import endpoint.Endpoints;

/**
 * Receives a downloaded image, keeps it in the cache directory and opens it in the image editor.
 */
public class ImageLoadTarget implements Target<Bitmap> {
    public final Context context;
    public final Object owner;

    public ImageLoadTarget(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
    }

    public void onResourceReady(Bitmap bitmap) {
        // The millisecond timestamp in the file name keeps edits made at different moments from
        // overwriting each other.
        File file = new File(context.getCacheDir(), "edit_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // If the file cannot be written, the editor is never opened.
            return;
        }
        Endpoints.instance.invoke(new EditImageRequest(context, true, file.getAbsolutePath(), null, -1, new EditResultCallback(20)), "edit_img");
    }
}

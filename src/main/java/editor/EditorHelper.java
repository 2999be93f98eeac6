package editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.EditText;

/**
 * The rich editor's image helper: the editor's context and text field, where loaded images are
 * inserted as image spans at the selection.
 */
public class EditorHelper {
    public final Context context;
    public final EditText editText;

    public EditorHelper(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    /** The bitmap scaled to width x height; returned as is when it already has that size. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}

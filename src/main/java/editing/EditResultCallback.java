package editing;

import android.graphics.Bitmap;

/**
 * Receives the image editor's result: the edited bitmap and the file it was saved to.
 */
public class EditResultCallback {
    public final int kind;
    public Bitmap bitmap;
    public String path;

    public EditResultCallback(int kind) {
        this.kind = kind;
    }

    public void onResult(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
    }
}

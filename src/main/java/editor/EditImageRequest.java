package editor;

import android.content.Context;

/**
 * Asks the image editor (endpoint "edit_img") to open an image: the local path, whether the result
 * is saved, an optional message to reply to, the item position, and who gets the result.
 */
public class EditImageRequest {
    public final Context context;
    public final boolean saveResult;
    public final String path;
    public final Object extra;
    public final int position;
    public final Object callback;

    public EditImageRequest(Context context, boolean saveResult, String path, Object extra, int position, Object callback) {
        this.context = context;
        this.saveResult = saveResult;
        this.path = path;
        this.extra = extra;
        this.position = position;
        this.callback = callback;
    }
}

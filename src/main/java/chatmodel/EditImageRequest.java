package chatmodel;

import android.content.Context;

/**
 * Request to open the image editor ("edit_img") for a chat image; same fields as the editor's request.
 */
public class EditImageRequest extends editor.EditImageRequest {
    public EditImageRequest(Context context, boolean saveResult, String path, Object extra, int position, Object callback) {
        super(context, saveResult, path, extra, position, callback);
    }
}

package chat.upload;

import com.chat.base.base.WKBaseModel;

/**
 * Request listener of an upload step (answer type T) that is also told the upload's outcome:
 * succeeded (with the file's URL) or failed.
 */
public interface UploadStateListener<T> extends WKBaseModel.IRequestResultListener<T> {
    void onUploadSuccess(String url);

    void onUploadFail();
}

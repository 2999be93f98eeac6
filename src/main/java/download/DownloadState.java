package download;

import com.chat.base.base.WKBaseModel;

/**
 * Result of an app REST request: onSuccess gets the parsed body, onFail the error code and
 * message. It is the request listener that WKBaseModel.request takes.
 */
public interface DownloadState extends WKBaseModel.IRequestResultListener<Object> {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}

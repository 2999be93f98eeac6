package listener;

import com.chat.base.base.WKBaseModel;

/**
 * Result of an app REST request: onSuccess gets the parsed body, onFail the error code and
 * message.
 */
public interface RequestCallback extends WKBaseModel.IRequestResultListener {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}

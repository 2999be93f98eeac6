package request;

import com.chat.base.base.WKBaseModel;

/**
 * Outcome of a REST request made through WKBaseModel.request: the parsed body, or the failure's
 * code and message. Any response type is accepted.
 */
@SuppressWarnings("rawtypes")
public interface RequestCallback extends WKBaseModel.IRequestResultListener {
    @Override
    void onSuccess(Object result);

    @Override
    void onFail(int code, String msg);
}

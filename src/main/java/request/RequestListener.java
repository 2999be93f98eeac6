package request;

import com.chat.base.base.WKBaseModel;

/** Listener of one REST request made through WKBaseModel.request: body or failure. */
@SuppressWarnings("rawtypes")
public interface RequestListener extends WKBaseModel.IRequestResultListener {
    @Override
    void onSuccess(Object result);

    @Override
    void onFail(int code, String msg);
}

package cd;

import android.util.Log;

import com.chat.base.base.WKBaseModel;

/** Result of a fire-and-forget chat request (kind tells which); failures are logged. */
public class ChatRequestResult implements WKBaseModel.IRequestResultListener<Object> {
    public final int kind;

    public ChatRequestResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFail(int code, String msg) {
        Log.w("ChatRequest", "request kind " + kind + " failed: " + code + " " + msg);
    }
}

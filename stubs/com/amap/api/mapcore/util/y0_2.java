// Stand-in for a map SDK internal callback (obfuscated name): carries only its kind.
package com.amap.api.mapcore.util;

public class y0_2 implements com.chat.base.base.WKBaseModel.IRequestResultListener<Object> {
    public final int kind;
    /** The last result or error message received. */
    public Object result;
    public int errorCode;

    public y0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        this.result = result;
    }

    @Override
    public void onFail(int code, String msg) {
        this.errorCode = code;
        this.result = msg;
        android.util.Log.w("RequestCallback", "request kind " + kind + " failed: " + code + " " + msg);
    }
}

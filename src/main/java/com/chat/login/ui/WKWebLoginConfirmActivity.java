/*
 * Confirms a sign-in for another client. The close button finishes the screen. The login button
 * posts the intent's "auth_code" to the confirm-web-login endpoint. Both the success and failure
 * paths hand a (code, message) pair to one CallbackDispatcher, so its result handling is the same
 * either way.
 */
package com.chat.login.ui;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;

import app.listener.CallbackDispatcher;
import loginapi.ApiService;
import loginapi.UserApi;
import ui.binding2.WebLoginAuthBinding;

/** Confirms a web/desktop login from a scanned code ("auth_code"); the answer goes to CallbackDispatcher 8. */
public class WKWebLoginConfirmActivity extends WKBaseActivity<WebLoginAuthBinding> {
    @Override
    public WebLoginAuthBinding getViewBinding() {
        return WebLoginAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        wkVBinding.closeTv.setOnClickListener(v -> finish());
        wkVBinding.loginBtn.setOnClickListener(v -> onConfirmClick(this));
    }

    /** Posts the scanned auth code: 200 closes the screen, a refusal is shown. */
    public static void onConfirmClick(WKWebLoginConfirmActivity activity) {
        CallbackDispatcher result = new CallbackDispatcher(activity, 8);
        JSONObject body = new JSONObject();
        // Null when the opening intent had no such extra; it is put into the body unchanged.
        body.put("auth_code", activity.getIntent().getStringExtra("auth_code"));
        ApiService.INSTANCE.request(WKBaseModel.createService(UserApi.class).confirmWebLogin(body),
                new WKBaseModel.IRequestResultListener<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        // A successful reply with status 0 is reported as 200 and any other status
                        // passes through. For example, status 0 gives 200 and status 1 gives 1,
                        // with the server's msg.
                        result.onRequestResult(response.status == 0 ? 200 : response.status, response.msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        result.onRequestResult(code, msg);
                    }
                });
    }
}

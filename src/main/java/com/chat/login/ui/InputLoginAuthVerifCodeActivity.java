/*
 * Screen where the user types the verification code for a login check. initView reads the uid and
 * phone extras and keeps the countdown handler on the get-code button. It routes the get-code and
 * confirm buttons to VerifyCodeClickListener with selectors 0 and 1. onConfirmClick sends the
 * trimmed code together with uid, so initView must have run first.
 */
package com.chat.login.ui;

import android.text.Editable;
import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;
import loginapi.ApiService;
import loginlisteners.VerifyCodeClickListener;
import ui.binding2.ActLoginAuthVerifCodeBinding;
import verify.VerifyCodeHandler;

/** Enter the login verification code. */
public class InputLoginAuthVerifCodeActivity extends WKBaseActivity<ActLoginAuthVerifCodeBinding> {
    @Override
    public ActLoginAuthVerifCodeBinding getViewBinding() {
        return ActLoginAuthVerifCodeBinding.inflate(getLayoutInflater());
    }

    /** The account being checked and the phone the code goes to ("uid" and "phone" extras). */
    public String uid = "";
    public String phone = "";
    /** The "get code" button's countdown. */
    public VerifyCodeHandler codeHandler;

    @Override
    public void initView() {
        uid = getIntent().getStringExtra("uid");
        phone = getIntent().getStringExtra("phone");
        // A missing extra becomes "", so later requests never get null.
        if (uid == null) uid = "";
        if (phone == null) phone = "";
        codeHandler = new VerifyCodeHandler(wkVBinding.getVerifyCodeButton);
        wkVBinding.getVerifyCodeButton.setOnClickListener(new VerifyCodeClickListener(this, 0));
        wkVBinding.sureButton.setOnClickListener(new VerifyCodeClickListener(this, 1));
    }

    /** Sends the typed code; the server's OK closes the screen with RESULT_OK, a refusal shows its message. */
    public static void onConfirmClick(InputLoginAuthVerifCodeActivity activity) {
        Editable text = activity.wkVBinding.verifyEdit.getText();
        String code = text == null ? "" : text.toString().trim();
        if (code.isEmpty()) {
            // An empty entry shows the field's hint as the prompt, or an empty toast if there is
            // no hint.
            activity.showToast(activity.wkVBinding.verifyEdit.getHint() == null ? "" : activity.wkVBinding.verifyEdit.getHint().toString());
            return;
        }
        ApiService.INSTANCE.checkLoginCode(activity.uid, code, new WKBaseModel.IRequestResultListener<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                // A null result or status 0 or 200 counts as accepted. Any other status, such as
                // 400, shows its message and keeps the screen open.
                if (result != null && result.status != 0 && result.status != 200) {
                    activity.showToast(result.msg);
                    return;
                }
                activity.setResult(RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFail(int code, String msg) {
                activity.showToast(msg);
            }
        });
    }
}

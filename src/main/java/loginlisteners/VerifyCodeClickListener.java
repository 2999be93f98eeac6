/*
 * Click handler for InputLoginAuthVerifCodeActivity. Index 0 asks ApiService for a new
 * verification code for the activity's phone, and the reply goes to an ApiCallback around its
 * codeHandler. Any other index calls onConfirmClick.
 */
package loginlisteners;

import android.view.View;

import com.chat.login.ui.InputLoginAuthVerifCodeActivity;

import loginapi.ApiCallback;
import loginapi.ApiService;
import verify.VerifyCodeHandler;

public final class VerifyCodeClickListener implements View.OnClickListener {
    public final int action;
    public final InputLoginAuthVerifCodeActivity activity;

    public VerifyCodeClickListener(InputLoginAuthVerifCodeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                InputLoginAuthVerifCodeActivity activity = this.activity;
                VerifyCodeHandler handler = activity.codeHandler;
                String phone = activity.phone;
                // codeHandler must be set before a resend click. A null handler throws
                // NullPointerException here, before any request is sent.
                handler.getClass();
                ApiService.INSTANCE.requestVerifyCode(phone, new ApiCallback(handler, 5));
                return;
            }
            default:
                InputLoginAuthVerifCodeActivity.onConfirmClick(this.activity);
                return;
        }
    }
}

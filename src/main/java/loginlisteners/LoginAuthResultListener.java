/*
 * Callback pair for LoginAuthActivity. As a CodeCallback, code 200 opens
 * InputLoginAuthVerifCodeActivity with the activity's uid and phone through verifyCodeLauncher,
 * and any other code shows msg as a toast. As an ActivityResultCallback, a RESULT_OK result marks
 * this screen RESULT_OK and finishes it, while a null or other result does nothing.
 */
package loginlisteners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chat.login.ui.InputLoginAuthVerifCodeActivity;
import com.chat.login.ui.LoginAuthActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import response.CodeCallback;

public final class LoginAuthResultListener implements ActivityResultCallback, CodeCallback {
    public final LoginAuthActivity activity;

    public LoginAuthResultListener(LoginAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg) {
        LoginAuthActivity activity = this.activity;
        // Only exactly 200 counts as success. For example, 201 and 500 both show the message and
        // launch nothing.
        if (code != 200) {
            activity.showToast(msg);
            return;
        }
        Intent intent = new Intent((Context) activity, (Class<?>) InputLoginAuthVerifCodeActivity.class);
        intent.putExtra("uid", activity.uid);
        intent.putExtra("phone", activity.phone);
        activity.verifyCodeLauncher.launch(intent);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Activity activity = this.activity;
        activity.getClass();
        // Success is passed back to this screen's caller, then the
        // screen closes.
        if (activityResult != null && activityResult.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}

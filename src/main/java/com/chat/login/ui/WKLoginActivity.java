package com.chat.login.ui;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;

/**
 * Signs the user in with phone or account and password.
 */
public class WKLoginActivity extends WKBaseActivity<ViewBinding> {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
    public static int classInit;

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    /** A long press on the login screen switches to the third-party login screen. */
    public static void handleLoginLongClick(WKLoginActivity activity) {
        activity.startActivity(new android.content.Intent(activity, ThirdLoginActivity.class));
    }

    /** Seconds left before another verification code may be requested (0: it may be requested now). */
    public long codeCountdown;

    /** The verification-code countdown ticked: keeps the seconds left (null counts as finished). */
    public static void onCountdownChanged(WKLoginActivity activity, Long seconds) {
        activity.codeCountdown = seconds == null ? 0L : seconds;
    }

    /** The chosen area code for the phone number. */
    public String code = "0086";

    /** The user typed another server address: it becomes the API base. */
    public static void updateApiUrl(WKLoginActivity activity, String url) {
        com.chat.base.config.ChatConfig.setBaseUrl(url);
    }

    /** The account needs the extra auth step: opens it for uid and phone. */
    public void startLoginAuth(String uid, String phone) {
        android.content.Intent intent = new android.content.Intent(this, LoginAuthActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    /** Signed in: keeps the user's ids and tokens and goes on to the main screen. */
    public void onLoginSuccess(com.chat.base.entity.UserInfoEntity user) {
        com.chat.base.config.ChatConfig.setUid(user.uid);
        com.chat.base.config.ChatConfig.setToken(user.token);
        com.chat.base.config.ChatConfig.setImToken(user.im_token);
        com.chat.base.config.ChatConfig.saveUserInfo(user);
        startActivity(new android.content.Intent(this, com.chat.uikit.TabActivity.class));
        finish();
    }

    /** The server's app config is kept (nothing when none came). */
    public static void applyAppConfig(WKLoginActivity activity, com.chat.base.entity.WKAPPConfig config) {
        if (config != null) com.chat.base.config.AppConfigStore.save(config);
    }

    /** A chosen area code comes back as an activity result. */
    public static void handleActivityResult(WKLoginActivity activity, androidx.activity.result.ActivityResult result) {
        if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
            String areaCode = result.getData().getStringExtra("areaCode");
            if (areaCode != null) {
                activity.code = areaCode;
            }
        }
    }
}

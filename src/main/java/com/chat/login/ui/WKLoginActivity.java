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
}

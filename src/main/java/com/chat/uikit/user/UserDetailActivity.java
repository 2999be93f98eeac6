package com.chat.uikit.user;

import android.app.Activity;

/**
 * A user's profile screen; the "uid" extra names the user.
 */
public class UserDetailActivity extends Activity {
    public static final int REQUEST_CODE = 1001;

    /** Profile answer from the server (200 = success); a failure shows its message. */
    public static void handleUserInfo(Object activity, int code, String msg, Object userInfo) {
        if (code != 200 && msg != null && !msg.isEmpty()) {
            android.widget.Toast.makeText((Activity) activity, msg, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}

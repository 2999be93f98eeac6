// Stand-in for an obfuscated helper class (in the material text-field package) that holds the app's
// notification-channel factories: A = new messages, e = incoming RTC calls (both high importance).
package com.google.android.material.textfield;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class g {
    private g() {
    }

    public static NotificationChannel A(CharSequence name) {
        return new NotificationChannel("wk_new_msg_notification", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel e(CharSequence name) {
        return new NotificationChannel("wk_rtc_call", name, NotificationManager.IMPORTANCE_HIGH);
    }
}

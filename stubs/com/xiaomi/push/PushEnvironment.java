// Stand-in for the push SDK's environment holder: the application context it was given and
// whether the device is a vendor (MIUI) device, reported as 1 or 0.
package com.xiaomi.push;

import android.content.Context;
import android.text.TextUtils;

public final class PushEnvironment {
    public static Context appContext;

    private PushEnvironment() {
    }

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static Integer getMiValue() {
        return TextUtils.isEmpty(System.getProperty("ro.miui.ui.version.name")) ? 0 : 1;
    }
}

// Stand-in for the Play services measurement logger (shrunk name): writes to logcat.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class h1_2 {
    private static final String TAG = "FA";

    public void error(String message) {
        Log.e(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }
}

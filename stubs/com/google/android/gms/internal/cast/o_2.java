// Stand-in for the Google Cast session-analytics setup listener: keeps what it is given.
package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;

public class o_2 implements tasks.TaskSuccessListener {
    public final Object analytics;
    public final String packageName;
    public final SharedPreferences prefs;
    /** The dictionary answer last received. */
    public Object result;

    public o_2(Object analytics, String packageName, SharedPreferences prefs) {
        this.analytics = analytics;
        this.packageName = packageName;
        this.prefs = prefs;
    }

    @Override
    public void onSuccess(Object obj) {
        result = obj;
    }
}

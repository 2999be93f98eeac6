// Stand-in for a map SDK internal activity holder (renamed): keeps the activity it is attached to.
package com.amap.api.mapcore.util;

import android.app.Activity;

public class ActivityHost {
    public Activity activity;

    public void attach(Activity activity) {
        this.activity = activity;
    }
}

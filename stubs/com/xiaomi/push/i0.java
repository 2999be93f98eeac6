// Stand-in for the float-window view holder: only the members this app calls.
package com.xiaomi.push;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class i0 {
    public final Context e;
    public final Object f = new WindowManager.LayoutParams();
    public int a;
    public int b;
    public View g;

    public i0(Context context) {
        this.e = context;
    }
}

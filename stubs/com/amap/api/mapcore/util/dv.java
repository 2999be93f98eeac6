// Stand-in for a map SDK internal map container view (obfuscated name): a ViewGroup holding an info view.
package com.amap.api.mapcore.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public class dv extends FrameLayout {
    public View k;
    public Drawable m;

    public dv(Context context) {
        super(context);
    }
}

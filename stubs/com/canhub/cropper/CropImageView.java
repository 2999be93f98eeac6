// Stand-in for the canhub image cropper view: only the members this app calls.
package com.canhub.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A plain ProgressBar with the two standard view constructors; it adds no drawing or behavior of
 * its own.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Indeterminate round progress spinner.
 */
public class RadialProgressView extends ProgressBar {
    public RadialProgressView(Context context) {
        super(context);
    }

    public RadialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

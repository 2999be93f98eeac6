// Stand-in for Material MaterialButton: a plain Button.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radius in px (the plain stand-in draws square corners). */
    public int cornerRadius;

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
    }
}

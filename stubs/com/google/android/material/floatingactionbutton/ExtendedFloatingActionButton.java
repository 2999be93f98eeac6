// Stand-in for Material ExtendedFloatingActionButton: only the members this app calls.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    /** Original width and height from the layout (0 means wrap). */
    public int D;
    public int E;
    /** Padding start and end when extended. */
    public int w;
    public int x;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCollapsedSize() {
        return Math.max(getMinimumWidth(), Math.round(56 * getResources().getDisplayMetrics().density));
    }

    public int getCollapsedPadding() {
        return (getCollapsedSize() - Math.round(24 * getResources().getDisplayMetrics().density)) / 2;
    }
}

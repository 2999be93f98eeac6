// Stand-in for the SmartRefresh simple header/footer component: a plain view with only the
// members this app calls.
package com.scwang.smart.refresh.layout.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SimpleComponent extends RelativeLayout {
    public SimpleComponent(Context context) {
        super(context);
    }

    public SimpleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How the component moves with the content. */
    public refreshstyle.SpinnerStyle spinnerStyle = refreshstyle.SpinnerStyle.f;

    public refreshstyle.SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    public android.view.View getView() {
        return this;
    }

    /** Whether the component reacts to horizontal drag. */
    public boolean f() {
        return false;
    }

    /** Called while the component is pulled or released. */
    public void h(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** Called on horizontal drag. */
    public void e(float percentX, int offsetX, int offsetMax) {
    }
}

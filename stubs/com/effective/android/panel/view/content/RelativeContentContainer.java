// Stand-in for the effective-android panel content container: only the members this app calls.
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeContentContainer extends RelativeLayout {
    public RelativeContentContainer(Context context) {
        this(context, null);
    }

    public RelativeContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

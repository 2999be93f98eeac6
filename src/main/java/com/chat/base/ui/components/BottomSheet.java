/*
 * Shows a dialog whose content is a vertical LinearLayout, with the window pinned to the bottom
 * edge of the screen. The container is public so callers can put rows such as BottomSheetCell into
 * it.
 */
package com.chat.base.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Sheet of rows shown from the bottom of the screen. */
public class BottomSheet extends Dialog {
    public final LinearLayout container;

    public BottomSheet(Context context) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        setContentView(container);
        // getWindow() can return null, so gravity is only set when a window exists.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /** One row of the sheet: an optional icon area and a text. */
    public static class BottomSheetCell extends FrameLayout {
        /**
         * Added with default layout params, so the text keeps its own size in the top-left of the
         * cell.
         */
        public final TextView textView;

        public BottomSheetCell(Context context) {
            this(context, null);
        }

        public BottomSheetCell(Context context, AttributeSet attrs) {
            super(context, attrs);
            textView = new TextView(context);
            addView(textView);
        }

        /**
         * Forwards the text to textView; the cell keeps no copy of it.
         */
        public void setText(CharSequence text) {
            textView.setText(text);
        }
    }
}

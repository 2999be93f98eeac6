package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.sticker.ui.TabStripLayout;

/** Popup window whose content is an ActionBarPopupWindowLayout. */
public class ActionBarPopupWindow extends PopupWindow {

    /** Closes the popup if it is showing. */
    public void dismissPopup() {
        if (isShowing()) {
            dismiss();
        }
    }

    /** Popup content: a vertical list of items; with measureEqual, tagged items get one width. */
    public static class ActionBarPopupWindowLayout extends FrameLayout {
        public boolean measureEqual;
        public int childHeight;
        public int totalHeight;
        public final LinearLayout linearLayout;

        public ActionBarPopupWindowLayout(Context context) {
            this(context, null);
        }

        public ActionBarPopupWindowLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            linearLayout = new TabStripLayout(this, context, 1);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            addView(linearLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}

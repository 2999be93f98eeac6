// Stand-in for XPopup's LoadingPopupView: keeps its style, title and options; r() shows it over the activity's
// content, e() (BasePopupView) dismisses it.
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    public enum Style {
        Spinner,
        ProgressBar
    }

    /** Popup options. */
    public Object a;
    /** Loading style. */
    public Style s = Style.Spinner;
    /** Whether the title is shown. */
    public boolean w;
    /** Title text. */
    public CharSequence x;

    public LoadingPopupView(Context context) {
        super(context);
    }

    /** Applies the style (no separate views here). */
    public void s() {
    }

    /** Applies the title (no separate views here). */
    public void u() {
    }

    /** Shows the popup over the activity's content. */
    public BasePopupView r() {
        if (getParent() == null && getContext() instanceof Activity) {
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            if (content != null) content.addView(this);
        }
        return this;
    }
}

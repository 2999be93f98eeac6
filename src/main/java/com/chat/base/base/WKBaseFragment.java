package com.chat.base.base;

import android.app.Fragment;
import android.view.View;

/**
 * Base of the app's fragments: views inside it hand their clicks to onViewClick.
 */
@SuppressWarnings("deprecation")
public abstract class WKBaseFragment extends Fragment {
    /** Handles a click on one of the fragment's views; the base does nothing. */
    protected void onViewClick(View view) {
    }

    public static void handleClick(WKBaseFragment fragment, View view) {
        fragment.onViewClick(view);
    }
}

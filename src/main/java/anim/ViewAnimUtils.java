package anim;

import android.view.View;

import app.misc2.CommonUtils;

/**
 * View show/hide animation helper; toggles a view the same way as the shared CommonUtils helper.
 */
public final class ViewAnimUtils {
    private ViewAnimUtils() {
    }

    public static void toggleView(View view, boolean visible, boolean hideUsingAnimation, boolean hideUsingVisibilityGone) {
        CommonUtils.toggleView(view, visible, hideUsingAnimation, hideUsingVisibilityGone);
    }
}

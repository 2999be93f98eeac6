package views;

import android.view.View;
import android.widget.ImageView;

/**
 * Small view helpers for the chat screen: set an icon, and show or hide a panel, with a short fade
 * when asked.
 */
public final class ViewHelper {
    private static final long FADE_MS = 200L;

    private ViewHelper() {
    }

    public static void setImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Shows or hides view. A hidden view is GONE, or INVISIBLE when keepSpace is set; with animate
     * the change fades over 200 ms.
     */
    public static void animateVisibility(View view, boolean visible, boolean animate, boolean keepSpace) {
        int hidden = keepSpace ? View.INVISIBLE : View.GONE;
        view.animate().cancel();
        if (!animate) {
            view.setAlpha(1f);
            view.setVisibility(visible ? View.VISIBLE : hidden);
            return;
        }
        if (visible) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(FADE_MS).start();
        } else {
            view.animate().alpha(0f).setDuration(FADE_MS).withEndAction(() -> {
                view.setVisibility(hidden);
                view.setAlpha(1f);
            }).start();
        }
    }
}

/* Shows or hides a view, optionally with a fade (chat panels). */
package ui;

import android.view.View;

public final class ViewVisibility {
    private ViewVisibility() {
    }

    /** show: target state; animate: fade over 200 ms; gone: hide as GONE (else INVISIBLE). */
    public static void toggleView(View view, boolean show, boolean animate, boolean gone) {
        if (view == null) return;
        int hidden = gone ? View.GONE : View.INVISIBLE;
        view.animate().cancel();
        if (show) {
            view.setVisibility(View.VISIBLE);
            if (animate) {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(200).start();
            } else {
                view.setAlpha(1f);
            }
        } else if (animate) {
            view.animate().alpha(0f).setDuration(200).withEndAction(() -> view.setVisibility(hidden)).start();
        } else {
            view.setVisibility(hidden);
        }
    }
}

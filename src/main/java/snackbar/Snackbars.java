package snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A short message bar added at the bottom of a view group and removed after its duration (ms).
 */
public final class Snackbars {
    public final ViewGroup parent;
    public final TextView bar;
    public final int duration;

    private Snackbars(ViewGroup parent, TextView bar, int duration) {
        this.parent = parent;
        this.bar = bar;
        this.duration = duration;
    }

    /** parent must be a ViewGroup (e.g. a window's decor view). */
    public static Snackbars make(View parent, int duration, String text) {
        TextView bar = new TextView(parent.getContext());
        bar.setText(text);
        return new Snackbars((ViewGroup) parent, bar, duration);
    }

    /**
     * Makes the bar clickable with the given action (text is appended when not empty); a tap runs
     * the action, then dismisses the bar.
     */
    public Snackbars setAction(String text, View.OnClickListener listener) {
        if (text != null && !text.isEmpty()) {
            bar.append("  " + text);
        }
        bar.setOnClickListener(new app.chat.click.ClickDispatcher(this, listener,
                app.chat.click.ClickDispatcher.Kind.SNACKBAR_TAPPED));
        return this;
    }

    /**
     * Dismisses the bar: it leaves its parent. event says why (1 = its action was tapped, as in the
     * usual snackbar dismiss events).
     */
    public void dispatchDismiss(int event) {
        parent.removeView(bar);
    }

    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(() -> parent.removeView(bar), duration);
    }
}

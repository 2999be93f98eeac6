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

    /** Makes the bar clickable with the given action (text is appended when not empty). */
    public Snackbars setAction(String text, View.OnClickListener listener) {
        if (text != null && !text.isEmpty()) {
            bar.append("  " + text);
        }
        bar.setOnClickListener(listener);
        return this;
    }

    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(() -> parent.removeView(bar), duration);
    }
}

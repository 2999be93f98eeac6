package popup;

import android.view.View;

/**
 * A short message bar shown at the bottom of a view group for a duration (ms), with an optional
 * action run when the bar is tapped (built on snackbar.Snackbars).
 */
public final class Snackbars {
    public final snackbar.Snackbars bar;
    public String actionText;

    private Snackbars(snackbar.Snackbars bar) {
        this.bar = bar;
    }

    /** parent must be a ViewGroup (e.g. a window's decor view). */
    public static Snackbars make(View parent, int duration, String text) {
        return new Snackbars(snackbar.Snackbars.make(parent, duration, text));
    }

    public Snackbars setAction(String text, View.OnClickListener listener) {
        actionText = text;
        bar.bar.setOnClickListener(listener);
        return this;
    }

    public void show() {
        bar.show();
    }
}

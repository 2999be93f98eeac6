package callbacks;

import android.app.Activity;

import com.chat.label.ui.LabelDetailActivity;

import chatmodel.ListCallback;

import java.util.ArrayList;

/**
 * Result of a chooser started from a screen; kind names the screen (16 scan result,
 * 27 label members). The chosen items are kept in {@link #items} and the screen is
 * recreated-safe: a finished screen ignores them.
 */
public final class ActivityCallback implements ListCallback {
    public final Activity activity;
    public final int kind;
    public ArrayList items;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLoaded(ArrayList items) {
        if (activity == null || activity.isFinishing()) return;
        this.items = items;
        if (kind == 27) ((LabelDetailActivity) activity).showMembers(items);
    }
}

package guard;

import android.view.View;

import click.ClickUtils;

/**
 * Runs a tap's work through the app's single-click guard, so a second tap within the guard's
 * interval is dropped.
 */
public final class ClickGuard {
    private ClickGuard() {
    }

    public static void run(View view, Runnable task) {
        ClickUtils.singleClick(view, v -> task.run());
    }
}

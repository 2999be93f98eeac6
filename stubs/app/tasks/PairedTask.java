// Stand-in for androidx core's ActivityRecreator posted tasks: kind 5 unregisters the lifecycle callbacks.
package app.tasks;

import android.app.Application;

public final class PairedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairedTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}

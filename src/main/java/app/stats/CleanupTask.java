/*
 * Background check run for StatsManager. Type 0 looks at the buffered record lists and, if any
 * records are held, hands TaskRunnable code 14 to the manager's executor. Any other type does the
 * same for the summed perf counts with code 15.
 */
package app.stats;

import app.media2.TaskRunnable;

import com.xiaomi.push.c_2;

public final class CleanupTask extends c_2 {

    public final int type;
    public final StatsManager manager;

    public CleanupTask(StatsManager manager, int type) {
        super();
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final int a() {

        switch (this.type) {
            // Each type reports its own fixed number: 100888 for type 0, 100889 for any other.
            case 0: return 100888;
            default: return 100889;
        }
    }

    @Override
    public final void run() {

        switch (this.type) {
            case 0: {
                StatsManager manager = this.manager;
                // Work goes to the executor only when something is buffered, so an empty manager
                // queues nothing.
                if (manager.pendingCount() > 0) {
                    manager.executor.execute(new TaskRunnable(this, 14));
                }
                return;
            }
            default: {
                StatsManager manager = this.manager;
                if (manager.totalSize() > 0) {
                    manager.executor.execute(new TaskRunnable(this, 15));
                }
                break;
            }
        }

    }
}

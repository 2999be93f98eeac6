package timing;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs the listed tasks one per tick (every 100 ms on the timer's thread), in order; the shared
 * counter holds the next index. When the list is done the timer is cancelled and dropped.
 */
public final class ListTimerTask extends TimerTask {
    public final int[] counter;
    public final List<?> tasks;
    public final Timer[] timer;

    public ListTimerTask(int[] counter, List<?> tasks, Timer[] timer) {
        this.counter = counter;
        this.tasks = tasks;
        this.timer = timer;
    }

    @Override
    public void run() {
        int index = counter[0];
        if (index >= tasks.size()) {
            cancel();
            if (timer[0] != null) {
                timer[0].cancel();
                timer[0] = null;
            }
            return;
        }
        counter[0] = index + 1;
        Object task = tasks.get(index);
        if (task instanceof Runnable) ((Runnable) task).run();
    }
}

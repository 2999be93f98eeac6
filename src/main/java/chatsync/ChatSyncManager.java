package chatsync;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Runs the IM sync steps one after another, with a retry count and a delay before the next step.
 */
public class ChatSyncManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayDeque<Runnable> steps = new ArrayDeque<>();
    public int retryCount;
    public long delay;
    public boolean running;

    public static void setDelay(ChatSyncManager manager, long delay) {
        manager.delay = delay;
    }

    /** Clears the state of the step that just finished. */
    public void reset() {
        running = false;
    }

    /** Starts the next queued step after the current delay. */
    public void syncNext() {
        Runnable next = steps.poll();
        if (next == null) return;
        running = true;
        if (delay > 0) handler.postDelayed(next, delay); else handler.post(next);
    }
}

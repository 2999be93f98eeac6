/*
 * Pairs a target (a Listener or a ServiceHolder) with an executor and a mode that decides whether
 * a completed CompletableTask starts work. CompletableTask calls dispatchCompletion. Mode 0 queues
 * work only when the task is not successful, mode 1 only when it is, and any other mode always
 * queues work. The queued runnable carries this dispatcher and the task.
 */
package app.task;

import androidx.camera.core.impl.utils.executor.a_2;

import com.google.android.gms.measurement.internal.a3_2;

import java.util.concurrent.Executor;

import app.media2.ServiceHolder;
import tasks.Listener;

/**
 * Dispatcher of a listener to be executed after a task completes.
 */
public final class TaskListenerDispatcher {
    /**
     * TaskRunnable kind 0 synchronizes on this lock while it runs, so those runs for one
     * dispatcher are serialized.
     */
    public final Object lock;
    public final Executor executor;
    public final Object target;
    public final int mode;

    public TaskListenerDispatcher(a_2 executor, Listener listener) {
        // The Listener constructor fixes the mode at 2, which falls to the default branch and
        // always dispatches.
        mode = 2;
        this.lock = new Object();
        this.target = listener;
        this.executor = executor;
    }

    public TaskListenerDispatcher(a_2 executor, ServiceHolder serviceHolder, int mode) {
        this.mode = mode;
        this.lock = new Object();
        this.target = serviceHolder;
        this.executor = executor;
    }

    public final void dispatchCompletion(CompletableTask task) {
        switch (this.mode) {
            case 0: {
                if (!task.isSuccessful()) {
                    a3_2 runnable = new a3_2(this, task, 29);
                    this.executor.execute(runnable);
                }
                break;
            }
            case 1:
                if (task.isSuccessful()) {
                    // The constructor order is target, payload, kind, so this runnable gets this
                    // dispatcher as target, the task as payload and kind 0.
                    TaskRunnable runnable = new TaskRunnable(this, task, 0);
                    this.executor.execute(runnable);
                }
                break;
            default: {
                a3_2 runnable = new a3_2(this, task, 28);
                this.executor.execute(runnable);
                break;
            }
        }
    }
}

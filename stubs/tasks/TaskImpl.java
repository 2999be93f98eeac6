// Stand-in for Play services' task implementation: completes once with a result, an exception or a cancel, then tells its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl extends PendingTask {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object value;
    public Exception failure;
    private final List<Runnable> pending = new ArrayList<>();

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public Exception exception() {
        synchronized (lock) {
            return failure;
        }
    }

    @Override
    public Object result() {
        synchronized (lock) {
            return value;
        }
    }

    public boolean setResult(Object result) {
        return finish(result, null, false);
    }

    public boolean setException(Exception e) {
        return finish(null, e, false);
    }

    public boolean cancel() {
        return finish(null, null, true);
    }

    private boolean finish(Object result, Exception e, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            // A second completion returns false here, while Play services' setResult and
            // setException throw; only its trySet variants return false.
            if (complete) return false;
            complete = true;
            value = result;
            failure = e;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) r.run();
        return true;
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable run = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(run);
                return;
            }
        }
        run.run();
    }

    public TaskImpl addOnCompleteListener(Executor executor, OnTaskCompleteListener listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    public TaskImpl addSuccessListener(Executor executor, TaskSuccessListener listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) listener.onSuccess(result());
        });
        return this;
    }

    public TaskImpl addFailureListener(Executor executor, TaskFailureListener listener) {
        whenDone(executor, () -> {
            Exception e = exception();
            if (e != null) listener.onFailure(e);
        });
        return this;
    }

    public TaskImpl addCanceledListener(Executor executor, TaskCanceledListener listener) {
        whenDone(executor, () -> {
            if (isCanceled()) listener.onCanceled();
        });
        return this;
    }
}

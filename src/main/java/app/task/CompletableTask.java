/*
 * Keeps a task's outcome (result, exception, completed flag) behind one shared lock object and
 * passes completion on to TaskListenerDispatcher listeners. The getters take the lock so that each
 * call reads a consistent snapshot. addListener either queues a listener or, if the task is
 * already completed, dispatches it at once. notifyListeners dispatches the queued listeners and
 * then drops the list.
 */
package app.task;

import java.util.ArrayList;

import tasks.AbstractTask;

/**
 * A completable task that accepts registration of listeners.
 */
public final class CompletableTask extends AbstractTask {

    @Override
    public final Exception getException() {
        Exception currentException;
        synchronized (this.lock) {
            currentException = this.exception;
        }
        return currentException;
    }

    @Override
    public final Object getResult() {
        Object currentResult;
        synchronized (this.lock) {
            // A stored exception takes precedence: it is rethrown wrapped in a RuntimeException,
            // even if a result was also set.
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            currentResult = this.result;
        }
        return currentResult;
    }

    @Override
    public final boolean isSuccessful() {
        boolean finishedNonError;
        synchronized (this.lock) {
            boolean finished = this.completed;

            finishedNonError = false;
            // True only when the task is completed and has no exception, so a failed or unfinished
            // task both give false.
            if (finished) {
                if (this.exception == null) finishedNonError = true;
            }
        }
        return finishedNonError;
    }

    public final void addListener(TaskListenerDispatcher callback) {
        boolean alreadyCompleted;
        synchronized (this.lock) {
            // Java monitors are reentrant, so this inner block on the same lock adds nothing
            // beyond the outer one.
            synchronized (this.lock) {
                alreadyCompleted = this.completed;
            }
            if (!alreadyCompleted) {
                this.listeners.add(callback);
            }
        }

        // The late listener is dispatched after the lock is released.
        if (alreadyCompleted) {
            callback.dispatchCompletion(this);
        }
    }

    public final void notifyListeners() {
        synchronized (this.lock) {
            // A listener that throws stops the loop, so later listeners are not dispatched and the
            // list is not cleared. Checked exceptions are wrapped in RuntimeException.
            for (TaskListenerDispatcher listener : (ArrayList<TaskListenerDispatcher>) this.listeners) {
                try {
                    listener.dispatchCompletion(this);

                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // After this, addListener only touches the list while completed is false.
            this.listeners = null;
        }
    }


    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList();
    public Exception exception;
    public boolean completed;
    public Object result;
}

// Stand-in for Play services' Continuation: maps a finished task to the next result. Implementers override one of
// the three entry points; then() reaches whichever is overridden.
package tasks;

public interface TaskContinuation {
    default Object then(TaskResult task) throws Exception {
        return i(task instanceof PendingTask ? (PendingTask) task : null);
    }

    default Object i(PendingTask task) throws Exception {
        return onTaskComplete(task);
    }

    default Object onTaskComplete(PendingTask task) throws Exception {
        return null;
    }
}

// Stand-in for Play services' Task: a result or exception that arrives later.
package tasks;

public abstract class TaskResult {
    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    /** The failure, or null while pending or after success. */
    public abstract Exception exception();

    /** The result; null while pending. */
    public abstract Object result();

    public boolean isSuccessful() {
        return isComplete() && !isCanceled() && exception() == null;
    }
}

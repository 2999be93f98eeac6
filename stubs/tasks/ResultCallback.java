// Stand-in for Play services' TaskCompletionSource: takes a result or an exception once.
package tasks;

public class ResultCallback {
    private final Object lock = new Object();
    private boolean done;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        synchronized (lock) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            // Only stores it; Play services also completes its Task and runs listeners.
            done = true;
            result = value;
        }
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            exception = e;
        }
    }
}

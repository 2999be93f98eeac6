// Stand-in for Play services' Task as seen by the Cast session code: finished with a result or an exception.
package task;

public class TaskResult {
    public Object result;
    public Exception exception;
    public boolean complete;
    public boolean canceled;

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}

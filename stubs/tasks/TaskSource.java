// Stand-in for Play services' TaskCompletionSource: keeps the result or failure it is given.
package tasks;

public class TaskSource {
    public Object result;
    public Exception failure;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }

    public void fail(Exception e) {
        this.failure = e;
        complete = true;
    }
}

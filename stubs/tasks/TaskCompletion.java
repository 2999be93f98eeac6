// Stand-in for Play services' TaskCompletionSource: keeps the result it is given.
package tasks;

public class TaskCompletion {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}

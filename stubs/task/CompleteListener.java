// Stand-in for Play services' OnCompleteListener as used by the Cast session code.
package task;

public interface CompleteListener {
    void onComplete(TaskResult task);
}

// Stand-in for Play services' OnCompleteListener: told the finished task.
package tasks;

public interface OnTaskCompleteListener {
    void onComplete(TaskResult task);
}

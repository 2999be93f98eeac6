// Stand-in for Play services' OnCanceledListener: told the task was cancelled.
package tasks;

public interface TaskCanceledListener {
    void onCanceled();
}

// Stand-in for Play services' OnFailureListener: told the task's exception.
package tasks;

public interface TaskFailureListener {
    void onFailure(Exception e);
}

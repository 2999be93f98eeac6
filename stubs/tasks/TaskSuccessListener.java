// Stand-in for Play services' OnSuccessListener: told the task's result.
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}

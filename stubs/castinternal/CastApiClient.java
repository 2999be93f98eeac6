// Stand-in for the Google Cast SDK's Cast API client (internal side).
package castinternal;

public class CastApiClient {
    /** Runs a call on the Cast service; there is none here, so the task fails. */
    public tasks.TaskImpl doCall(int type, Object call) {
        tasks.TaskImpl task = new tasks.TaskImpl();
        task.setException(new IllegalStateException("Cast service not available"));
        return task;
    }
}

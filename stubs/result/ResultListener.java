// Stand-in for CameraX's FutureCallback: the outcome of a future.
package result;

public interface ResultListener {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}

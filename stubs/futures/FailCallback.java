// Stand-in for CameraX's FutureCallback: told the outcome of a future.
package futures;

public interface FailCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}

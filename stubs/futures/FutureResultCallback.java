// Stand-in for CameraX's FutureCallback: told the value or the failure of a finished future.
package futures;

public interface FutureResultCallback extends FailCallback {
    @Override
    void onSuccess(Object result);

    @Override
    void onFailure(Throwable t);
}

// Stand-in for the OWT ActionCallback success half.
package meeting;

public interface SuccessCallback {
    void onSuccess(Object result);
}

package callbacks;

/**
 * Result of an IM sync request: onSuccess gets the synced data, onFail the error code and message.
 */
public interface SuccessCallback {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}

package u4;

/**
 * Result of an app REST request: onSuccess gets the parsed body, onFail the error code and
 * message.
 */
public interface DownloadState {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}

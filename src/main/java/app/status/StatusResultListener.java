package app.status;

/**
 * Receives the status code and message of a finished request.
 */
public interface StatusResultListener {
    void onResult(int code, String msg);
}

package app.callback;

/**
 * Receives the status code and message of a finished request.
 */
public interface ResultCallback {
    void onResult(int code, String msg);
}

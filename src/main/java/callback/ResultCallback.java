package callback;

/**
 * Outcome of an app REST call: the server code (200 = success) and its message.
 */
public interface ResultCallback {
    void onResult(int code, String message);
}

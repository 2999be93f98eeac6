package app.dispatch2;

/**
 * Receives the status code and message of a finished request.
 */
public interface ResponseListener {
    void onResult(int code, String msg);
}

package app.callback;

/** Told the status code and message of a request's answer. */
public interface StatusHandler {
    void onResult(int code, String msg);
}

package listener;

/**
 * Answer to an app request: the status code (200 for success) and the server's message.
 */
public interface ResultListener {
    void onResult(int code, String msg);
}

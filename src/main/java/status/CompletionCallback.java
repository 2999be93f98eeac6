package status;

/**
 * Told when a request finishes, with its result code and message (the RTC requests' result
 * callback).
 */
public interface CompletionCallback {
    void onComplete(int code, String message);
}

package request;

/** Told a request's outcome as a status code (200 = success) and message. */
public interface ResultCallback {
    void onResult(int code, String msg);
}

package status;

/** Told a request's outcome as a code (200 = success) and message. */
public interface StatusReceiver {
    void onResult(int code, String msg);
}

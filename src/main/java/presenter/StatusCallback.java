package presenter;

/** Told a presenter request's outcome: code (200 = done) and message. */
public interface StatusCallback {
    void onResult(int code, String msg);
}

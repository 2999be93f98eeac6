package status;

/** Told the outcome of a request that only reports a status: the code (200 = done) and message. */
public interface StatusCallback {
    void onStatus(int code, String msg);
}

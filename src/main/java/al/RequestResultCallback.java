package al;

/** Receives a request's status code and message. */
public interface RequestResultCallback {
    void onResult(int code, String msg);
}

package request;

/** Told a request's outcome as a code (200 = success) and the error message. */
public interface RequestResultListener {
    void onRequestResult(int code, String errmsg);
}

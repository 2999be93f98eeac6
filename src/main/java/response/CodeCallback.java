package response;

/** Answer of a request that only reports a status code (200 = success) and a message. */
public interface CodeCallback {
    void onResult(int code, String msg);
}

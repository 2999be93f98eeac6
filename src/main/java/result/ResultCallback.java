package result;

/** Told a request's outcome: a status code (200 = success) and message; onSuccess reports 200. */
public interface ResultCallback {
    void onResult(int code, String msg);

    default void onSuccess(Object result) {
        onResult(200, "");
    }
}

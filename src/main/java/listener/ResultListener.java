package listener;

/**
 * Answer to an app request: the status code (200 for success) and the server's message.
 * Implementers take it either as onResult, or as onSuccess/onFail (the request-listener form);
 * each form is passed on to the other, so an implementer overrides one of the two forms.
 */
public interface ResultListener {
    default void onResult(int code, String msg) {
        if (code == 200) onSuccess(null);
        else onFail(code, msg);
    }

    default void onSuccess(Object result) {
        onResult(200, "");
    }

    default void onFail(int code, String msg) {
        onResult(code, msg);
    }
}

package callback;

import java.util.ArrayList;

/**
 * Outcome of an app REST call: the server code (200 = success) and its message.
 * Implementers take it either as onResult, or as onSuccess/onFail (the request-listener form);
 * each form is passed on to the other, so an implementer overrides one of the two forms.
 */
public interface ResultCallback {
    default void onResult(int code, String message) {
        if (code == 200) onSuccess(null);
        else onFail(code, message);
    }

    default void onSuccess(Object result) {
        onResult(200, "");
    }

    default void onFail(int code, String message) {
        onResult(code, message);
    }

    /** A list result (e.g. the channels chosen in a picker); ignored unless overridden. */
    default void onResult(ArrayList list) {
    }
}

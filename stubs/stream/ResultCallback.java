// Stand-in for the conference SDK's ActionCallback: an asynchronous call's result or error.
package stream;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(androidx.security.crypto.c_2 error);
}

// Stand-in for the conference SDK's signaling ActionCallback: a sent message was acknowledged or failed.
package signaling;

public interface SendCallback {
    void onSuccess(Object result);

    void onFailure(androidx.security.crypto.c_2 error);
}

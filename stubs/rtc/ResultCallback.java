// Stand-in for the RTC SDK's P2P result callback: an asynchronous call's result or error.
package rtc;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(androidx.security.crypto.c_2 error);
}

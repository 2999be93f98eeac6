// Stand-in for the AMap SDK's geocode/search request callback.
package callback;

public interface RequestCallback {
    void onFail(int code, String msg);

    void onSuccess(Object result);
}

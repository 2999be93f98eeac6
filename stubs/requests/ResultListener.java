// Stand-in for a request-result listener interface: success with the parsed body, or failure with code and message.
package requests;

public interface ResultListener {
    void onSuccess(Object result);

    void onFail(int code, String msg);
}

/*
 * Callback that delivers a single string result through onString.
 */
package chatmodel;

public interface StringCallback {
    void onString(String result);
}

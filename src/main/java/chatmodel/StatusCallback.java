/*
 * Callback that reports a byte status for a string key.
 */
package chatmodel;

public interface StatusCallback {
    void onStatus(String key, byte status);
}

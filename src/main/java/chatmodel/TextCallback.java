/*
 * Immutable pairing of a text string with the StatusCallback to notify.
 */
package chatmodel;

public final class TextCallback {
    public final String text;
    public final StatusCallback callback;

    public TextCallback(String text, StatusCallback callback) {
        this.text = text;
        this.callback = callback;
    }
}

/*
 * Immutable wrapper holding one string, stored exactly as passed in.
 */
package chatmodel;

public final class TextHolder {
    public final String text;

    public TextHolder(String text2) {
        this.text = text2;
    }
}

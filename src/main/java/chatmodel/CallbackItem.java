/*
 * An i_2 entry that stores category and value in the inherited fields a and b, plus a
 * TargetCallback.
 */
package chatmodel;

import androidx.emoji2.text.i_2;

public final class CallbackItem extends i_2 {
    public final TargetCallback callback;

    public CallbackItem(int category, String value, TargetCallback callback) {
        this.a = category;
        this.b = value;
        this.callback = callback;
    }
}

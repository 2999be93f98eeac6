/*
 * An i_2 entry with a string key and a mutable count that starts at zero. category, iconName and
 * callback fill the inherited fields.
 */
package chatmodel;

import androidx.emoji2.text.i_2;

public final class CountItem extends i_2 {
    public final String key;
    public int count;

    public CountItem(String key2, int category, String iconName, ClickCallback callback) {
        this.a = category;
        this.b = iconName;
        this.key = key2;
        this.c = callback;
    }
}

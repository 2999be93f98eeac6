/*
 * An i_2 list entry with a label, a confirm callback and an enabled flag that starts false.
 * category and iconName go into the inherited fields a and b.
 */
package chatmodel;

import androidx.emoji2.text.i_2;

public final class ActionItem extends i_2 {
    public final ConfirmClickListener callback;
    public final String label;
    public boolean enabled = false;

    public ActionItem(int category, String iconName, String label, ConfirmClickListener callback) {
        this.a = category;
        this.b = iconName;
        this.callback = callback;
        this.label = label;
    }
}

/*
 * An i_2 entry whose inherited field c holds the given ClickCallback.
 */
package chatmodel;

import androidx.emoji2.text.i_2;

public final class ClickItem extends i_2 {
    public ClickItem(ClickCallback callback) {
        this.c = callback;
    }
}

/*
 * An i_2 entry with a title, a subtitle and a Context. The empty constructor leaves all three
 * null, and all three stay mutable.
 */
package chatmodel;

import android.content.Context;

import androidx.emoji2.text.i_2;

public final class TitledItem extends i_2 {
    public String title;
    public String subtitle;
    public Context context;

    public TitledItem(Context context, String title2, String subtitle2) {
        this.title = title2;
        this.subtitle = subtitle2;
        this.context = context;
    }

    public TitledItem() {
    }
}

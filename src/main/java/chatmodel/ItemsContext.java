/*
 * Immutable pairing of an Android Context with a raw ArrayList of items, stored without copying.
 */
package chatmodel;

import android.content.Context;

import java.util.ArrayList;

public final class ItemsContext {
    public final Context context;
    public final ArrayList items;

    public ItemsContext(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
}

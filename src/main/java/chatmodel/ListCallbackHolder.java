/*
 * Immutable pairing of an item list with the ListCallback meant for it. The constructor accepts
 * only an ArrayList.
 */
package chatmodel;

import java.util.ArrayList;
import java.util.List;

public final class ListCallbackHolder {
    public final List items;
    public final ListCallback callback;

    public ListCallbackHolder(ArrayList items2, ListCallback callback2) {
        this.items = items2;
        this.callback = callback2;
    }
}

/*
 * Builds one shared ListHolder at class load, with an empty ArrayList as its items.
 */
package app.holder;

import java.util.ArrayList;

public abstract class EmptyLists {

    public static final ListHolder emptyList;

    static {
        ListHolder list = new ListHolder();
        list.items = new ArrayList<>();
        emptyList = list;
    }
}

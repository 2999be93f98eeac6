package app.holder;

import java.util.List;

/**
 * Holds one list of items; EmptyLists keeps the shared instance.
 */
public class ListHolder {
    public List<Object> items;
}

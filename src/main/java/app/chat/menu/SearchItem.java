package app.chat.menu;

import adapterentity.TypedItem;

import java.util.ArrayList;

/**
 * itemType selects the row layout in DateSearchAdapter: 0 for the day grid, 1 for the date title.
 */
public final class SearchItem implements TypedItem {
    public boolean visible;
    public String title;
    public String dateText;
    public ArrayList children;
    public int itemType;
    public boolean hasDate;
    public long startTime;
    public long endTime;
    public boolean expanded;

    public SearchItem(int itemType) {
        this.itemType =  itemType;
    }

    @Override
    public final int getItemType() {
        return this.itemType;
    }
}

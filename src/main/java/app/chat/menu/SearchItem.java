package app.chat.menu;

import adapterentity.TypedItem;

import java.util.ArrayList;
import java.util.List;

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
    /** Title rows: 1 for a month title. */
    public int titleType;
    /** Day grid: an empty cell before day 1. */
    public boolean blank;
    /** Day grid: the day of month ("07"), whether it is selected / today. */
    public String day;
    public boolean selected;
    public boolean today;
    /** Day grid: messages on that day and the order seq of the first one. */
    public int count;
    public long orderSeq;
    /** Calendar row: its day cells. */
    public List<SearchItem> days;

    public SearchItem(int itemType) {
        this.itemType =  itemType;
    }

    @Override
    public final int getItemType() {
        return this.itemType;
    }
}

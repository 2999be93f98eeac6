package app.chat.menu;

import java.util.List;

import menu.SearchResultAdapter;

/**
 * The 7-column day grid inside one month row of DateSearchAdapter. It is the search-result day
 * grid itself, so the day-tap callback can treat it as one.
 */
public final class DayGridAdapter extends SearchResultAdapter {
    public DayGridAdapter(int mode, List<SearchItem> days) {
        super(mode, days);
    }
}

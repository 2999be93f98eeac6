/*
 * Item click listener for the search results lists, with type picking the action. Type 0 calls
 * handleResultItemClick directly. Type 1 and every other type wrap the clicked view in a
 * SearchAllActionClickListener and pass it to ClickUtils.performClick.
 */
package app.list.adapter;

import android.view.View;

import click.ClickUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.uikit.search.SearchAllActivity;

import listener.ItemClickListener;

public final class SearchAllItemClickListener implements ItemClickListener {
    public final int type;
    public final SearchAllActivity activity;

    public SearchAllItemClickListener(SearchAllActivity searchAllActivity, int type) {
        this.type = type;
        this.activity = searchAllActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = this.type;
        SearchAllActivity searchAllActivity = this.activity;
        switch (type) {
            case 0:
                SearchAllActivity.handleResultItemClick(searchAllActivity, adapter, position);
                return;
            // The mapping is crossed: item type 1 builds an action listener of type 1, which runs
            // the secondary action, while the default builds type 0, the primary action.
            case 1:
                ClickUtils.performClick(view, new SearchAllActionClickListener(searchAllActivity, adapter, position, 1));
                return;
            default:
                ClickUtils.performClick(view, new SearchAllActionClickListener(searchAllActivity, adapter, position, 0));
                return;
        }
    }
}

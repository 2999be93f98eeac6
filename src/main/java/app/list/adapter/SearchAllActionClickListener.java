/*
 * Click listener that passes a search result row's adapter and position to one of two static
 * handlers on SearchAllActivity, chosen by type. Type 0 calls handleItemPrimaryAction, and every
 * other value calls handleItemSecondaryAction.
 */
package app.list.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.uikit.search.SearchAllActivity;

public final class SearchAllActionClickListener implements View.OnClickListener {
    public final int type;
    public final BaseQuickAdapter adapter;
    /**
     * Index of the row in adapter, captured when the listener is built.
     */
    public final int position;
    public final SearchAllActivity activity;

    public SearchAllActionClickListener(SearchAllActivity searchAllActivity, BaseQuickAdapter adapter, int position, int type) {
        this.type = type;
        this.activity = searchAllActivity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchAllActivity.handleItemPrimaryAction(this.activity, this.adapter, this.position);
                return;
            default:
                SearchAllActivity.handleItemSecondaryAction(this.activity, this.adapter, this.position);
                return;
        }
    }
}

/*
 * Shows the text of the favorite held in StoreHolder.favoriteStore.current, read from its payload
 * "content" key through FavoriteListActivity.payloadText. When current is null, the text view is
 * left as inflated.
 */
package com.chat.favorite.ui;

import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;

import app.binding2.ActDetailTextBinding;
import holder.StoreHolder;

/** Text favorite detail: the favorite the list put in the store. */
public class DetailTextActivity extends WKBaseActivity<ActDetailTextBinding> {
    @Override
    public ActDetailTextBinding getViewBinding() {
        return ActDetailTextBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.show_collections);
    }

    @Override
    public void initView() {
        if (StoreHolder.favoriteStore.current != null) {
            wkVBinding.contentTextView.setText(FavoriteListActivity.payloadText(StoreHolder.favoriteStore.current, "content"));
        }
    }
}

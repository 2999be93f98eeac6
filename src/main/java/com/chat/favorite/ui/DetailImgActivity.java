package com.chat.favorite.ui;

import android.text.TextUtils;

import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;

import app.binding2.ActDetailImgBinding;
import holder.StoreHolder;
import loader.ILoader;

/**
 * Shows an image full screen: the "path" extra, or else the favourite the list put in the store.
 */
public class DetailImgActivity extends WKBaseActivity<ActDetailImgBinding> {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;

    @Override
    public ActDetailImgBinding getViewBinding() {
        return ActDetailImgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        if (TextUtils.isEmpty(path) && StoreHolder.favoriteStore.current != null) {
            path = ChatConfig.getShowUrl(FavoriteListActivity.imageUrl(StoreHolder.favoriteStore.current));
        }
        ILoader.loadImage(this, path, wkVBinding.imageView);
        wkVBinding.imageView.setOnClickListener(new ViewClickHandler(this, 19));
    }

    /** A tap on the full-screen image closes it. */
    public static void handleClick(DetailImgActivity activity) {
        activity.finish();
    }
}

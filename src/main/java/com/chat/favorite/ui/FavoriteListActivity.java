/*
 * Loads the user's favorites from FavoriteApi, shows them in a quick adapter, and deletes one
 * after a long press is confirmed in a dialog. initData shows a spinner and passes either the
 * result or the failure code and message to a ListPresenter wrapped in ServiceHolder. showList and
 * showError are this screen's FavoriteView callbacks, and each hides the spinner. Rows split on
 * type: type 1 shows payload text, and any other type loads an image from the address imageUrl
 * picks. payloadText and imageUrl are static so DetailTextActivity can read the same payload.
 */
package com.chat.favorite.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.net.entity.CommonResponse;
import com.chat.base.utils.DialogUtils;
import com.chat.favorite.entity.FavoriteEntity;
import com.chat.sticker.service.ListPresenter;
import com.funny.chat.R;

import java.util.ArrayList;
import java.util.List;

import app.binding2.ActFavoriteListBinding;
import app.listener.CallbackDispatcher;
import app.media2.ServiceHolder;
import favorite.api.FavoriteApi;
import loader.ILoader;

/** The user's favorites list: a tap opens the text or the image, a long press removes it. */
public class FavoriteListActivity extends WKBaseActivity<ActFavoriteListBinding> implements favoritecontract.FavoriteView {
    @Override
    public ActFavoriteListBinding getViewBinding() {
        return ActFavoriteListBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter = new BaseQuickAdapter<FavoriteEntity, BaseViewHolder>(R.layout.chatsettings_favorite_item) {
        @Override
        protected void convert(BaseViewHolder holder, FavoriteEntity item) {
            holder.setText(R.id.nameTv, item.author_name == null ? "" : item.author_name);
            holder.setText(R.id.timeTv, item.created_at == null ? "" : item.created_at);
            TextView content = holder.getView(R.id.contentTv);
            ImageView image = holder.getView(R.id.imageView);
            // A row shows only one of its two views, and both visibilities are set on every bind
            // because recycled holders would otherwise keep the previous item's layout.
            content.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
            image.setVisibility(item.type == 1 ? View.GONE : View.VISIBLE);
            if (item.type == 1) content.setText(payloadText(item, "content"));
            else ILoader.loadImage(FavoriteListActivity.this, ChatConfig.getShowUrl(imageUrl(item)), image);
        }
    };

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.show_collections);
    }

    @Override
    public void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 0)::onItemClick);
        // The entity is read once at press time, and the dialog callback deletes that same object;
        // only a result of 1 deletes, and any other choice leaves the row.
        adapter.setOnItemLongClickListener((a, view, position) -> {
            FavoriteEntity item = (FavoriteEntity) adapter.getItem(position);
            DialogUtils.showDialog(this, "", getString(R.string.delete_from_favorites), true, getString(R.string.cancel),
                    getString(android.R.string.ok), 0, which -> {
                        if (which == 1) delete(item);
                    });
        });
    }

    @Override
    public void initData() {
        wkVBinding.spinKitView.setVisibility(View.VISIBLE);
        // The request always uses the fixed arguments 1 and 20; nothing else in this class asks
        // for more favorites.
        new WKBaseModel().request(WKBaseModel.createService(FavoriteApi.class).getFavorites(1, 20),
                new WKBaseModel.IRequestResultListener<List<FavoriteEntity>>() {
                    @Override
                    public void onSuccess(List<FavoriteEntity> result) {
                        // A copy of the result goes on with code 200 and an empty message; a
                        // failure takes the same call with the server's code, its message and an
                        // empty list.
                        new ServiceHolder(new ListPresenter(FavoriteListActivity.this), 10).onResultsLoaded("", 200, new ArrayList<>(result));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        new ServiceHolder(new ListPresenter(FavoriteListActivity.this), 10).onResultsLoaded(msg, code, new ArrayList<>());
                    }
                });
    }

    private void delete(FavoriteEntity item) {
        new WKBaseModel().request(WKBaseModel.createService(FavoriteApi.class).deleteFavorite(item.no),
                new WKBaseModel.IRequestResultListener<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse result) {
                        // The row leaves the adapter's list only after the server reports success,
                        // and the whole list is then redrawn; on failure the row stays and only
                        // the message is shown.
                        adapter.getData().remove(item);
                        adapter.notifyDataSetChanged();
                        showToast(R.string.deleted_from_favorites);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /** A text favorite's words, or an image's address, from its payload. */
    public static String payloadText(FavoriteEntity item, String key) {
        // A missing payload or key gives "" rather than null, and other values become text through
        // String.valueOf, e.g. a payload content of 42 gives "42".
        Object value = item.payload == null ? null : item.payload.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static String imageUrl(FavoriteEntity item) {
        // An image's address may sit under "content" or "url", and a non-empty "content" wins;
        // content "" with url "a.png" gives "a.png", and with neither key the result is "".
        String url = payloadText(item, "content");
        return TextUtils.isEmpty(url) ? payloadText(item, "url") : url;
    }

    /** Shows the loaded favorites. */
    @Override
    public void showList(List<?> list) {
        wkVBinding.spinKitView.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    @Override
    public void showError(String msg) {
        wkVBinding.spinKitView.setVisibility(View.GONE);
        showToast(msg);
    }
}

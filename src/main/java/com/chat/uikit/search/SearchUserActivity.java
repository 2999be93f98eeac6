/*
 * Looks up one user by the typed phone or number through the friend API and shows at most one row.
 * A key passed in by the global search fills the field and searches at once. The keyboard search
 * action goes through handleUserClick, which hides the keyboard first. Tapping a row not yet
 * requested asks for a remark; its confirm goes to an action handler that holds the row's entity,
 * adapter and position. handleUserLongClick copies the found uid.
 */
package com.chat.uikit.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.DialogUtils;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;

import java.util.ArrayList;
import java.util.List;

import app.api.FriendApi;
import app.api.FriendModel;
import app.list.adapter.SearchUserActionHandler;
import app.list.adapter.SearchUserClickListener;
import app.list.adapter.UserLongClickListener;
import app.ui.binding.SearchUserBinding;

/** Finds a user by number to add as friend. */
public class SearchUserActivity extends WKBaseActivity<SearchUserBinding> {
    @Override
    public SearchUserBinding getViewBinding() {
        return SearchUserBinding.inflate(getLayoutInflater());
    }

    /**
     * Raw adapter type whose rows are SearchUserEntity values; searchUser replaces them with zero
     * or one row.
     */
    public BaseQuickAdapter adapter;

    /** A found user's row: name and avatar, then "add" until a request was sent, then "request sent". */
    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<SearchUserEntity, BaseViewHolder>(R.layout.item_search_user) {
            @Override
            protected void convert(BaseViewHolder holder, SearchUserEntity item) {
                holder.setText(R.id.nameTv, item.data.name);
                // Status 1 hides the apply text and shows the status text; any other status does
                // the reverse.
                holder.setGone(R.id.applyTv, item.status == 1);
                holder.setGone(R.id.statusTv, item.status != 1);
                ((AvatarView) holder.getView(R.id.avatarView)).showAvatar(item.data.uid, (byte) 1);
            }
        };
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wkVBinding.recyclerView.setAdapter(adapter);
    }

    /** A key handed over by the global search is looked up at once. */
    @Override
    public void initData() {
        String key = getIntent().getStringExtra("searchKey");
        // Without a handed-over key the screen waits for input. With one, the field is filled
        // first, because searchUser reads the field, not the extra.
        if (TextUtils.isEmpty(key)) return;
        wkVBinding.searchEt.setText(key);
        searchUser();
    }

    @Override
    public void initListener() {
        wkVBinding.searchBtn.setOnClickListener(new SearchUserClickListener(this, 0));
        wkVBinding.backLayout.setOnClickListener(new SearchUserClickListener(this, 1));
        adapter.setOnItemClickListener(new b_2(this, 0)::e);
        UserLongClickListener longClick = new UserLongClickListener(this, 0);
        // The adapter's long click is bridged to a view long-click listener; only the row view is
        // passed on, not the position.
        adapter.setOnItemLongClickListener((a, view, position) -> longClick.onLongClick(view));
        wkVBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so default handling still runs; the search action
            // is consumed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            handleUserClick(this);
            return true;
        });
    }

    /** Asks the server for the user whose phone or number was typed; an empty field is refused. */
    public void searchUser() {
        // A null Editable reads as empty. Trimming means spaces alone are refused with a toast and
        // no request.
        String keyword = wkVBinding.searchEt.getText() == null ? "" : wkVBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast(R.string.contacts_search_empty);
            return;
        }
        FriendModel.instance.request(WKBaseModel.createService(FriendApi.class).searchUser(keyword),
                new WKBaseModel.IRequestResultListener<SearchUserEntity>() {
                    @Override
                    public void onSuccess(SearchUserEntity result) {
                        List<SearchUserEntity> rows = new ArrayList<>();
                        // exist 1 makes the result the single row; otherwise the list is cleared
                        // and the not-found text shows. A failed request only toasts and leaves
                        // the previous rows.
                        if (result.exist == 1) rows.add(result);
                        adapter.setList(rows);
                        wkVBinding.tvSearchInfo.setText(result.exist == 1 ? "" : getString(R.string.contacts_search_none));
                        wkVBinding.tvSearchInfo.setVisibility(result.exist == 1 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /** A tapped user who was not asked yet: the request's remark is asked for, then the request is sent. */
    public static void handleItemClick(SearchUserActivity activity, BaseQuickAdapter adapter, View view, int position) {
        SearchUserEntity entity = (SearchUserEntity) adapter.getItem(position);
        // A null entity, or one whose status is already 1, gets no dialog.
        if (entity == null || entity.status == 1) return;
        SearchUserActionHandler handler = new SearchUserActionHandler(activity, entity, adapter, position);
        // The title, empty fields, hint and 20 go to the shared input dialog, and confirm is
        // routed to the handler built just above for this row.
        DialogUtils.showInputDialog(activity, activity.getString(R.string.apply), "", "",
                activity.getString(R.string.input_remark), 20, handler::onInputConfirm);
    }

    /** The search button: hides the keyboard and searches. */
    public static void handleUserClick(SearchUserActivity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token, so hiding is skipped but the search
        // still runs; a null input service is likewise skipped.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        activity.searchUser();
    }

    /** A long press on the user row copies the found user's id. */
    public static void handleUserLongClick(SearchUserActivity activity) {
        // Only the first row is read, since a search leaves at most one.
        if (activity.adapter == null || activity.adapter.getData().isEmpty()) return;
        Object item = activity.adapter.getData().get(0);
        // Nothing is copied when there is no row or its uid is null.
        if (item instanceof SearchUserEntity && ((SearchUserEntity) item).data.uid != null) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("uid", ((SearchUserEntity) item).data.uid));
        }
    }
}

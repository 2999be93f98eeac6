/*
 * Shows the user's friend requests from a local table and refreshes that table from the server.
 * initView builds the adapter and its handlers for row taps and the accept button. initData then
 * fills the list from apply_tab at once and asks the server for the current list. On success the
 * table is emptied, refilled from the answer and read back through showStored, so the screen shows
 * what the table holds. On failure the stored rows stay and a toast shows the message.
 */
package com.chat.uikit.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.NewFriendEntity;
import com.funny.chat.R;

import java.util.ArrayList;
import java.util.List;

import app.api.FriendApi;
import app.api.FriendModel;
import app.binding3.RecyclerBinding;
import app.dispatch2.MultiTypeDispatcher;
import app.dispatch2.NewFriendsAdapter;
import app.dispatch2.NewFriendsClickListener;
import db.AppContextHolder;

/**
 * The friend-request list screen: the requests the server keeps for the user, stored in apply_tab.
 * A row opens the applicant's profile, "accept" agrees, a long press offers delete.
 */
public class NewFriendsActivity extends WKBaseActivity<RecyclerBinding> {
    /** The list of friend requests shown. */
    public NewFriendsAdapter adapter;

    @Override
    public RecyclerBinding getViewBinding() {
        // Inflated with a null parent, then the root is cast to LinearLayout, so the layout's root
        // must be a LinearLayout holding a view with id recyclerView.
        View root = getLayoutInflater().inflate(R.layout.act_new_friends_layout, null);
        return new RecyclerBinding((LinearLayout) root, root.findViewById(R.id.recyclerView));
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.new_friends);
    }

    @Override
    public void initView() {
        adapter = new NewFriendsAdapter(R.layout.item_new_friend, new ArrayList<>());
        adapter.clickListener = new NewFriendsClickListener(this);
        adapter.setOnItemClickListener(adapter.clickListener);
        // Only agreeBtn is registered for child clicks, so taps elsewhere in a row reach the item
        // listener instead.
        adapter.addChildClickViewIds(R.id.agreeBtn);
        adapter.setOnItemChildClickListener(new MultiTypeDispatcher(0));
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    /** Shows the stored requests, then stores and shows the ones the server has now. */
    @Override
    public void initData() {
        showStored();
        FriendModel.instance.request(WKBaseModel.createService(FriendApi.class).applyList(),
                new WKBaseModel.IRequestResultListener<List<NewFriendEntity>>() {
                    @Override
                    public void onSuccess(List<NewFriendEntity> result) {
                        // The old rows are dropped first, so requests the server no longer returns
                        // also vanish from the screen.
                        AppContextHolder.instance.getDatabase().delete("apply_tab", null, null);
                        // Walks the answer from the end. If ids rise with each insert, the
                        // server's first item gets the highest id, and showStored's ORDER BY id
                        // DESC reads the rows back as the server sent them: an answer A, B, C is
                        // stored C, B, A and listed A, B, C.
                        for (int i = result.size() - 1; i >= 0; i--) {
                            NewFriendEntity entity = result.get(i);
                            ContentValues values = new ContentValues();
                            values.put("apply_uid", entity.apply_uid);
                            values.put("apply_name", entity.apply_name);
                            values.put("token", entity.token);
                            values.put("status", entity.status);
                            values.put("remark", entity.remark);
                            values.put("created_at", entity.created_at);
                            AppContextHolder.instance.getDatabase().insert("apply_tab", null, values);
                        }
                        showStored();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Reads every stored request, highest id first, into the adapter and needs the adapter set by
     * initView. Column indexes 0 to 5 follow the SELECT's column order, so the two must change
     * together. An empty table shows emptyTv; otherwise emptyTv is hidden.
     */
    private void showStored() {
        List<NewFriendEntity> list = new ArrayList<>();
        try (Cursor c = AppContextHolder.instance.getDatabase().rawQuery(
                "SELECT apply_uid, apply_name, token, status, remark, created_at FROM apply_tab ORDER BY id DESC", null)) {
            while (c.moveToNext()) {
                NewFriendEntity entity = new NewFriendEntity();
                entity.apply_uid = c.getString(0);
                entity.apply_name = c.getString(1);
                entity.token = c.getString(2);
                entity.status = c.getInt(3);
                entity.remark = c.getString(4);
                entity.created_at = c.getString(5);
                list.add(entity);
            }
        }
        adapter.setList(list);
        findViewById(R.id.emptyTv).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

/*
 * Lists blocked users by name and reloads them from the server each time the screen resumes.
 * initView sets up the list with a one-line adapter and a tap handler that dispatches the tapped
 * user's uid to "show_user_detail_activity". onResume requests SecurityService.blacklist and
 * either replaces the adapter's list with the answer or shows the server's message.
 */
package com.chat.security.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.UserInfoEntity;
import com.funny.chat.R;

import java.util.List;

import app.binding.BlackListBinding;
import manager.ChatManager;
import security.SecurityService;

/** The users this user blocked; a tap opens the user's detail, where they can be unblocked. */
public class BlackListActivity extends WKBaseActivity<BlackListBinding> {
    /**
     * Uses the platform's one-line list row and shows only each user's name.
     */
    public final BaseQuickAdapter<UserInfoEntity, BaseViewHolder> adapter =
            new BaseQuickAdapter<UserInfoEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, UserInfoEntity item) {
                    ((TextView) holder.getView(android.R.id.text1)).setText(item.name);
                }
            };

    @Override
    public BlackListBinding getViewBinding() {
        return BlackListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.black_list);
    }

    @Override
    public void initView() {
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wkVBinding.recyclerView.setAdapter(adapter);
        // The uid of the tapped row is the only data passed to the detail handler.
        adapter.setOnItemClickListener((a, view, position) -> ChatManager.instance.dispatch(adapter.getItem(position).uid, "show_user_detail_activity"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than initView means the list is fetched again whenever the
        // user comes back, for example from a user's detail screen.
        new WKBaseModel().request(WKBaseModel.createService(SecurityService.class).blacklist(), new WKBaseModel.IRequestResultListener<List<UserInfoEntity>>() {
            @Override
            public void onSuccess(List<UserInfoEntity> result) {
                // setList replaces the whole list rather than appending.
                adapter.setList(result);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the previously shown list stays as it was.
                showToast(msg);
            }
        });
    }
}

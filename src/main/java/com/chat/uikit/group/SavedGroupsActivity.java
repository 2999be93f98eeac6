/*
 * Lists the groups the user saved to contacts, fetched from the server once in initData, and
 * passes each tap to a shared click handler built with this activity. The adapter reuses the
 * member row layout and fills only its name text.
 */
package com.chat.uikit.group;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;

import java.util.List;

import api.ModelHolder;
import app.ui.binding.CommonListBinding;
import group.GroupService;

/** Groups saved to contacts; a tap opens the group's chat (b_2 kind 15). */
public class SavedGroupsActivity extends WKBaseActivity<CommonListBinding> {
    @Override
    public CommonListBinding getViewBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter = new BaseQuickAdapter<GroupEntity, BaseViewHolder>(R.layout.item_group_detail_member) {
        @Override
        protected void convert(BaseViewHolder holder, GroupEntity item) {
            // An empty or null remark falls back to the group name; for example, remark "" and
            // name "Team" shows "Team".
            holder.setText(R.id.nameTv, TextUtils.isEmpty(item.remark) ? item.name : item.remark);
        }
    };

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.saved_groups);
    }

    @Override
    public void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        b_2 click = new b_2(this, 15);
        adapter.setOnItemClickListener(click::e);
    }

    @Override
    public void initData() {
        ModelHolder.instance.request(WKBaseModel.createService(GroupService.class).savedGroups(), new WKBaseModel.IRequestResultListener<List<GroupEntity>>() {
            @Override
            public void onSuccess(List<GroupEntity> result) {
                // The result must not be null, or isEmpty below throws; an empty list shows the
                // no-data text instead of rows.
                adapter.setList(result);
                wkVBinding.nodataTv.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the list stays as it was, the no-data text is left unchanged, and
                // only the message is shown.
                showToast(msg);
            }
        });
    }
}

/*
 * Lets a group member tick other members and remove them from the group through the server.
 * initView reads the group's members from the local IM store, leaving out deleted members, role 1
 * members and the user. Each remaining member is wrapped in a GroupMemberEntity held in members,
 * which the adapter also shows. Taps flip the checked flag in place. rightLayoutClick collects the
 * ticked uids and sends them in one request, closing the screen on code 200 or showing the
 * server's message otherwise.
 */
package com.chat.uikit.group;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import api.ModelHolder;
import app.chat.menu.DispatchRunnable;
import app.ui.binding.CommonListBinding;
import app.ui.listeners.ApiResultListener;
import app.callback.ResultCallback;
import group.GroupService;

/** Removes members from a group (the "groupId" extra); search by name, remark or pinyin. */
public class DeleteGroupMemberActivity extends WKBaseActivity<CommonListBinding> {
    @Override
    public CommonListBinding getViewBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    /** Rows: GroupMemberEntity, ticked (checked 1) to be removed. */
    public BaseQuickAdapter adapter = new BaseQuickAdapter<GroupMemberEntity, BaseViewHolder>(R.layout.item_choose_contacts_layout) {
        @Override
        protected void convert(BaseViewHolder holder, GroupMemberEntity item) {
            // A non-empty remark wins, else the member name; a null name becomes an empty string.
            String name = item.member.memberRemark != null && !item.member.memberRemark.isEmpty() ? item.member.memberRemark : item.member.memberName;
            holder.setText(R.id.nameTv, name == null ? "" : name);
            ((CheckBox) holder.itemView.findViewById(R.id.checkBox)).setChecked(item.checked == 1);
        }
    };
    /**
     * Holds GroupMemberEntity rows typed as Object; the remove step reads the ticks from here
     * rather than from the adapter.
     */
    public final List<Object> members = new ArrayList<>();
    public int page = 1;
    private String groupNo;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_remove_member);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.group_remove_btn);
    }

    /** The group's members other than the owner and the user. */
    @Override
    public void initView() {
        groupNo = getIntent().getStringExtra("groupId");
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            GroupMemberEntity row = (GroupMemberEntity) adapter.getItem(position);
            // Toggles between 1 and 0; any other value counts as unticked and becomes 1.
            row.checked = row.checked == 1 ? 0 : 1;
            refreshList();
        });
        // Members come from the local IM store, so the list is what was last stored for this
        // group.
        for (WKChannelMember member : WKIM.getInstance().getChannelMembersManager().getMembers(groupNo, (byte) 2)) {
            if (member.isDeleted == 1 || member.role == 1 || member.memberUID.equals(ChatConfig.getUid())) continue;
            GroupMemberEntity row = new GroupMemberEntity();
            row.member = member;
            members.add(row);
        }
        adapter.setList(members);
        // nodataTv shows when no member is left after filtering, for example in a group whose only
        // members are a role 1 member and the user.
        wkVBinding.nodataTv.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Remove: the ticked members leave the group; on success the screen closes (DispatchRunnable 4). */
    @Override
    public void rightLayoutClick() {
        // Reads the checked flags back from members, so ticked rows that have scrolled out of view
        // still count.
        List<String> uids = new ArrayList<>();
        for (Object row : members) {
            if (((GroupMemberEntity) row).checked == 1) uids.add(((GroupMemberEntity) row).member.memberUID);
        }
        if (uids.isEmpty()) {
            showToast(R.string.group_choose_member);
            return;
        }
        JSONObject body = new JSONObject();
        // The body is one JSON object, for example {"members":["u2","u3"]} for two ticked members.
        body.put("members", uids);
        ModelHolder.instance.request(WKBaseModel.createService(GroupService.class).deleteMembers(groupNo, body), new ApiResultListener(new ResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                // Any code other than 200 keeps the screen open with the server's message, so the
                // ticks stay for another try.
                if (code != 200) showToast(msg);
                else new Handler(Looper.getMainLooper()).post(new DispatchRunnable(DeleteGroupMemberActivity.this, 4));
            }
        }, 0));
    }

    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A touch on the member list takes the soft keyboard (search field) away. */
    public static void onListTouch(DeleteGroupMemberActivity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

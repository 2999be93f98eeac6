package com.chat.groupmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.groupmanage.entity.GroupMemberEntity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

import app.callback4.DispatchCallback;
import app.dispatch2.TouchDispatcher;
import app.ui.binding.CommonListBinding;
import members.MemberSelectAdapter;

/**
 * Chooses ordinary members (role 0) of a group (the "groupId" extra) to mute; the sure button opens
 * the mute durations for them. loadType 0 shows local members only.
 */
public class ChooseNormalMembersActivity extends WKBaseActivity<CommonListBinding> {
    @Override
    public CommonListBinding getViewBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter;
    public int loadType;
    /** Static state the selection listener reads before acting (its read is unused). */
    public static int state;
    /** Number of ticked members. */
    public int selectedCount;
    public String groupNo;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_choose_forbidden_members);
    }

    /** The member list: MemberSelectAdapter rows; a tap ticks a member. */
    @Override
    public void initView() {
        groupNo = getIntent().getStringExtra("groupId");
        adapter = new MemberSelectAdapter(this);
        initAdapter(wkVBinding.recyclerView, adapter);
        wkVBinding.recyclerView.setOnTouchListener(new TouchDispatcher(this, 6));
    }

    /** The group's members from the member store (DispatchCallback shows them). */
    @Override
    public void initData() {
        WKIM.getInstance().getChannelMembersManager().getWithPageOrSearch(groupNo, (byte) 2, "", 1, 200, new DispatchCallback(this, 0));
    }

    /** Sure: the ticked members go on to the mute durations. */
    @Override
    public void rightLayoutClick() {
        ArrayList<String> uids = new ArrayList<>();
        for (Object row : adapter.getData()) {
            if (((GroupMemberEntity) row).isChecked) uids.add(((GroupMemberEntity) row).channelMember.memberUID);
        }
        startActivity(new Intent(this, ForbiddenWitchGroupMemberActivity.class).putExtra("groupId", groupNo).putStringArrayListExtra("uids", uids));
        finish();
    }

    /** A member was ticked or unticked: recounts and shows the sure button only with a selection. */
    public void onSelectionChanged() {
        int count = 0;
        if (adapter != null) {
            for (Object row : adapter.getData()) {
                if (row instanceof GroupMemberEntity && ((GroupMemberEntity) row).isChecked) {
                    count++;
                }
            }
        }
        selectedCount = count;
        if (rightTv != null) {
            rightTv.setText(getString(android.R.string.ok) + (count > 0 ? "(" + count + ")" : ""));
            showOrHideRightBtn(count > 0);
        }
    }

    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The members that are neither owner nor manager and still in the group, as picker rows. */
    public static void showMembers(ChooseNormalMembersActivity activity, List<?> data) {
        if (activity.adapter == null) return;
        List<GroupMemberEntity> rows = new ArrayList<>();
        for (Object item : data) {
            WKChannelMember member = (WKChannelMember) item;
            if (member.role != 0 || member.isDeleted == 1) continue;
            GroupMemberEntity row = new GroupMemberEntity();
            row.itemType = 1;
            row.channelMember = member;
            rows.add(row);
        }
        activity.adapter.setList(rows);
        activity.wkVBinding.nodataTv.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A touch on the member list takes the soft keyboard (search field) away. */
    public static void onListTouch(ChooseNormalMembersActivity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

/*
 * Shows one group's details and members, and turns taps on its rows into the group's edit screens,
 * the user's own setting switches, clearing the chat and leaving the group. The member list is
 * first filled from the local member store in initData. Each onResume then fetches both the group
 * and its members from the server. The fetched members are saved to the store before they replace
 * the list, and the fetched group refreshes the rows, the switches and the stored channel. The
 * member-refresh listener added in initListener is removed under the same key in onDestroy.
 */
package com.chat.uikit.group;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import app.channel.member.MemberRefreshListener;
import app.ui.binding.GroupDetailBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.DialogUtils;
import com.chat.groupmanage.ui.GroupHeaderActivity;
import com.chat.groupmanage.ui.GroupManageActivity;
import com.chat.uikit.chat.ChatPersonalActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import api.ModelHolder;
import app.ui.listeners.ApiResultListener;
import callback.ResultCallback;
import group.GroupModel;
import group.GroupService;

/**
 * A group's detail screen with its member list. The "channelID" extra names the group;
 * membersChanged is set when a member refresh needs the list reloaded. Its rows open the group's
 * screens (name, remark, notice, QR, avatar, all members, manage) and switch the member's own
 * settings; the chat-content rows (find content, reminders, background, chat password) are the
 * one-to-one chat settings' own. The member list ends with the add and remove entries.
 */
public class GroupDetailActivity extends WKBaseActivity<GroupDetailBinding> {
    /**
     * Stays empty when the intent has no "channelID" extra; every store lookup, request and opened
     * screen then uses the empty id.
     */
    public String channelId = "";
    public boolean membersChanged;
    /** The group as the server last answered. */
    public GroupEntity group;
    /**
     * The two action rows are member objects too, and the click handler tells them from real
     * members only by memberUID.
     */
    public final BaseQuickAdapter<WKChannelMember, BaseViewHolder> adapter =
            new BaseQuickAdapter<WKChannelMember, BaseViewHolder>(R.layout.item_group_detail_member) {
                @Override
                protected void convert(BaseViewHolder holder, WKChannelMember item) {
                    // A non-empty remark wins over the member name; for example, remark "" and
                    // name "member1" shows "member1", and a null name shows an empty row.
                    String name = item.memberRemark != null && !item.memberRemark.isEmpty() ? item.memberRemark : item.memberName;
                    holder.setText(R.id.nameTv, name == null ? "" : name);
                }

                /** The members, then the "-1" (add) and "-2" (remove) entries. */
                @Override
                public void setList(Collection<? extends WKChannelMember> list) {
                    List<WKChannelMember> rows = new ArrayList<>();
                    // Members whose isDeleted is not 0 are dropped here, so both callers (the
                    // store read and the server fetch) show only current members; a null list
                    // makes the loop throw.
                    for (WKChannelMember member : list) if (member.isDeleted == 0) rows.add(member);
                    // The action rows are added again on each call, but they don't pile up,
                    // because super.setList replaces the whole previous list, including its old
                    // action rows.
                    rows.add(entry("-1", getString(R.string.group_add_member)));
                    rows.add(entry("-2", getString(R.string.group_remove_member)));
                    super.setList(rows);
                }
            };

    @Override
    public GroupDetailBinding getViewBinding() {
        return GroupDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_detail_title);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("channelID");
        if (id != null) channelId = id;
        initAdapter(wkVBinding.userRecyclerView, adapter);
        // Type 2 is the channel type this class passes for the group in every store call; the
        // shared helper wires the find-content, reminder and message-setting rows for this
        // channel.
        ChatPersonalActivity.addChannelRows(this, channelId, (byte) 2, wkVBinding.findContentLayout, wkVBinding.msgRemindLayout, wkVBinding.msgSettingLayout);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Taps on real members do nothing; only the two appended entries open a screen, and
            // both get the group id under "groupId".
            String uid = adapter.getItem(position).memberUID;
            if ("-1".equals(uid)) open(ChooseContactsActivity.class, "groupId");
            else if ("-2".equals(uid)) open(DeleteGroupMemberActivity.class, "groupId");
        });
    }

    @Override
    public void initData() {
        // Shows what the local store holds until loadGroup's server answer arrives; setList
        // filters out deleted members and appends the action rows.
        adapter.setList(WKIM.getInstance().getChannelMembersManager().getMembers(channelId, (byte) 2));
    }

    /** Back from one of the group's screens: the group and its members are read again. */
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs when the screen is first shown, so the server is asked each time the
        // screen comes to the front.
        loadGroup();
    }

    /** Member changes of the group patch the list or reload it (MemberRefreshListener kind 0). */
    @Override
    public void initListener() {
        // This key must match the one passed to removeRefreshChannelMemberInfo in onDestroy.
        WKIM.getInstance().getChannelMembersManager()
                .addOnRefreshChannelMemberInfo("GroupDetailActivity", new MemberRefreshListener(this, 0));
        wkVBinding.groupNameLayout.setOnClickListener(v -> open(UpdateGroupNameActivity.class, "groupId"));
        // Opens the same screen as the group name row, but the "memberOf" extra makes it edit the
        // user's own name in the group instead.
        wkVBinding.inGroupNameLayout.setOnClickListener(v -> open(UpdateGroupNameActivity.class, "memberOf"));
        wkVBinding.remarkLayout.setOnClickListener(v -> open(WKSetGroupRemarkActivity.class, "groupId"));
        wkVBinding.noticeLayout.setOnClickListener(v -> open(GroupNoticeActivity.class, "groupId"));
        wkVBinding.groupQrLayout.setOnClickListener(v -> open(GroupQrActivity.class, "groupId"));
        wkVBinding.groupAvatarLayout.setOnClickListener(v -> open(GroupHeaderActivity.class, "groupId"));
        wkVBinding.groupManageLayout.setOnClickListener(v -> open(GroupManageActivity.class, "groupId"));
        wkVBinding.showAllMembersTv.setOnClickListener(v -> open(WKAllMembersActivity.class, "groupId"));
        // Each switch saves under its own setting key; the setChecked calls in showGroup are not
        // sent back, because setting() ignores changes the user didn't make.
        setting(wkVBinding.stickSwitchView, "top");
        setting(wkVBinding.muteSwitchView, "mute");
        setting(wkVBinding.saveSwitchView, "save");
        setting(wkVBinding.showNickSwitchView, "show_nick");
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, (byte) 2);
        // A channel not yet in the local store is replaced by a new one with just the id and type,
        // so the chat-password row still has both.
        ChatPersonalActivity.bindChatPwd(this, channel == null ? new WKChannel(channelId, (byte) 2) : channel, wkVBinding.chatPwdLayout);
        wkVBinding.clearChatMsgLayout.setOnClickListener(v -> DialogUtils.showDialog(this, "", getString(R.string.group_clear_confirm), true,
                getString(android.R.string.cancel), getString(R.string.group_clear), 0, which -> {
                    // Only the confirm button (which == 1) clears; unlike leaving the group, this
                    // keeps the conversation entry and removes only the channel's messages.
                    if (which == 1) WKIM.getInstance().getMsgManager().clearWithChannel(channelId, (byte) 2);
                }));
        wkVBinding.exitBtn.setOnClickListener(v -> DialogUtils.showDialog(this, "", getString(R.string.group_exit_confirm), true,
                getString(android.R.string.cancel), getString(R.string.group_exit), 0, which -> {
                    if (which == 1) exitGroup();
                }));
    }

    /** Reads the group and its members from the server; the members go to the member store. */
    public void loadGroup() {
        // The two requests are independent and may finish in either order; a failed member request
        // silently leaves the list as it was, and a failed group request only shows the message.
        GroupService service = WKBaseModel.createService(GroupService.class);
        ModelHolder.instance.request(service.groupInfo(channelId), new WKBaseModel.IRequestResultListener<GroupEntity>() {
            @Override
            public void onSuccess(GroupEntity result) {
                group = result;
                showGroup();
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
        ModelHolder.instance.request(service.members(channelId), new WKBaseModel.IRequestResultListener<List<Map<String, Object>>>() {
            @Override
            public void onSuccess(List<Map<String, Object>> result) {
                // The converted rows still include deleted members; they are saved to the store as
                // they are, and only the adapter's setList hides them.
                List<WKChannelMember> members = toMembers(channelId, result);
                WKIM.getInstance().getChannelMembersManager().save(members);
                adapter.setList(members);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void showGroup() {
        wkVBinding.nameTv.setText(group.name);
        wkVBinding.remarkTv.setText(TextUtils.isEmpty(group.remark) ? getString(R.string.group_unset) : group.remark);
        wkVBinding.groupNoticeTv.setText(TextUtils.isEmpty(group.notice) ? getString(R.string.group_unset) : group.notice);
        // The user's own in-group name comes from the member store, not from the group answer; a
        // missing store row or an empty remark shows the unset text.
        WKChannelMember me = WKIM.getInstance().getChannelMembersManager().getMember(channelId, (byte) 2, ChatConfig.getUid());
        wkVBinding.inGroupNameTv.setText(me == null || TextUtils.isEmpty(me.memberRemark) ? getString(R.string.group_unset) : me.memberRemark);
        // member_count fills the format argument of the all-members label; for example, 12 puts 12
        // into that text.
        wkVBinding.showAllMembersTv.setText(getString(R.string.group_all_members, group.member_count));
        // Only 1 turns a switch on; 0 or any other value shows it off.
        wkVBinding.stickSwitchView.setChecked(group.top == 1);
        wkVBinding.muteSwitchView.setChecked(group.mute == 1);
        wkVBinding.saveSwitchView.setChecked(group.save == 1);
        wkVBinding.showNickSwitchView.setChecked(group.show_nick == 1);
        // The server's name, remark, top, mute and receipt overwrite the stored channel (a new one
        // is made if none exists), so other readers of the channel store see the fresh values.
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, (byte) 2);
        if (channel == null) channel = new WKChannel(channelId, (byte) 2);
        channel.channelName = group.name;
        channel.channelRemark = group.remark;
        channel.top = group.top;
        channel.mute = group.mute;
        channel.receipt = group.receipt;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
    }

    /** A switch the user flips saves that setting of the group; a failure flips it back. */
    private void setting(SwitchView view, String key) {
        view.setOnSwitchListener((v, checked) -> {
            // fromUser tells user flips apart from setChecked calls in showGroup and from the
            // revert below; without it, each refresh and each revert would send another update.
            if (!view.fromUser) return;
            // On sends 1 and off sends 0 under the given key; for example, turning mute on sends
            // ("mute", 1).
            GroupModel.instance.updateSetting(channelId, key, checked ? 1 : 0, new ResultCallback() {
                @Override
                public void onResult(int code, String msg) {
                    // Only code 200 counts as saved; any other code shows the message and sets the
                    // switch back, which is not a user flip and so sends nothing.
                    if (code != 200) {
                        showToast(msg);
                        view.setChecked(!checked);
                    }
                }
            });
        });
    }

    private void exitGroup() {
        // Only after the server returns 200 are the local conversation and messages removed and
        // the screen closed; on failure the screen stays open and shows the message.
        ModelHolder.instance.request(WKBaseModel.createService(GroupService.class).exitGroup(channelId), new ApiResultListener((code, msg) -> {
            if (code != 200) {
                showToast(msg);
                return;
            }
            WKIM.getInstance().getConversationManager().deleteWitchChannel(channelId, (byte) 2);
            WKIM.getInstance().getMsgManager().clearWithChannel(channelId, (byte) 2);
            finish();
        }, 0));
    }

    /**
     * Every opened screen gets channelId; only the extra's name changes, and it must be the name
     * the target screen reads.
     */
    private void open(Class<?> screen, String extra) {
        Intent intent = new Intent(this, screen);
        intent.putExtra(extra, channelId);
        startActivity(intent);
    }

    /**
     * Builds an action row that has only memberUID and memberName; it is added after the isDeleted
     * filter, so that field is never checked for it.
     */
    private static WKChannelMember entry(String uid, String name) {
        WKChannelMember member = new WKChannelMember();
        member.memberUID = uid;
        member.memberName = name;
        return member;
    }

    /** The server's member rows as the member store keeps them. */
    public static List<WKChannelMember> toMembers(String groupNo, List<Map<String, Object>> rows) {
        // Every row must carry numeric role, status, is_deleted, version and forbidden_expir_time;
        // a missing one makes unboxing throw a NullPointerException, and a non-number throws a
        // ClassCastException, so the whole list fails.
        List<WKChannelMember> members = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            WKChannelMember member = new WKChannelMember();
            member.channelID = groupNo;
            member.channelType = 2;
            // A missing uid becomes the string "null" through String.valueOf, while a missing name
            // or remark becomes an empty string.
            member.memberUID = String.valueOf(row.get("uid"));
            member.memberName = row.get("name") == null ? "" : String.valueOf(row.get("name"));
            member.memberRemark = row.get("remark") == null ? "" : String.valueOf(row.get("remark"));
            member.role = ((Number) row.get("role")).intValue();
            member.status = ((Number) row.get("status")).intValue();
            member.isDeleted = ((Number) row.get("is_deleted")).intValue();
            // Parsed JSON numbers can come as any Number subtype (such as Integer or Double), so
            // they are read through Number instead of being cast to one type.
            member.version = ((Number) row.get("version")).longValue();
            member.forbiddenExpirationTime = ((Number) row.get("forbidden_expir_time")).longValue();
            members.add(member);
        }
        return members;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same key as initListener, so this screen's listener is the one removed.
        WKIM.getInstance().getChannelMembersManager().removeRefreshChannelMemberInfo("GroupDetailActivity");
    }
}

/*
 * Builds the settings screen of a one-to-one chat and holds static helpers that a group's detail
 * screen reuses. initView loads the channel with type 1 from the local store, or makes a bare one,
 * then shows the name, avatar, pin and mute state and adds the rows that modules return through
 * ChatManager. initListener wires each switch to saveSetting. saveSetting sends the change to the
 * group or user settings service and, only on a 200 reply, writes it into the channel and stores
 * it. The clear row asks first and then deletes the chat's local messages.
 */
package com.chat.uikit.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.DialogUtils;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.HashMap;

import app.ui.binding.ChatPersonalBinding;
import callback.ResultCallback;
import chatmodel.ChatSettingCell;
import groupsettings.GroupSettingModel;
import manager.ChatManager;
import usersettings.UserSettingModel;

/** Settings of a one-to-one chat (extra "channelId"): find content, reminders, background, pin, mute, chat password, clear. */
public class ChatPersonalActivity extends WKBaseActivity<ChatPersonalBinding> {
    /**
     * Stays empty when the intent carries no "channelId" extra.
     */
    public String channelId = "";
    public WKChannel channel;

    @Override
    public ChatPersonalBinding getViewBinding() {
        return ChatPersonalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.chatsettings_title);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("channelId");
        if (id != null) channelId = id;
        channel = WKIM.getInstance().getChannelManager().getChannel(channelId, (byte) 1);
        // A channel not stored yet gets a bare object, so the later code here always has a channel
        // to read and update.
        if (channel == null) channel = new WKChannel(channelId, (byte) 1);
        // A non-empty remark is shown in place of the channel name.
        wkVBinding.nameTextView.setText(TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark);
        wkVBinding.avatarView.showAvatar(channel, false);
        wkVBinding.stickSwitchView.setChecked(channel.top == 1);
        wkVBinding.muteSwitchView.setChecked(channel.mute == 1);
        addChannelRows(this, channelId, (byte) 1, wkVBinding.findContentLayout, wkVBinding.msgRemindLayout, wkVBinding.msgSettingLayout);
    }

    /** The chat password row (also a group's detail): shows the channel's setting and saves the user's flips. */
    public static void bindChatPwd(WKBaseActivity<?> activity, WKChannel channel, LinearLayout chatPwdLayout) {
        SwitchView chatPwd = chatPwdLayout.findViewById(R.id.chatPwdSwitchView);
        // On only when the extras hold exactly an Integer 1 under chat_pwd_on. A missing map, a
        // missing key, or a 1 stored as Long or String all read as off.
        chatPwd.setChecked(channel.remoteExtraMap != null && Integer.valueOf(1).equals(channel.remoteExtraMap.get("chat_pwd_on")));
        // saveSetting stores this key in remoteExtraMap as an Integer 0 or 1, so after a
        // successful save the check above reads it back correctly.
        chatPwd.setOnSwitchListener((view, checked) -> saveSetting(activity, channel, view, "chat_pwd_on", checked));
    }

    /** The rows the modules give a chat's settings: find content, message reminders, chat background, a group's read receipts (also used by a group's detail). */
    public static void addChannelRows(Context context, String channelId, byte channelType,
                                      LinearLayout findContentLayout, LinearLayout msgRemindLayout, LinearLayout msgSettingLayout) {
        // One cell carries the chat's id and type to every lookup. Each key asks ChatManager for a
        // row.
        ChatSettingCell cell = new ChatSettingCell(context, channelId, channelType);
        addRow(findContentLayout, ChatManager.instance.invoke(cell, "find_msg_view"));
        addRow(msgRemindLayout, ChatManager.instance.invoke(cell, "msg_remind_view"));
        addRow(msgSettingLayout, ChatManager.instance.invoke(cell, "set_chat_bg_view"));
        // The background row and the read-receipt row share one layout and are added in this
        // order.
        addRow(msgSettingLayout, ChatManager.instance.invoke(cell, "msg_receipt_view"));
    }

    private static void addRow(LinearLayout layout, Object row) {
        // Only View results are added, so a null or non-View answer from a module adds no row.
        if (row instanceof View) layout.addView((View) row);
    }

    @Override
    public void initListener() {
        // The icon and the text share one listener, so both open the contact chooser.
        View.OnClickListener addMember = v -> startActivity(new Intent(this, ChooseContactsActivity.class));
        wkVBinding.addImageView.setOnClickListener(addMember);
        findViewById(R.id.addMemberTv).setOnClickListener(addMember);
        wkVBinding.stickSwitchView.setOnSwitchListener((view, checked) -> saveSetting(this, channel, view, "top", checked));
        wkVBinding.muteSwitchView.setOnSwitchListener((view, checked) -> saveSetting(this, channel, view, "mute", checked));
        bindChatPwd(this, channel, wkVBinding.chatPwdLayout);
        wkVBinding.clearChatMsgLayout.setOnClickListener(v -> DialogUtils.showDialog(this, "", getString(R.string.chatsettings_clear_ask), true,
                getString(R.string.cancel), getString(android.R.string.ok), 0, which -> {
                    // Only a choice value of 1 clears the messages; any other value returns and
                    // leaves them untouched.
                    if (which != 1) return;
                    WKIM.getInstance().getMsgManager().clearWithChannel(channelId, (byte) 1);
                    showToast(R.string.chatsettings_cleared);
                }));
    }

    /**
     * Sends a switch the user flipped to the server (a user's or a group's chat setting); on success the
     * channel keeps it, otherwise the switch flips back and the server's words show.
     */
    public static void saveSetting(WKBaseActivity<?> activity, WKChannel channel, SwitchView view, String key, boolean checked) {
        // Only flips marked as coming from the user are sent to the server.
        if (!view.fromUser) return;
        // The server receives 1 or 0; for example, turning mute on sends mute=1.
        int value = checked ? 1 : 0;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                // Any code other than 200 flips the switch back and shows the server's message;
                // the channel object and the store stay unchanged.
                if (code != 200) {
                    view.setChecked(!checked);
                    activity.showToast(msg);
                    return;
                }
                // top, mute and receipt have their own channel fields. Any other key, such as
                // chat_pwd_on, goes into remoteExtraMap, which is created on first use.
                if ("top".equals(key)) channel.top = value;
                else if ("mute".equals(key)) channel.mute = value;
                else if ("receipt".equals(key)) channel.receipt = value;
                else {
                    if (channel.remoteExtraMap == null) channel.remoteExtraMap = new HashMap<>();
                    channel.remoteExtraMap.put(key, value);
                }
                // The updated channel is saved after every successful change, so other screens
                // reading the store see the new value.
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
            }
        };
        // Channel type 2 goes to the group settings service and every other type to the user
        // settings service, with the same key, value and callback.
        if (channel.channelType == 2) GroupSettingModel.instance.updateSetting(channel.channelID, key, value, callback);
        else UserSettingModel.instance.updateSetting(channel.channelID, key, value, callback);
    }
}

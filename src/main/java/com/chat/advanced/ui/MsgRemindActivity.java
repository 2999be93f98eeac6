/*
 * Shows and saves the reminder switches of one chat. initView finds the channel in the IM SDK's
 * channel manager, or builds a bare WKChannel when none is stored. Each switch starts from the
 * channel's remoteExtraMap, and each toggle goes to ChatPersonalActivity.saveSetting with the
 * switch's key.
 */
package com.chat.advanced.ui;

import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.chat.ChatPersonalActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelExtras;

import app.ui.binding2.MsgRemindBinding;

/** 消息提醒: reminder settings of one chat (extras "channelID", "channelType" as a byte). */
public class MsgRemindActivity extends WKBaseActivity<MsgRemindBinding> {
    public String channelID;
    public byte channelType;
    public WKChannel channel;

    @Override
    public MsgRemindBinding getViewBinding() {
        return MsgRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.chatsettings_msg_remind);
    }

    @Override
    public void initView() {
        channelID = getIntent().getStringExtra("channelID");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        channel = WKIM.getInstance().getChannelManager().getChannel(channelID, channelType);
        // The fallback keeps channel non-null for isOn and saveSetting, though a bare channel has
        // no remote extras, so every switch starts off.
        if (channel == null) channel = new WKChannel(channelID, channelType);
        // the join reminder is a group's only
        ((View) wkVBinding.joinGroupSwitch.getParent()).setVisibility(channelType == 2 ? View.VISIBLE : View.GONE);
        wkVBinding.joinGroupSwitch.setChecked(isOn("join_group_remind"));
        wkVBinding.revokeSwitch.setChecked(isOn(WKChannelExtras.revokeRemind));
        wkVBinding.screenshotSwitch.setChecked(isOn(WKChannelExtras.screenshot));
    }

    private boolean isOn(String key) {
        // A setting reads as on only when its stored value equals Integer 1. A missing map, a
        // missing key, or another type such as a Long 1 or the string "1" all read as off.
        return channel.remoteExtraMap != null && Integer.valueOf(1).equals(channel.remoteExtraMap.get(key));
    }

    @Override
    public void initListener() {
        remember(wkVBinding.joinGroupSwitch, "join_group_remind");
        remember(wkVBinding.revokeSwitch, WKChannelExtras.revokeRemind);
        remember(wkVBinding.screenshotSwitch, WKChannelExtras.screenshot);
    }

    private void remember(SwitchView view, String key) {
        // The switch view, its new checked state and the setting's key are passed along with the
        // channel.
        view.setOnSwitchListener((v, checked) -> ChatPersonalActivity.saveSetting(this, channel, v, key, checked));
    }
}

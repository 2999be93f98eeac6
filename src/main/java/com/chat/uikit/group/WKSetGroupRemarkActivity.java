/*
 * Lets the user set a private remark for the group in the "groupId" extra. The group's current
 * name, avatar and remark come from the local channel store. The save button sends the trimmed
 * remark through the group-settings model and service, and the shared handler built with this
 * activity receives the result.
 */
package com.chat.uikit.group;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import app.ui.binding.UpdateGroupRemarkBinding;
import app.ui.listeners.ApiResultListener;
import groupsettings.GroupSettingModel;

/** Sets the user's remark for a group (the "groupId" extra); only the user sees it. */
public class WKSetGroupRemarkActivity extends WKBaseActivity<UpdateGroupRemarkBinding> {
    @Override
    public UpdateGroupRemarkBinding getViewBinding() {
        return UpdateGroupRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_remark);
    }

    @Override
    public void initData() {
        // The id is read again in the click handler instead of being kept in a field; both reads
        // use the same extra.
        String groupNo = getIntent().getStringExtra("groupId");
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(groupNo, (byte) 2);
        wkVBinding.avatarView.showAvatar(groupNo, (byte) 2);
        wkVBinding.groupNameTextView.setText(channel == null ? "" : channel.channelName);
        // With no stored channel, both the group name and the remark field stay empty.
        if (channel != null) wkVBinding.remarkEditText.setText(channel.channelRemark);
    }

    /** Save: the remark goes to the group's settings; the result (b_2 kind 17) closes the screen or shows the error. */
    @Override
    public void initListener() {
        wkVBinding.saveButton.setOnClickListener(v -> {
            String groupNo = getIntent().getStringExtra("groupId");
            JSONObject body = new JSONObject();
            // Trimmed text is sent even when empty; for example, input of "  " sends an empty
            // remark.
            body.put("remark", wkVBinding.remarkEditText.getText() == null ? "" : wkVBinding.remarkEditText.getText().toString().trim());
            // The local channel's remark is not changed here; the detail screen copies the
            // server's remark into the channel on its next load.
            GroupSettingModel.instance.request(WKBaseModel.createService(GroupSettingModel.GroupSettingService.class).updateSetting(groupNo, body),
                    new ApiResultListener(new b_2(this, 17)::onResult, 0));
        });
    }
}

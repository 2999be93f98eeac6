/*
 * A single name editor with two modes, chosen by which extra the intent carries: "memberOf" edits
 * the user's own name inside the group, and otherwise the group's name is edited. setTitle reads
 * the mode and the group id, and initData and the save both depend on the fields it sets. The
 * field is prefilled from the local stores, the value is sent to the server when the right button
 * is tapped, and after success in group-name mode the stored channel is renamed too.
 */
package com.chat.uikit.group;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;

import api.ModelHolder;
import app.ui.binding.UpdateGroupNameBinding;
import app.ui.listeners.ApiResultListener;
import app.callback.ResultCallback;
import group.GroupService;

/**
 * Renames the group of the "groupId" extra, or, with the "memberOf" extra, sets the user's own name
 * in that group. An empty group name is refused.
 */
public class UpdateGroupNameActivity extends WKBaseActivity<UpdateGroupNameBinding> {
    private String groupNo;
    private boolean memberName;

    @Override
    public UpdateGroupNameBinding getViewBinding() {
        return UpdateGroupNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        // The mere presence of the extra decides the mode; for example, an intent with "memberOf"
        // set to group g1 edits the user's own name in g1.
        memberName = getIntent().hasExtra("memberOf");
        groupNo = getIntent().getStringExtra(memberName ? "memberOf" : "groupId");
        titleTv.setText(memberName ? R.string.group_in_group_name : R.string.group_name);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.group_save_btn);
    }

    @Override
    public void initData() {
        if (memberName) {
            WKChannelMember me = WKIM.getInstance().getChannelMembersManager().getMember(groupNo, (byte) 2, ChatConfig.getUid());
            // The prefill is the member remark, the same field the detail screen shows as the
            // in-group name; with no store row the field stays empty.
            if (me != null) wkVBinding.nameEditText.setText(me.memberRemark);
            wkVBinding.nameEditText.setHint(R.string.group_in_group_name_hint);
            return;
        }
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(groupNo, (byte) 2);
        // A group missing from the channel store leaves the field empty.
        if (channel != null) wkVBinding.nameEditText.setText(channel.channelName);
    }

    @Override
    public void rightLayoutClick() {
        // The text is trimmed before the empty check, so input of only spaces counts as empty.
        String name = wkVBinding.nameEditText.getText() == null ? "" : wkVBinding.nameEditText.getText().toString().trim();
        // Only the group name must be non-empty; an empty own name is sent as "" under "remark".
        if (!memberName && TextUtils.isEmpty(name)) {
            showToast(R.string.group_name_empty);
            return;
        }
        JSONObject body = new JSONObject();
        body.put(memberName ? "remark" : "name", name);
        GroupService service = WKBaseModel.createService(GroupService.class);
        // Own-name mode updates this user's member record and group mode updates the group; both
        // send the one-key body built above.
        ModelHolder.instance.request(memberName ? service.updateMember(groupNo, ChatConfig.getUid(), body) : service.updateGroup(groupNo, body),
                new ApiResultListener(new ResultCallback() {
                    @Override
                    public void onResult(int code, String msg) {
                        if (code != 200) {
                            showToast(msg);
                            return;
                        }
                        // Only the group name is copied into the local channel; an own-name change
                        // reaches the member store when the detail screen's loadGroup saves the
                        // fetched members on return.
                        if (!memberName) {
                            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(groupNo, (byte) 2);
                            // A channel missing from the store is not created; only an existing
                            // one is renamed.
                            if (channel != null) {
                                channel.channelName = name;
                                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
                            }
                        }
                        finish();
                    }
                }, 0));
    }
}

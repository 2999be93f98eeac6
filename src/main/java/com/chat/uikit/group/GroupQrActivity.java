/*
 * Shows a group's name, avatar and join QR code for the id in the "groupId" extra. The name and
 * avatar come at once from the local channel store. The QR image and its validity text come from
 * the server: the returned "qrcode" path is joined to the base URL and passed to the app's command
 * dispatcher under "create_qrcode" to get the bitmap.
 */
package com.chat.uikit.group;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.Map;

import api.ModelHolder;
import app.ui.binding.GroupQrBinding;
import group.GroupService;
import manager.ChatManager;

/** The QR code others scan to join the group of the "groupId" extra, drawn by "create_qrcode". */
public class GroupQrActivity extends WKBaseActivity<GroupQrBinding> {
    @Override
    public GroupQrBinding getViewBinding() {
        return GroupQrBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_qr);
    }

    @Override
    public void initData() {
        String groupNo = getIntent().getStringExtra("groupId");
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(groupNo, (byte) 2);
        // A group missing from the channel store shows an empty name, but its avatar and QR are
        // still requested.
        wkVBinding.nameTextView.setText(channel == null ? "" : channel.channelName);
        wkVBinding.avatarView.showAvatar(groupNo, (byte) 2);
        ModelHolder.instance.request(WKBaseModel.createService(GroupService.class).qrcode(groupNo), new WKBaseModel.IRequestResultListener<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                Object bitmap = ChatManager.instance.invoke(ChatConfig.baseUrl + result.get("qrcode"), "create_qrcode");
                // The dispatcher's result is used only if it is a Bitmap; anything else leaves the
                // image view empty, and the validity text is still set.
                if (bitmap instanceof Bitmap) wkVBinding.qrImageView.setImageBitmap((Bitmap) bitmap);
                // The day count may be parsed as a floating number, so "7.0" is shown as "7".
                wkVBinding.qrTextView.setText(getString(R.string.group_qr_desc, String.valueOf(result.get("day")).replace(".0", "")));
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure a separate text view is shown along with the message; no image or day
                // text is set.
                wkVBinding.unusedTextView.setVisibility(View.VISIBLE);
                showToast(msg);
            }
        });
    }
}

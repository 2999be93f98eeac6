package com.chat.uikit.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.b_2;

import com.chad.library.adapter.base.ChatActionLongClickListener;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.utils.DialogUtils;
import com.chat.base.utils.RawTouchRecorder;
import com.chat.uikit.enity.UserInfo;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import app.api.FriendApi;
import app.api.FriendModel;
import app.callback4.CallbackAdapter;
import app.listener2.RefreshChannelListener;
import app.listener2.UserDetailListener;
import app.ui.binding.UserDetailBinding;
import chatops.ChatOpener;
import chatui.ChatLauncher;
import manager.ChatManager;
import userdetail.UserInfoRequest;

/**
 * A user's profile screen; the "uid" extra names the user. A friend's rows: send message, remark,
 * blacklist and delete; anyone else's: apply to be friends.
 */
public class UserDetailActivity extends WKBaseActivity<UserDetailBinding> {
    public static final int REQUEST_CODE = 1001;

    /** Static state the touch and long-press listeners read before acting (their reads are unused). */
    public static int flag;
    public static int state;

    /** Profile answer from the server (200 = success): the profile is shown; a failure shows its message. */
    public static void handleUserInfo(Object activity, int code, String msg, Object userInfo) {
        if (code == 200 && userInfo instanceof UserInfo) {
            ((UserDetailActivity) activity).profile = (UserInfo) userInfo;
            ((UserDetailActivity) activity).refreshView();
        } else if (code != 200 && msg != null && !msg.isEmpty()) {
            Toast.makeText((Activity) activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** The shown user, from the "uid" extra. */
    public String uid = "";
    /** Verification code that came with the user (e.g. from a shared card), from the "vercode" extra; sent with a friend application. */
    public String extra = "";
    /** The user's one-to-one channel as the messaging SDK stores it (null until known). */
    public WKChannel channel;
    /** The user's profile from the server (null until loaded). */
    public UserInfo profile;
    /** The user's name line; a long press on it offers "copy" at the press point. */
    public TextView nameTv;

    @Override
    public UserDetailBinding getViewBinding() {
        return UserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("uid");
        if (id != null) uid = id;
        String vercode = getIntent().getStringExtra("vercode");
        if (vercode != null) extra = vercode;
        channel = WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
        nameTv = wkVBinding.nameTv;
        // Views the modules register under "wk_user_detail_view" (e.g. group manager) go below the rows.
        for (Object view : ChatManager.instance.query(this, "wk_user_detail_view")) {
            if (view instanceof View) wkVBinding.otherLayout.addView((View) view);
        }
        float[][] pressPoint = new float[1][];
        nameTv.setOnTouchListener(new RawTouchRecorder(pressPoint, 1));
        nameTv.setOnLongClickListener(new ChatActionLongClickListener(this, 1, nameTv, pressPoint));
        wkVBinding.avatarView.showAvatar(uid, (byte) 1);
        refreshView();
        // a saved or fetched channel of the user (a new name, remark or blacklist status) redraws the screen
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo("user_detail_activity", new RefreshChannelListener(this, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo("user_detail_activity");
    }

    /** Rows: send message, remark (the editor answers RESULT_OK), blacklist and delete through a dialog, apply with a remark. */
    @Override
    public void initListener() {
        wkVBinding.sendMsgBtn.setOnClickListener(v -> ChatOpener.openLocked(new ChatLauncher(this, uid, (byte) 1, 0, false)));
        wkVBinding.remarkLayout.setOnClickListener(v -> startActivityForResult(new Intent(this, SetUserRemarkActivity.class)
                .putExtra("uid", uid).putExtra("oldStr", channel == null ? "" : channel.channelRemark), REQUEST_CODE));
        // The blacklist action needs the channel (its status says whether the user is blacklisted).
        wkVBinding.pushBlackLayout.setOnClickListener(v -> DialogUtils.showDialog(this, "", getString(R.string.blacklist_tips), true,
                getString(android.R.string.cancel), getString(android.R.string.ok), 0, new UserDetailListener(this, 1)));
        wkVBinding.deleteLayout.setOnClickListener(v -> DialogUtils.showDialog(this, "", getString(R.string.delete_friend_tips), true,
                getString(android.R.string.cancel), getString(android.R.string.ok), 0, new UserDetailListener(this, 2)));
        wkVBinding.applyBtn.setOnClickListener(v -> DialogUtils.showInputDialog(this, getString(R.string.apply), "", "",
                getString(R.string.input_remark), 0, new UserDetailListener(this, 0)::onInput));
    }

    /** The user's profile. */
    @Override
    public void initData() {
        FriendModel.instance.request(WKBaseModel.createService(FriendApi.class).getUserInfo(uid),
                new CallbackAdapter(new UserInfoRequest(this, uid), 11));
    }

    /**
     * Shows the channel's remark, or its name when there is no remark (the profile's name before the
     * channel is known), with the real name below a remark; a friend gets the friend rows, anyone else
     * the apply button.
     */
    public void refreshView() {
        String realName = channel != null && !TextUtils.isEmpty(channel.channelName) ? channel.channelName
                : profile != null ? profile.name : "";
        boolean remarked = channel != null && !TextUtils.isEmpty(channel.channelRemark);
        nameTv.setText(remarked ? channel.channelRemark : realName == null ? "" : realName);
        wkVBinding.nickNameLayout.setVisibility(remarked ? View.VISIBLE : View.GONE);
        wkVBinding.nickNameTv.setText(realName);
        boolean numbered = profile != null && !TextUtils.isEmpty(profile.short_no);
        wkVBinding.identityLayout.setVisibility(numbered ? View.VISIBLE : View.GONE);
        wkVBinding.appIdNumTv.setText(numbered ? profile.short_no : "");
        Object source = channel == null || channel.remoteExtraMap == null ? null : channel.remoteExtraMap.get("source_desc");
        wkVBinding.fromLayout.setVisibility(source == null || source.toString().isEmpty() ? View.GONE : View.VISIBLE);
        wkVBinding.sourceFromTv.setText(source == null ? "" : source.toString());
        boolean friend = channel != null && channel.follow == 1 && channel.isDeleted == 0;
        boolean me = uid.equals(ChatConfig.getUid());
        wkVBinding.sendMsgBtn.setVisibility(friend ? View.VISIBLE : View.GONE);
        wkVBinding.remarkLayout.setVisibility(friend ? View.VISIBLE : View.GONE);
        wkVBinding.deleteLayout.setVisibility(friend ? View.VISIBLE : View.GONE);
        wkVBinding.pushBlackLayout.setVisibility(channel != null && !me ? View.VISIBLE : View.GONE);
        wkVBinding.blacklistTv.setText(channel != null && channel.status == 2 ? R.string.contacts_remove_blacklist : R.string.contacts_add_blacklist);
        wkVBinding.applyBtn.setVisibility(friend || me ? View.GONE : View.VISIBLE);
    }

    /** Reloads the user's channel and redraws the screen (e.g. after the remark was edited). */
    public void refreshData() {
        channel = WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
        refreshView();
    }

    /** Answer to a friend application: 200 confirms it was sent, otherwise the server's message shows. */
    public static void handleRequestResult(UserDetailActivity activity, int code, String msg) {
        activity.showToast(code == 200 ? activity.getString(R.string.applyed) : msg);
    }

    /** A screen opened with REQUEST_CODE (e.g. the remark editor) that answers RESULT_OK makes the data reload. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            new UserDetailListener(this, 3).onActivityResult(new b_2(resultCode, data));
        }
    }

    /** A refreshed channel of the shown user replaces the screen's copy and redraws it. */
    public static void onChannelRefresh(UserDetailActivity activity, WKChannel channel) {
        if (channel != null && channel.channelID != null && channel.channelID.equals(activity.uid)) {
            activity.channel = channel;
            activity.refreshView();
        }
    }
}

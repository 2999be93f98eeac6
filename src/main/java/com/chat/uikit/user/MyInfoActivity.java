package com.chat.uikit.user;

import android.app.Activity;
import android.content.Intent;

import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.entity.UserInfoEntity;
import com.funny.chat.R;

import app.listener2.MyInfoClickListener;
import app.ui.binding.MyInfoBinding;

/**
 * The user's own profile: avatar, name, short number, QR code and sex entries. The name and
 * short-number entries open UpdateUserInfoActivity; a successful edit comes back as RESULT_OK and
 * the screen redraws.
 */
public class MyInfoActivity extends WKBaseActivity<MyInfoBinding> {
    static final int REQUEST_UPDATE = 101;
    /** Channel info the server last returned for the user. */
    public ChannelInfoEntity channelInfo;

    @Override
    public MyInfoBinding getViewBinding() {
        return MyInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_my_info);
    }

    @Override
    public void initListener() {
        wkVBinding.headLayout.setOnClickListener(new MyInfoClickListener(this, 0));
        wkVBinding.nameLayout.setOnClickListener(new MyInfoClickListener(this, 1));
        wkVBinding.identityLayout.setOnClickListener(new MyInfoClickListener(this, 2));
        wkVBinding.qrLayout.setOnClickListener(new MyInfoClickListener(this, 3));
        wkVBinding.sexLayout.setOnClickListener(new MyInfoClickListener(this, 4));
    }

    /** Shows the saved profile: avatar, name, short number and sex. */
    @Override
    public void initData() {
        UserInfoEntity user = ChatConfig.getUserInfo();
        wkVBinding.avatarView.showAvatar(user.uid, (byte) 1);
        wkVBinding.nameTv.setText(user.name);
        wkVBinding.identityTv.setText(user.short_no);
        wkVBinding.sexTv.setText(user.sex == 1 ? R.string.male : R.string.female);
    }

    /** A sex change the server took: saved with the profile and shown. */
    public static void onSexUpdated(MyInfoActivity activity, int sex) {
        UserInfoEntity user = ChatConfig.getUserInfo();
        user.sex = sex;
        ChatConfig.saveUserInfo(user);
        activity.initData();
    }

    /** Name entry. */
    public static void onSecondEntryClick(MyInfoActivity activity) {
        openUpdate(activity, "name");
    }

    /** Short-number entry. */
    public static void onThirdEntryClick(MyInfoActivity activity) {
        openUpdate(activity, "short_no");
    }

    private static void openUpdate(MyInfoActivity activity, String field) {
        Intent intent = new Intent(activity, UpdateUserInfoActivity.class);
        intent.putExtra("updateType", field);
        activity.startActivityForResult(intent, REQUEST_UPDATE);
    }

    public static void onChannelInfo(MyInfoActivity activity, ChannelInfoEntity entity) {
        if (entity != null) activity.channelInfo = entity;
    }

    public static void handleActivityResult(MyInfoActivity activity, androidx.activity.result.b_2 result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.initData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPDATE) {
            handleActivityResult(this, new androidx.activity.result.b_2(resultCode, data));
        }
    }
}

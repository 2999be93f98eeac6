package com.chat.uikit.user;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.entity.ChannelInfoEntity;

/**
 * The user's own profile: avatar, name, short number, QR code and sex entries. The name and
 * short-number entries open UpdateUserInfoActivity; a successful edit comes back as RESULT_OK and
 * the screen redraws.
 */
public class MyInfoActivity extends WKBaseActivity<ViewBinding> {
    static final int REQUEST_UPDATE = 101;
    /** Channel info the server last returned for the user. */
    public ChannelInfoEntity channelInfo;

    @Override
    public ViewBinding getViewBinding() {
        return null;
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

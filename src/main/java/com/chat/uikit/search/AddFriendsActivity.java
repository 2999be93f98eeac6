/*
 * Screen for finding people to add as friends. On open it fetches the signed-in user's own record
 * from the server and shows its short number. Each row is wired to a shared click listener created
 * with an integer code.
 */
package com.chat.uikit.search;

import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.funny.chat.R;

import app.api.FriendModel;
import app.callback.UserInfoStore;
import app.chat.menu.NavigationClickListener;
import app.list.adapter.AddFriendsClickListener;
import app.ui.binding.AddFriendsBinding;

/**
 * Finds users to add as friends (search, scan, my QR code).
 */
public class AddFriendsActivity extends WKBaseActivity<AddFriendsBinding> {
    @Override
    public AddFriendsBinding getViewBinding() {
        return AddFriendsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.add_friends);
    }

    /** The user's own number, as the server knows it. */
    @Override
    public void initData() {
        // Looks up the current uid through the user API. On failure only a toast with the server's
        // message appears, and the identity line keeps its layout text.
        FriendModel.instance.request(WKBaseModel.createService(UserInfoStore.UserApi.class).getUserInfo(ChatConfig.getUid()),
                new WKBaseModel.IRequestResultListener<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity result) {
                        // short_no is formatted into the localized "my number" string.
                        wkVBinding.identityText.setText(getString(R.string.contacts_my_number, result.short_no));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /** 0 my QR code, 1 user search, 2 phone contacts; the scan row opens the scanner. */
    @Override
    public void initListener() {
        // The QR image and the my-QR text share code 0, so both start the same action.
        wkVBinding.qrImage.setOnClickListener(new AddFriendsClickListener(this, 0));
        findViewById(R.id.myQrTv).setOnClickListener(new AddFriendsClickListener(this, 0));
        wkVBinding.searchLayout.setOnClickListener(new AddFriendsClickListener(this, 1));
        wkVBinding.mailListLayout.setOnClickListener(new AddFriendsClickListener(this, 2));
        // The scan row uses a navigation listener with its own code 5 instead of the add-friends
        // listener.
        wkVBinding.scanLayout.setOnClickListener(new NavigationClickListener(5));
    }
}

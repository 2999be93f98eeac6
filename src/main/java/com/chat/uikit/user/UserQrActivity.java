/*
 * Shows the signed-in user's QR card. initData fills the avatar and name from the locally stored
 * user info, then asks the server for the QR payload. The answer arrives in onQrResult, which
 * hands the payload to the module registered for "create_qrcode" and shows the bitmap it returns,
 * with a description built from the answer's day value.
 */
package com.chat.uikit.user;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.uikit.enity.UserQr;
import com.funny.chat.R;

import app.conference.DispatchingHandler;
import app.ui.binding.UserQrBinding;
import app.user.UserModelHolder;
import app.user.UserService;
import manager.ChatManager;
import qr.QrCallback;

/** The user's QR card: the server issues the code, "create_qrcode" draws it. */
public class UserQrActivity extends WKBaseActivity<UserQrBinding> {
    @Override
    public UserQrBinding getViewBinding() {
        return UserQrBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.my_qr);
    }

    @Override
    public void initData() {
        UserInfoEntity user = ChatConfig.getUserInfo();
        wkVBinding.avatarView.showAvatar(user.uid, (byte) 1);
        wkVBinding.nameTv.setText(user.name);
        UserModelHolder.model.request(WKBaseModel.createService(UserService.class).getUserQr(),
                new DispatchingHandler(new QrCallback(this), 3));
    }

    /**
     * Any code other than 200 shows the server's message and leaves the card empty, and a 200
     * answer without a body is ignored. The dispatch result is drawn only when it is a Bitmap, but
     * the description text is set either way.
     */
    public static void onQrResult(Object activity, int code, String msg, UserQr userQr) {
        UserQrActivity a = (UserQrActivity) activity;
        if (code != 200) {
            a.showToast(msg);
            return;
        }
        if (userQr == null) return;
        Object qr = ChatManager.instance.dispatch(userQr.data, "create_qrcode");
        if (qr instanceof Bitmap) a.wkVBinding.qrIv.setImageBitmap((Bitmap) qr);
        a.wkVBinding.qrDescTv.setText(a.getString(R.string.metab_qr_desc, userQr.day));
    }
}

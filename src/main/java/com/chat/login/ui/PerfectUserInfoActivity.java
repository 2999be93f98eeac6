/*
 * Profile-completion screen shown after sign-up. initView shows the current user's avatar and
 * sends avatar and confirm taps to PickImageClickListener with selectors 0 and 1. onSubmitClick
 * posts the trimmed name through updateUserInfo. ResponseForwarder passes the reply's code and
 * message to a callback that shows a non-200 message and then calls handleSaveResult. On 200 that
 * method writes the name into the stored user info and opens TabActivity.
 */
package com.chat.login.ui;

import android.content.Intent;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.callback.ResponseForwarder;
import app.user.UserModelHolder;
import app.user.UserService;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.uikit.TabActivity;
import com.funny.chat.R;
import loginlisteners.PickImageClickListener;
import ui.binding2.ActPerfectUserInfoBinding;

/** After registering: set the name and avatar. */
public class PerfectUserInfoActivity extends WKBaseActivity<ActPerfectUserInfoBinding> {
    public String avatarPath = "";

    @Override
    public ActPerfectUserInfoBinding getViewBinding() {
        return ActPerfectUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.perfect_user_info_title);
    }

    @Override
    public void initView() {
        wkVBinding.avatarView.showAvatar(ChatConfig.getUid(), (byte) 1);
        wkVBinding.avatarView.setOnClickListener(new PickImageClickListener(this, 0));
        wkVBinding.sureButton.setOnClickListener(new PickImageClickListener(this, 1));
    }

    /**
     * Give static callers outside the class this screen's binding.
     */
    public static ViewBinding bindingOf(PerfectUserInfoActivity activity) {
        return activity.wkVBinding;
    }

    public static ViewBinding requireBinding(PerfectUserInfoActivity activity) {
        return activity.wkVBinding;
    }

    /** Profile saved: 200 keeps the name in the saved user info and goes on to the main screen. */
    public static void handleSaveResult(PerfectUserInfoActivity activity, int code) {
        if (code == 200) {
            UserInfoEntity info = ChatConfig.getUserInfo();
            // The field is read again when the reply arrives, so its current text is what gets
            // stored.
            info.name = String.valueOf(activity.wkVBinding.nameEdit.getText()).trim();
            ChatConfig.saveUserInfo(info);
            // Finishing means back does not lead here again.
            activity.startActivity(new Intent(activity, TabActivity.class));
            activity.finish();
        }
    }

    /** Saves the entered name; the result goes to handleSaveResult, a failure message is shown. */
    public static void onSubmitClick(PerfectUserInfoActivity activity) {
        CharSequence text = activity.wkVBinding.nameEdit.getText();
        String name = text == null ? "" : text.toString().trim();
        if (name.isEmpty()) {
            activity.showToast(R.string.nickname_empty);
            return;
        }
        JSONObject body = new JSONObject();
        body.put("name", name);
        UserModelHolder.model.request(
                WKBaseModel.createService(UserService.class).updateUserInfo(body),
                new ResponseForwarder((code, msg) -> {
                    // handleSaveResult is still called for every code but does nothing unless it
                    // is 200.
                    if (code != 200 && msg != null) activity.showToast(msg);
                    handleSaveResult(activity, code);
                }, 2));
    }
}

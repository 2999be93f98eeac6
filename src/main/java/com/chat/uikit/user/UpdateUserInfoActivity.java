package com.chat.uikit.user;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.funny.chat.R;

import app.callback.ResponseForwarder;
import app.ui.binding.UpdateUserInfoBinding;
import app.user.UserModelHolder;
import app.user.UserService;

/** Edits one profile field ("updateType": name or short_no). */
public class UpdateUserInfoActivity extends WKBaseActivity<UpdateUserInfoBinding> {
    private String field;

    @Override
    public UpdateUserInfoBinding getViewBinding() {
        return UpdateUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        field = getIntent().getStringExtra("updateType");
        titleTv.setText("short_no".equals(field) ? R.string.metab_update_short_no : R.string.metab_update_name);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.metab_save);
    }

    @Override
    public void initView() {
        UserInfoEntity user = ChatConfig.getUserInfo();
        wkVBinding.contentEditText.setText("short_no".equals(field) ? user.short_no : user.name);
        wkVBinding.descTextView.setText(R.string.metab_update_desc);
    }

    /** Sends the typed value with PUT user/current; an empty one is refused here. */
    @Override
    public void rightLayoutClick() {
        String value = wkVBinding.contentEditText.getText() == null ? "" : wkVBinding.contentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            showToast(getString(R.string.metab_not_empty));
            return;
        }
        JSONObject body = new JSONObject();
        body.put(field, value);
        UserModelHolder.model.request(WKBaseModel.createService(UserService.class).updateUserInfo(body),
                new ResponseForwarder((code, msg) -> {
                    if (code == 200) {
                        UserInfoEntity user = ChatConfig.getUserInfo();
                        if ("short_no".equals(field)) user.short_no = value;
                        else user.name = value;
                        ChatConfig.saveUserInfo(user);
                    }
                    handleUpdateResult(this, code, msg);
                }, 2));
    }

    public static void handleUpdateResult(UpdateUserInfoActivity activity, int code, String msg) {
        if (code == 200) {
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(msg);
        }
    }
}

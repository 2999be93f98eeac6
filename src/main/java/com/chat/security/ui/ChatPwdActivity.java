/*
 * Validates and submits a new chat password. initListener sets a ViewClickHandler with code 10 on
 * the submit button. handleClick checks the fields in order, hashes the digits with the account
 * salt, and posts the hash and the login password to SecurityService.setChatPwd. On a 200 answer
 * it stores the hash in the saved user info and closes the screen.
 */
package com.chat.security.ui;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.DigestUtils;
import com.funny.chat.R;

import app.binding.ChatPwdBinding;
import app.callback.ResponseForwarder;
import security.SecurityService;

/** Sets the chat password: six digits typed twice, confirmed with the login password. */
public class ChatPwdActivity extends WKBaseActivity<ChatPwdBinding> {
    @Override
    public ChatPwdBinding getViewBinding() {
        return ChatPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_chat_pwd);
    }

    @Override
    public void initListener() {
        wkVBinding.submitBtn.setOnClickListener(new ViewClickHandler(this, 10));
    }

    /** Submit: the digest of the digits and the salt goes to the server, which checks the login password. */
    public static void handleClick(ChatPwdActivity activity) {
        // Both fields are trimmed through text(), which also turns a null Editable into "".
        String pwd = text(activity.wkVBinding.chatPwdEt);
        String login = text(activity.wkVBinding.loginPwdEt);
        // Must be exactly six digits: "12345", "1234567" or "12a456" are refused before anything
        // else is checked.
        if (!pwd.matches("\\d{6}")) {
            activity.showToast(R.string.metab_chat_pwd_format);
            return;
        }
        // The repeat field is trimmed the same way before the comparison.
        if (!pwd.equals(text(activity.wkVBinding.chatPwdEtAgain))) {
            activity.showToast(R.string.metab_chat_pwd_mismatch);
            return;
        }
        if (login.isEmpty()) {
            activity.showToast(R.string.metab_login_pwd_hint);
            return;
        }
        // The salt is appended to the digits before hashing, and only this digest is sent as the
        // chat password.
        String digest = DigestUtils.digest(pwd + ChatConfig.getSalt());
        JSONObject body = new JSONObject();
        body.put("chat_pwd", digest);
        body.put("login_pwd", login);
        new WKBaseModel().request(WKBaseModel.createService(SecurityService.class).setChatPwd(body), new ResponseForwarder((code, msg) -> {
            if (code != 200) {
                activity.showToast(msg);
                return;
            }
            // The local user info changes only after the server accepts, so a failed request
            // leaves the saved chat_pwd untouched.
            UserInfoEntity user = ChatConfig.getUserInfo();
            user.chat_pwd = digest;
            ChatConfig.saveUserInfo(user);
            activity.showToast(R.string.metab_chat_pwd_set);
            activity.finish();
        }, 2));
    }

    private static String text(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}

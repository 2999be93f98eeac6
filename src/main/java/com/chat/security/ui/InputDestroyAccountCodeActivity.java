/*
 * A click on the code button goes to a ViewClickHandler built with this screen and 11. The title
 * bar's right text, Submit, runs rightLayoutClick. That method keeps the trimmed field in
 * authCode, asks for confirmation through DialogUtils, and only then sends
 * AccountService.destroyAccount; any status other than 200 shows the server's message.
 */
package com.chat.security.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.utils.ClickCallback;
import com.chat.base.utils.DialogUtils;
import com.funny.chat.R;

import app.binding.InputDestroyCodeBinding;
import app.callback.ResponseForwarder;
import manager.ChatManager;
import service.AccountService;

/** Enter the code that deletes the account. */
public class InputDestroyAccountCodeActivity extends WKBaseActivity<InputDestroyCodeBinding> {
    @Override
    public InputDestroyCodeBinding getViewBinding() {
        return InputDestroyCodeBinding.inflate(getLayoutInflater());
    }

    /**
     * The dialog callback reads this field when the user confirms, so it holds the text trimmed at
     * that submit.
     */
    public String authCode = "";

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_destroy_account);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.metab_submit);
    }

    @Override
    public void initListener() {
        wkVBinding.getVCodeBtn.setOnClickListener(new ViewClickHandler(this, 11));
    }

    /** Submit: an empty code is refused; otherwise, once confirmed, the account is destroyed and the user logged out. */
    @Override
    public void rightLayoutClick() {
        // Whitespace-only input trims to an empty code and is refused like an empty field.
        authCode = wkVBinding.codeEt.getText() == null ? "" : wkVBinding.codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(authCode)) {
            showToast(R.string.metab_destroy_code_hint);
            return;
        }
        showDialog(getString(R.string.metab_destroy_ask), which -> {
            // Any answer other than 1 leaves the account untouched.
            if (which != 1) return;
            new WKBaseModel().request(WKBaseModel.createService(AccountService.class).destroyAccount(authCode), new ResponseForwarder((code, msg) -> {
                if (code == 200) ChatManager.instance.dispatch(0, "exit_login");
                else showToast(msg);
            }, 2));
        });
    }

    public void showDialog(String content, ClickCallback callback) {
        // The title is empty, the dialog can be dismissed, and the two buttons use the platform's
        // cancel and ok labels; the chosen button goes to callback.
        DialogUtils.showDialog(this, "", content, true, getString(android.R.string.cancel), getString(android.R.string.ok), 0, callback);
    }
}

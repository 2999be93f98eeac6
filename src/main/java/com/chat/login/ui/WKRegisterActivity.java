/*
 * Registration screen: the user picks an area code, asks for a sign-up code and creates the
 * account. initData asks for the app config, and WKRegisterCallback hands the reply on, which
 * handleAppConfig stores. areaCodeLauncher is a field initializer because AndroidX requires
 * registerForActivityResult before the activity starts. A picked area code comes back through
 * handleActivityResult into the shared code field. Both the send-code and register requests read
 * that field together with the phone field. After a successful registration the ids and tokens are
 * stored before the next screen runs.
 */
package com.chat.login.ui;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.t0_2;
import app.chat.menu.DispatchRunnable;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.AppConfigStore;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.net.entity.CommonResponse;
import manager.ChatManager;
import com.funny.chat.R;
import loginapi.ApiService;
import loginlisteners.WKRegisterCallback;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonModelHolder;

import loginlisteners.WKRegisterClickListener;
import ui.binding2.ActRegisterBinding;

/** Account registration. */
public class WKRegisterActivity extends WKBaseActivity<ActRegisterBinding> {
    @Override
    public ActRegisterBinding getViewBinding() {
        return ActRegisterBinding.inflate(getLayoutInflater());
    }

    /** The chosen area code for the phone number. */
    public String code = "0086";

    /** The server's app config (web address, whether the API address may change). */
    @Override
    public void initData() {
        CommonModelHolder.model.getAppConfig(new WKRegisterCallback(this));
    }

    /** A chosen area code comes back here (WKRegisterCallback.onActivityResult). */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<Intent> areaCodeLauncher =
            registerForActivityResult(new t0_2(3), new WKRegisterCallback(this));

    /**
     * Set in initView; the static handlers read them, so they are null until initView has run.
     */
    public TextView areaCodeTv;
    public EditText phoneEdit;
    public EditText codeEdit;
    public EditText pwdEdit;
    public CheckBox agreementBox;

    @Override
    public void initView() {
        ActRegisterBinding binding = wkVBinding;
        areaCodeTv = binding.codeText;
        areaCodeTv.setText(code);
        // The layout's nameEdit holds the phone number.
        phoneEdit = binding.nameEdit;
        codeEdit = binding.verifyEdit;
        pwdEdit = binding.pwdEdit;
        agreementBox = binding.chatCheckBox;
        // Each selector number picks the action inside WKRegisterClickListener.
        binding.privacyPolicyText.setOnClickListener(new WKRegisterClickListener(this, 0));
        binding.userAgreementText.setOnClickListener(new WKRegisterClickListener(this, 1));
        binding.loginText.setOnClickListener(new WKRegisterClickListener(this, 2));
        binding.chooseCodeLayout.setOnClickListener(new WKRegisterClickListener(this, 3));
        binding.registerButton.setOnClickListener(new WKRegisterClickListener(this, 4));
        binding.getVCodeButton.setOnClickListener(new WKRegisterClickListener(this, 5));
        binding.myText.setOnClickListener(new WKRegisterClickListener(this, 6));
    }

    /** Asks for a sign-up code for the typed phone number. */
    public static void onSendCodeClick(WKRegisterActivity activity) {
        // Only emptiness is checked here; the number is not validated.
        String phone = activity.phoneEdit.getText().toString().trim();
        if (phone.isEmpty()) {
            activity.showToast(R.string.login_input_empty);
            return;
        }
        // The area code and the phone number go to the server as separate values.
        ApiService.INSTANCE.sendRegisterCode(activity.code, phone, new WKBaseModel.IRequestResultListener<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                activity.showToast(R.string.login_code_sent);
            }

            @Override
            public void onFail(int code, String msg) {
                activity.showToast(msg);
            }
        });
    }

    /**
     * Creates the account once phone, code and password are filled in and the agreement is
     * accepted; the new user is signed in and goes the launcher's way on, to the profile screen first.
     */
    public static void onRegisterClick(WKRegisterActivity activity) {
        String phone = activity.phoneEdit.getText().toString().trim();
        String verifyCode = activity.codeEdit.getText().toString().trim();
        // The password is not trimmed, so leading and trailing spaces are kept.
        String pwd = activity.pwdEdit.getText().toString();
        if (phone.isEmpty() || verifyCode.isEmpty() || pwd.isEmpty()) {
            activity.showToast(R.string.login_input_empty);
            return;
        }
        if (!activity.agreementBox.isChecked()) {
            activity.showToast(R.string.login_agree_first);
            return;
        }
        ApiService.INSTANCE.register(activity.code, phone, verifyCode, pwd, new WKBaseModel.IRequestResultListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity user) {
                // Uid and tokens are saved before the dispatch and the next screen, which may read
                // them.
                ChatConfig.setUid(user.uid);
                ChatConfig.setToken(user.token);
                ChatConfig.setImToken(user.im_token);
                ChatConfig.saveUserInfo(user);
                ChatManager.instance.dispatch(0, "main_show_home_view");
                new DispatchRunnable(activity, 20).run();
            }

            @Override
            public void onFail(int code, String msg) {
                activity.showToast(msg);
            }
        });
    }

    /** The agreement text was tapped: ticks or unticks the agreement box. */
    public static void onAgreementClick(WKRegisterActivity activity) {
        activity.agreementBox.setChecked(!activity.agreementBox.isChecked());
    }

    public static void onCloseClick(WKRegisterActivity activity) {
        activity.finish();
    }

    /** Shows a web page (agreement, privacy policy) in the in-app web view. */
    public void showWebView(String url) {
        Intent intent = new Intent(this, WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /** The server's app config: kept when it came (200), otherwise its message is shown. */
    public static void handleAppConfig(WKRegisterActivity activity, int code, String msg, WKAPPConfig config) {
        // A 200 with a null config is not stored and falls to the message branch. An empty or null
        // message shows nothing.
        if (code == 200 && config != null) {
            AppConfigStore.save(config);
        } else if (msg != null && !msg.isEmpty()) {
            activity.showToast(msg);
        }
    }

    /** A chosen area code comes back as an activity result. */
    public static void handleActivityResult(WKRegisterActivity activity, ActivityResult result) {
        // A cancelled pick or a result with no data leaves the current code unchanged. The null
        // check on the label covers a result arriving before initView.
        if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
            String areaCode = result.getData().getStringExtra("areaCode");
            if (areaCode != null) {
                activity.code = areaCode;
                if (activity.areaCodeTv != null) activity.areaCodeTv.setText(areaCode);
            }
        }
    }
}

package com.chat.login.ui;

import androidx.activity.result.ActivityResult;
import com.chat.base.config.AppConfigStore;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.base.WKBaseActivity;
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

    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int classInit;

    /** The server's app config (web address, whether the API address may change). */
    @Override
    public void initData() {
        CommonModelHolder.model.getAppConfig(new loginlisteners.WKRegisterCallback(this));
    }

    /** A chosen area code comes back here (WKRegisterCallback.onActivityResult). */
    @SuppressWarnings("unchecked")
    public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> areaCodeLauncher =
            registerForActivityResult(new androidx.fragment.app.t0_2(3), new loginlisteners.WKRegisterCallback(this));

    public android.widget.TextView areaCodeTv;
    public android.widget.EditText phoneEdit;
    public android.widget.EditText codeEdit;
    public android.widget.EditText pwdEdit;
    public android.widget.CheckBox agreementBox;

    @Override
    public void initView() {
        ActRegisterBinding binding = wkVBinding;
        areaCodeTv = binding.codeText;
        areaCodeTv.setText(code);
        phoneEdit = binding.nameEdit;
        codeEdit = binding.verifyEdit;
        pwdEdit = binding.pwdEdit;
        agreementBox = binding.chatCheckBox;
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
        String phone = activity.phoneEdit.getText().toString().trim();
        if (phone.isEmpty()) {
            activity.showToast(com.funny.chat.R.string.login_input_empty);
            return;
        }
        loginapi.ApiService.INSTANCE.sendRegisterCode(activity.code, phone, new com.chat.base.base.WKBaseModel.IRequestResultListener<com.chat.base.net.entity.CommonResponse>() {
            @Override
            public void onSuccess(com.chat.base.net.entity.CommonResponse result) {
                activity.showToast(com.funny.chat.R.string.login_code_sent);
            }

            @Override
            public void onFail(int code, String msg) {
                activity.showToast(msg);
            }
        });
    }

    /**
     * Creates the account once phone, code and password are filled in and the agreement is
     * accepted; the new user is signed in and the main screen opens.
     */
    public static void onRegisterClick(WKRegisterActivity activity) {
        String phone = activity.phoneEdit.getText().toString().trim();
        String verifyCode = activity.codeEdit.getText().toString().trim();
        String pwd = activity.pwdEdit.getText().toString();
        if (phone.isEmpty() || verifyCode.isEmpty() || pwd.isEmpty()) {
            activity.showToast(com.funny.chat.R.string.login_input_empty);
            return;
        }
        if (!activity.agreementBox.isChecked()) {
            activity.showToast(com.funny.chat.R.string.login_agree_first);
            return;
        }
        loginapi.ApiService.INSTANCE.register(activity.code, phone, verifyCode, pwd, new com.chat.base.base.WKBaseModel.IRequestResultListener<com.chat.base.entity.UserInfoEntity>() {
            @Override
            public void onSuccess(com.chat.base.entity.UserInfoEntity user) {
                com.chat.base.config.ChatConfig.setUid(user.uid);
                com.chat.base.config.ChatConfig.setToken(user.token);
                com.chat.base.config.ChatConfig.setImToken(user.im_token);
                com.chat.base.config.ChatConfig.saveUserInfo(user);
                activity.startActivity(new android.content.Intent(activity, com.chat.uikit.TabActivity.class));
                new app.chat.menu.DispatchRunnable(activity, 20).run();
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
        android.content.Intent intent = new android.content.Intent(this, com.chat.base.act.WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /** The server's app config: kept when it came (200), otherwise its message is shown. */
    public static void handleAppConfig(WKRegisterActivity activity, int code, String msg, WKAPPConfig config) {
        if (code == 200 && config != null) {
            AppConfigStore.save(config);
        } else if (msg != null && !msg.isEmpty()) {
            activity.showToast(msg);
        }
    }

    /** A chosen area code comes back as an activity result. */
    public static void handleActivityResult(WKRegisterActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
            String areaCode = result.getData().getStringExtra("areaCode");
            if (areaCode != null) {
                activity.code = areaCode;
                if (activity.areaCodeTv != null) activity.areaCodeTv.setText(areaCode);
            }
        }
    }
}

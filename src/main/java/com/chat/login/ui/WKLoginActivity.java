package com.chat.login.ui;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;

/**
 * Signs the user in with phone or account and password.
 */
public class WKLoginActivity extends WKBaseActivity<ViewBinding> {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
    public static int classInit;

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    /** A chosen area code comes back here (WKLoginCallback.onActivityResult). */
    @SuppressWarnings("unchecked")
    public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> areaCodeLauncher =
            registerForActivityResult(new androidx.fragment.app.t0_2(3), new loginlisteners.WKLoginCallback(this));

    /** The login fields: 0 logs in with area code + phone, 1 with an account name. */
    public int loginType;
    public android.widget.EditText nameEdit;
    public android.widget.EditText pwdEdit;
    public android.widget.CheckBox agreementBox;
    public android.widget.TextView areaCodeTv;

    @Override
    public void initView() {
        android.widget.LinearLayout form = new android.widget.LinearLayout(this);
        form.setOrientation(android.widget.LinearLayout.VERTICAL);
        areaCodeTv = addText(form, 0, 2);
        areaCodeTv.setText(code);
        nameEdit = new android.widget.EditText(this);
        nameEdit.setHint(com.funny.chat.R.string.login_phone_hint);
        form.addView(nameEdit);
        pwdEdit = new android.widget.EditText(this);
        pwdEdit.setHint(com.funny.chat.R.string.login_pwd_hint);
        pwdEdit.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        form.addView(pwdEdit);
        agreementBox = new android.widget.CheckBox(this);
        form.addView(agreementBox);
        addText(form, com.funny.chat.R.string.login_agree, 9);
        addText(form, com.funny.chat.R.string.main_user_agreement, 7);
        addText(form, com.funny.chat.R.string.main_privacy_policy, 6);
        addText(form, com.funny.chat.R.string.login_btn, 0);
        addText(form, com.funny.chat.R.string.register_btn, 1);
        addText(form, com.funny.chat.R.string.login_forget_pwd, 3);
        addText(form, com.funny.chat.R.string.login_switch_type, 5);
        addText(form, com.funny.chat.R.string.login_other, 8);
        addText(form, com.funny.chat.R.string.login_server, 4);
        addText(form, com.funny.chat.R.string.login_close, 10);
        ((android.view.ViewGroup) titleBar.getParent()).addView(form);
    }

    private android.widget.TextView addText(android.widget.LinearLayout form, int text, int action) {
        android.widget.TextView view = new android.widget.TextView(this);
        if (text != 0) view.setText(text);
        view.setPadding(0, 16, 0, 16);
        view.setOnClickListener(new loginlisteners.WKLoginClickListener(this, action));
        form.addView(view);
        return view;
    }

    /**
     * Logs in with the typed name and password once both are filled in and the agreement is
     * accepted. A user that comes back without a token still needs the two-step check.
     */
    public static void onLoginClick(WKLoginActivity activity) {
        String name = activity.nameEdit.getText().toString().trim();
        String pwd = activity.pwdEdit.getText().toString();
        if (name.isEmpty() || pwd.isEmpty()) {
            activity.showToast(com.funny.chat.R.string.login_input_empty);
            return;
        }
        if (!activity.agreementBox.isChecked()) {
            activity.showToast(com.funny.chat.R.string.login_agree_first);
            return;
        }
        String username = activity.loginType == 0 ? activity.code + name : name;
        loginapi.ApiService.INSTANCE.login(username, pwd, new com.chat.base.base.WKBaseModel.IRequestResultListener<com.chat.base.entity.UserInfoEntity>() {
            @Override
            public void onSuccess(com.chat.base.entity.UserInfoEntity user) {
                int status = android.text.TextUtils.isEmpty(user.token) ? 1 : 0;
                new loginlisteners.WKLoginCallback(activity).invoke(new chatmodel.LoginResult(status, user));
            }

            @Override
            public void onFail(int code, String msg) {
                activity.showToast(msg);
            }
        });
    }

    /** Switches between phone and account login. */
    public static void onLoginTypeClick(WKLoginActivity activity) {
        activity.loginType = activity.loginType == 0 ? 1 : 0;
        activity.areaCodeTv.setVisibility(activity.loginType == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        activity.nameEdit.setHint(activity.loginType == 0 ? com.funny.chat.R.string.login_phone_hint : com.funny.chat.R.string.login_account_hint);
    }

    /** Opens the third-party login screen. */
    public static void onOtherLoginClick(WKLoginActivity activity) {
        activity.startActivity(new android.content.Intent(activity, ThirdLoginActivity.class));
    }

    /** The agreement text was tapped: ticks or unticks the agreement box. */
    public static void onAgreementClick(WKLoginActivity activity) {
        activity.agreementBox.setChecked(!activity.agreementBox.isChecked());
    }

    public static void onCloseClick(WKLoginActivity activity) {
        activity.finish();
    }

    /** Shows a web page (agreement, privacy policy) in the in-app web view. */
    public void showWebView(String url) {
        android.content.Intent intent = new android.content.Intent(this, com.chat.base.act.WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /** A long press on the login screen switches to the third-party login screen. */
    public static void handleLoginLongClick(WKLoginActivity activity) {
        activity.startActivity(new android.content.Intent(activity, ThirdLoginActivity.class));
    }

    /** Seconds left before another verification code may be requested (0: it may be requested now). */
    public long codeCountdown;

    /** The verification-code countdown ticked: keeps the seconds left (null counts as finished). */
    public static void onCountdownChanged(WKLoginActivity activity, Long seconds) {
        activity.codeCountdown = seconds == null ? 0L : seconds;
    }

    /** The chosen area code for the phone number. */
    public String code = "0086";

    /** The user typed another server address: it becomes the API base. */
    public static void updateApiUrl(WKLoginActivity activity, String url) {
        com.chat.base.config.ChatConfig.setBaseUrl(url);
    }

    /** The account needs the extra auth step: opens it for uid and phone. */
    public void startLoginAuth(String uid, String phone) {
        android.content.Intent intent = new android.content.Intent(this, LoginAuthActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    /** Signed in: keeps the user's ids and tokens and goes on to the main screen. */
    public void onLoginSuccess(com.chat.base.entity.UserInfoEntity user) {
        com.chat.base.config.ChatConfig.setUid(user.uid);
        com.chat.base.config.ChatConfig.setToken(user.token);
        com.chat.base.config.ChatConfig.setImToken(user.im_token);
        com.chat.base.config.ChatConfig.saveUserInfo(user);
        startActivity(new android.content.Intent(this, com.chat.uikit.TabActivity.class));
        new app.chat.menu.DispatchRunnable(this, 19).run();
    }

    /** The server's app config is kept (nothing when none came). */
    public static void applyAppConfig(WKLoginActivity activity, com.chat.base.entity.WKAPPConfig config) {
        if (config != null) com.chat.base.config.AppConfigStore.save(config);
    }

    /** A chosen area code comes back as an activity result. */
    public static void handleActivityResult(WKLoginActivity activity, androidx.activity.result.ActivityResult result) {
        if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
            String areaCode = result.getData().getStringExtra("areaCode");
            if (areaCode != null) {
                activity.code = areaCode;
                if (activity.areaCodeTv != null) activity.areaCodeTv.setText(areaCode);
            }
        }
    }
}

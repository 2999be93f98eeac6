package com.chat.login.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.t0_2;
import app.chat.menu.DispatchRunnable;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonModelHolder;
import com.chat.base.config.AppConfigStore;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import manager.ChatManager;
import com.funny.chat.R;
import loginapi.ApiService;

import app.chat.menu.NavigationClickListener;
import app.list.adapter.UserLongClickListener;
import chatmodel.LoginResult;
import com.chat.base.act.WKWebViewActivity;
import loginlisteners.LiveDataObserver;
import loginlisteners.WKLoginCallback;
import loginlisteners.WKLoginClickListener;
import tools.utils.helper.network.SpeedTester;
import ui.binding2.ActLoginBinding;

/**
 * Signs the user in with phone or account and password.
 */
public class WKLoginActivity extends WKBaseActivity<ActLoginBinding> {
    @Override
    public ActLoginBinding getViewBinding() {
        return ActLoginBinding.inflate(getLayoutInflater());
    }

    /** The server's app config (web address, whether the API address may change). */
    @Override
    public void initData() {
        CommonModelHolder.model.getAppConfig(new WKLoginCallback(this));
    }

    /** A chosen area code comes back here (WKLoginCallback.onActivityResult). */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<Intent> areaCodeLauncher =
            registerForActivityResult(new t0_2(3), new WKLoginCallback(this));

    /** The login fields: 0 logs in with area code + phone, 1 with an account name. */
    public int loginType;
    public EditText nameEdit;
    public EditText pwdEdit;
    public CheckBox agreementBox;
    public TextView areaCodeTv;

    @Override
    public void initView() {
        ActLoginBinding binding = wkVBinding;
        areaCodeTv = binding.codeText;
        areaCodeTv.setText(code);
        nameEdit = binding.nameEdit;
        pwdEdit = binding.pwdEdit;
        agreementBox = binding.authCheckBox;
        binding.apiText.setText(ChatConfig.baseUrl);
        binding.loginButton.setOnClickListener(new WKLoginClickListener(this, 0));
        binding.registerText.setOnClickListener(new WKLoginClickListener(this, 1));
        binding.chooseCodeLayout.setOnClickListener(new WKLoginClickListener(this, 2));
        binding.forgetPwdText.setOnClickListener(new WKLoginClickListener(this, 3));
        binding.settingLayout.setOnClickListener(new WKLoginClickListener(this, 4));
        binding.resetText.setOnClickListener(new WKLoginClickListener(this, 5));
        binding.privacyPolicyText.setOnClickListener(new WKLoginClickListener(this, 6));
        binding.userAgreementText.setOnClickListener(new WKLoginClickListener(this, 7));
        binding.baseUrlText.setOnClickListener(new WKLoginClickListener(this, 8));
        binding.myText.setOnClickListener(new WKLoginClickListener(this, 9));
        binding.loginTitleText.setOnLongClickListener(new UserLongClickListener(this, 2));
        SpeedTester.Companion.getHeaders().observe(this, new LiveDataObserver(this, 0));
        // a tap on the latency checks the network
        binding.speedText.setOnClickListener(new NavigationClickListener(6));
    }

    /**
     * Logs in with the typed name and password once both are filled in and the agreement is
     * accepted. A user that comes back without a token still needs the two-step check.
     */
    public static void onLoginClick(WKLoginActivity activity) {
        String name = activity.nameEdit.getText().toString().trim();
        String pwd = activity.pwdEdit.getText().toString();
        if (name.isEmpty() || pwd.isEmpty()) {
            activity.showToast(R.string.login_input_empty);
            return;
        }
        if (!activity.agreementBox.isChecked()) {
            activity.showToast(R.string.login_agree_first);
            return;
        }
        String username = activity.loginType == 0 ? activity.code + name : name;
        ApiService.INSTANCE.login(username, pwd, new WKBaseModel.IRequestResultListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity user) {
                int status = TextUtils.isEmpty(user.token) ? 1 : 0;
                new WKLoginCallback(activity).invoke(new LoginResult(status, user));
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
        activity.areaCodeTv.setVisibility(activity.loginType == 0 ? View.VISIBLE : View.GONE);
        activity.nameEdit.setHint(activity.loginType == 0 ? R.string.login_phone_hint : R.string.login_account_hint);
    }

    /** Opens the third-party login screen. */
    public static void onOtherLoginClick(WKLoginActivity activity) {
        activity.startActivity(new Intent(activity, ThirdLoginActivity.class));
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
        Intent intent = new Intent(this, WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /** A long press on the login screen switches to the third-party login screen. */
    public static void handleLoginLongClick(WKLoginActivity activity) {
        activity.startActivity(new Intent(activity, ThirdLoginActivity.class));
    }

    /** The API line's latency (ms) measured by SpeedTester: shown beside the server address. */
    public static void onCountdownChanged(WKLoginActivity activity, Long millis) {
        if (millis == null) return;
        activity.wkVBinding.speedText.setText(activity.getString(R.string.login_speed, millis));
        activity.wkVBinding.speedText.setVisibility(View.VISIBLE);
    }

    /** The chosen area code for the phone number. */
    public String code = "0086";

    /** The user typed another server address: it becomes the API base. */
    public static void updateApiUrl(WKLoginActivity activity, String url) {
        ChatConfig.setBaseUrl(url);
    }

    /** The account needs the extra auth step: opens it for uid and phone. */
    public void startLoginAuth(String uid, String phone) {
        Intent intent = new Intent(this, LoginAuthActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    /** Signed in: keeps the user's ids and tokens and goes the launcher's way on (profile completion for a user without a name, else the main screen). */
    public void onLoginSuccess(UserInfoEntity user) {
        ChatConfig.setUid(user.uid);
        ChatConfig.setToken(user.token);
        ChatConfig.setImToken(user.im_token);
        ChatConfig.saveUserInfo(user);
        ChatManager.instance.dispatch(0, "main_show_home_view");
        new DispatchRunnable(this, 19).run();
    }

    /** The server's app config is kept (nothing when none came). */
    public static void applyAppConfig(WKLoginActivity activity, WKAPPConfig config) {
        if (config != null) AppConfigStore.save(config);
    }

    /** A chosen area code comes back as an activity result. */
    public static void handleActivityResult(WKLoginActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
            String areaCode = result.getData().getStringExtra("areaCode");
            if (areaCode != null) {
                activity.code = areaCode;
                if (activity.areaCodeTv != null) activity.areaCodeTv.setText(areaCode);
            }
        }
    }
}

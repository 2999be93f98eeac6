/*
 * Resets the login password from a texted code. initView either locks the phone to the signed-in
 * user or leaves it editable and wires the area-code chooser. The send-code button asks the server
 * for a code for the area code and phone. The confirm button sends area code, phone, code and new
 * password together. Both requests read the shared code field when they are clicked, and
 * handleActivityResult updates that field and its label from the chooser's result, so a later
 * choice applies to the next request.
 */
package com.chat.login.ui;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.t0_2;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;
import com.funny.chat.R;

import app.listener.CallbackDispatcher;
import loginapi.ApiCallback;
import loginapi.ApiService;
import ui.binding2.ResetLoginPwdBinding;
import verify.VerifyCodeHandler;

/**
 * Resets the login password: a code texted to the phone, then the new password. Opened from login
 * ("canEditPhone": the phone is typed) or for the signed-in user's own phone; a chosen area code
 * comes back as an activity result.
 */
public class WKResetLoginPwdActivity extends WKBaseActivity<ResetLoginPwdBinding> {
    @Override
    public ResetLoginPwdBinding getViewBinding() {
        return ResetLoginPwdBinding.inflate(getLayoutInflater());
    }

    /**
     * Area code sent with both requests; it stays "0086" unless the user's stored zone or a chosen
     * area code replaces it.
     */
    public String code = "0086";
    /** The "get code" button's countdown. */
    public VerifyCodeHandler codeHandler;

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity starts.
     */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<Intent> areaCodeLauncher =
            registerForActivityResult(new t0_2(3), (ActivityResultCallback) new CallbackDispatcher(this, 0));

    @Override
    public void initView() {
        ResetLoginPwdBinding binding = wkVBinding;
        // A missing extra reads as false, so the screen defaults to the signed-in user's locked
        // phone and the area-code row gets no click listener.
        if (!getIntent().getBooleanExtra("canEditPhone", false)) {
            UserInfoEntity user = ChatConfig.getUserInfo();
            // An empty stored zone keeps the default "0086".
            if (!TextUtils.isEmpty(user.zone)) code = user.zone;
            binding.nameEt.setText(user.phone);
            binding.nameEt.setEnabled(false);
        } else {
            binding.chooseCodeLayout.setOnClickListener(v -> areaCodeLauncher.launch(new Intent(this, ChooseAreaCodeActivity.class)));
        }
        // Shows the area code settled above, the user's zone or the default.
        binding.codeTv.setText(code);
        codeHandler = new VerifyCodeHandler(binding.getVerCodeBtn);
        binding.getVerCodeBtn.setOnClickListener(v -> onSendCodeClick(this));
        binding.sureBtn.setOnClickListener(v -> onResetClick(this));
        // Checked shows the password as plain text; unchecked masks it again. Both keep
        // TYPE_CLASS_TEXT.
        binding.checkBox.setOnCheckedChangeListener((box, checked) -> binding.pwdEt.setInputType(checked
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    /** Asks for a reset code for the phone; the button counts down once it is sent. */
    public static void onSendCodeClick(WKResetLoginPwdActivity activity) {
        // The phone is trimmed, and a blank phone stops with a toast before any request.
        String phone = activity.wkVBinding.nameEt.getText().toString().trim();
        if (phone.isEmpty()) {
            activity.showToast(R.string.login_input_empty);
            return;
        }
        // The countdown handler is passed along with the request's callback, and the current area
        // code goes with the phone.
        ApiService.INSTANCE.sendResetPwdCode(activity.code, phone, new ApiCallback(activity.codeHandler, 5));
    }

    /** Sets the new password with the texted code; done closes the screen, a refusal is shown. */
    public static void onResetClick(WKResetLoginPwdActivity activity) {
        ResetLoginPwdBinding binding = activity.wkVBinding;
        String phone = binding.nameEt.getText().toString().trim();
        String verifyCode = binding.verfiEt.getText().toString().trim();
        // Not trimmed, so leading or trailing spaces become part of the new password.
        String pwd = binding.pwdEt.getText().toString();
        // Any blank field stops with the same toast and sends nothing.
        if (phone.isEmpty() || verifyCode.isEmpty() || pwd.isEmpty()) {
            activity.showToast(R.string.login_input_empty);
            return;
        }
        ApiService.INSTANCE.resetPwd(activity.code, phone, verifyCode, pwd, new WKBaseModel.IRequestResultListener<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                activity.showToast(R.string.reset_pwd_done);
                activity.finish();
            }

            @Override
            public void onFail(int code, String msg) {
                // The server's message is shown, and the screen stays open so the user can retry.
                activity.showToast(msg);
            }
        });
    }

    /**
     * Only an OK result with data counts. A missing "areaCode" extra leaves the field and label
     * unchanged, and both are set together so the shown code matches what gets sent.
     */
    public static void handleActivityResult(WKResetLoginPwdActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
            String areaCode = result.getData().getStringExtra("areaCode");
            if (areaCode != null) {
                activity.code = areaCode;
                activity.wkVBinding.codeTv.setText(areaCode);
            }
        }
    }
}

package com.chat.login.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;
import ui.binding2.ActLoginAuthVerifCodeBinding;

/** Enter the login verification code. */
public class InputLoginAuthVerifCodeActivity extends WKBaseActivity<ActLoginAuthVerifCodeBinding> {
    @Override
    public ActLoginAuthVerifCodeBinding getViewBinding() {
        return ActLoginAuthVerifCodeBinding.inflate(getLayoutInflater());
    }
}

package com.chat.login.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Desktop login state: exit the desktop login or mute the phone. */
public class PCLoginViewActivity extends WKBaseActivity<ViewBinding> {
    public static int classInit;

    /** Ends the desktop login; a 200 answer closes this screen, a failure is shown. */
    public static void onExitClick(PCLoginViewActivity activity) {
        loginapi.ApiService.INSTANCE.request(
                com.chat.base.base.WKBaseModel.createService(loginapi.UserApi.class).exitPcLogin(),
                new app.callback4.DispatchCallback(new app.listener.CallbackDispatcher(activity, 4), 6));
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}

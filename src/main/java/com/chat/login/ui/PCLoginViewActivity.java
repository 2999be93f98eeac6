package com.chat.login.ui;

import android.view.View;
import app.callback4.DispatchCallback;
import app.listener.CallbackDispatcher;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.config.GlobalConfig;
import com.funny.chat.R;
import loginapi.ApiService;
import loginapi.UserApi;

import loginlisteners.PcLoginClickListener;
import ui.binding2.PcLoginViewBinding;

/** Desktop login state: exit the desktop login, mute the phone or open the file helper. */
public class PCLoginViewActivity extends WKBaseActivity<PcLoginViewBinding> {
    /** Ends the desktop login; a 200 answer closes this screen, a failure is shown. */
    public static void onExitClick(PCLoginViewActivity activity) {
        ApiService.INSTANCE.request(
                WKBaseModel.createService(UserApi.class).exitPcLogin(),
                new DispatchCallback(new CallbackDispatcher(activity, 4), 6));
    }

    /** The server took the phone mute: it is kept for the next toggle and shown (the icon is dim while unmuted). */
    public static void onMuteChanged(PCLoginViewActivity activity, int muteOfApp) {
        GlobalConfig.getInstance().putInt(ChatConfig.getUid() + "_mute_of_app", muteOfApp);
        activity.showMute(muteOfApp);
    }

    private void showMute(int muteOfApp) {
        wkVBinding.muteIcon.setAlpha(muteOfApp == 1 ? 1f : 0.4f);
    }

    @Override
    public PcLoginViewBinding getViewBinding() {
        return PcLoginViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        wkVBinding.closeIcon.setOnClickListener(new PcLoginClickListener(this, 0));
        ((View) wkVBinding.closeIcon.getParent()).setOnClickListener(new PcLoginClickListener(this, 0));
        wkVBinding.phoneMuteBtn.setOnClickListener(new PcLoginClickListener(this, 1));
        showMute(GlobalConfig.getInstance().getInt(ChatConfig.getUid() + "_mute_of_app"));
        wkVBinding.exitBtn.setOnClickListener(new PcLoginClickListener(this, 2));
        wkVBinding.getRoot().findViewById(R.id.fileLayout).setOnClickListener(new PcLoginClickListener(this, 3));
    }
}

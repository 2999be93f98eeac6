package com.chat.login.ui;

import android.content.Intent;
import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.TabActivity;
import ui.binding2.ActPerfectUserInfoBinding;

/** After registering: set the name and avatar. */
public class PerfectUserInfoActivity extends WKBaseActivity<ActPerfectUserInfoBinding> {
    public String avatarPath = "";

    @Override
    public ActPerfectUserInfoBinding getViewBinding() {
        return ActPerfectUserInfoBinding.inflate(getLayoutInflater());
    }

    public static ViewBinding bindingOf(PerfectUserInfoActivity activity) {
        return activity.wkVBinding;
    }

    public static ViewBinding requireBinding(PerfectUserInfoActivity activity) {
        return activity.wkVBinding;
    }

    /** Profile saved: 200 goes on to the main screen. */
    public static void handleSaveResult(PerfectUserInfoActivity activity, int code) {
        if (code == 200) {
            activity.startActivity(new Intent(activity, TabActivity.class));
            activity.finish();
        }
    }
}

/*
 * Long-click listener shared by several screens; type chooses both the action and the activity
 * class that the stored WKBaseActivity is cast to. Types 0 and 2 call static handlers on the
 * search-user and login screens. Type 1 opens the login screen from the third-party login screen,
 * and type 3 copies the JPush registration id to the clipboard. Every other value calls the
 * portrait screen's handler. Each branch returns true, so the long click is consumed.
 */
package app.list.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.chat.base.base.WKBaseActivity;
import com.chat.login.ui.ThirdLoginActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.uikit.setting.SettingActivity;
import com.chat.uikit.user.MyHeadPortraitActivity;

public final class UserLongClickListener implements View.OnLongClickListener {
    // Selects which activity handles the long click
    public final int type;
    public final WKBaseActivity activity;

    /**
     * The activity must be of the class this type expects; a mismatch fails with
     * ClassCastException on the first long click.
     */
    public UserLongClickListener(WKBaseActivity wKBaseActivity, int type) {
        this.type = type;
        this.activity = wKBaseActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        WKBaseActivity wKBaseActivity = this.activity;
        switch (type) {
            case 0:
                SearchUserActivity.handleUserLongClick((SearchUserActivity) wKBaseActivity);
                return true;
            case 1:
                ThirdLoginActivity thirdLoginActivity = (ThirdLoginActivity) wKBaseActivity;
                thirdLoginActivity.startActivity(new Intent(thirdLoginActivity, WKLoginActivity.class));
                return true;
            case 2:
                WKLoginActivity.handleLoginLongClick((WKLoginActivity) wKBaseActivity);
                return true;
            case 3:
                SettingActivity settingActivity = (SettingActivity) wKBaseActivity;
                // The id is read through the clicked view's context. It is stored on the clipboard
                // under the label JPush ID, and a toast confirms the copy.
                String registrationID = JPushInterface.getRegistrationID(view.getContext());
                ((ClipboardManager) settingActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("JPush ID", registrationID));
                settingActivity.showToast("\u590d\u5236\u6210\u529f");
                return true;
            // Any type above 3, and any negative type, reaches this branch.
            default:
                MyHeadPortraitActivity myHeadPortraitActivity = (MyHeadPortraitActivity) wKBaseActivity;
                myHeadPortraitActivity.handlePortraitLongClick();
                return true;
        }
    }
}

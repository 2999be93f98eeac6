/*
 * Click handler for WKLoginActivity that maps a fixed action index to one screen action. Indices
 * 0, 5, 8 and 9 call the activity's static login, login type, other login and agreement handlers.
 * Index 1 opens registration, and 3 opens password reset with the phone editable. Index 2 launches
 * the area code chooser through areaCodeLauncher, which receives its result. Index 4 shows the API
 * URL input dialog, 6 and 7 open the privacy policy and user agreement pages, and any other index
 * closes.
 */
package loginlisteners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chat.base.config.ChatConfig;
import com.chat.base.config.GlobalConfig;
import com.chat.base.utils.DialogUtils;
import com.chat.base.utils.UtilsHolder;
import com.chat.login.ui.ChooseAreaCodeActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKRegisterActivity;
import com.chat.login.ui.WKResetLoginPwdActivity;
import com.funny.chat.R;

public final class WKLoginClickListener implements View.OnClickListener {
    public final int action;
    public final WKLoginActivity activity;

    public WKLoginClickListener(WKLoginActivity activity, int i1) {
        this.action = i1;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WKLoginActivity activity = this.activity;
        switch (i) {
            case 0:
                WKLoginActivity.onLoginClick(activity);
                return;
            case 1: {
                activity.getClass();
                activity.startActivity(new Intent((Context) activity, WKRegisterActivity.class));
                return;
            }
            case 2: {
                Intent intent = new Intent(activity, ChooseAreaCodeActivity.class);
                activity.areaCodeLauncher.launch(intent);
                return;
            }
            case 3: {
                activity.getClass();
                Intent intent2 = new Intent((Context) activity, WKResetLoginPwdActivity.class);
                intent2.putExtra("canEditPhone", true);
                activity.startActivity(intent2);
                return;
            }
            case 4: {
                // Reads the preferences directly with an empty default, so an unset URL prefills
                // the dialog with an empty field.
                String apiUrl = GlobalConfig.getInstance().preferences.getString("sp_key_api_base_url", "");
                DialogUtils dialogUtils = UtilsHolder.dialogUtils;
                // Text entered in the dialog goes through WKLoginCallback.onInput to updateApiUrl.
                DialogUtils.showInputDialog(activity, activity.getString(R.string.update_api), activity.getString(R.string.update_api_content), apiUrl, activity.getString(R.string.update_api_ip), 100, new WKLoginCallback(activity));
                return;
            }
            case 5:
                WKLoginActivity.onLoginTypeClick(activity);
                return;
            case 6: {
                activity.getClass();
                // The URL is built by plain concatenation, so webBaseUrl must end with its own
                // separator, such as a trailing slash.
                activity.showWebView(ChatConfig.webBaseUrl + "privacy_policy.html");
                return;
            }
            case 7: {
                activity.getClass();
                activity.showWebView(ChatConfig.webBaseUrl + "user_agreement.html");
                return;
            }
            case 8:
                WKLoginActivity.onOtherLoginClick(activity);
                return;
            case 9:
                WKLoginActivity.onAgreementClick(activity);
                return;
            // Every index outside 0 to 9 closes the screen.
            default:
                WKLoginActivity.onCloseClick(activity);
                return;
        }
    }
}

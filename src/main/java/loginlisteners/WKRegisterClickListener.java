/*
 * Click handler for WKRegisterActivity, keyed by a fixed action index. Indices 0 and 1 open the
 * privacy policy and user agreement pages under ChatConfig.webBaseUrl, and 2 starts
 * WKLoginActivity. Index 3 launches the area code chooser through areaCodeLauncher. Indices 4, 5
 * and 6 call the static register, send code and agreement handlers, and any other index closes.
 */
package loginlisteners;

import android.content.Intent;
import android.view.View;

import com.chat.base.config.ChatConfig;
import com.chat.login.ui.ChooseAreaCodeActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKRegisterActivity;

public final class WKRegisterClickListener implements View.OnClickListener {
    public final int action;
    public final WKRegisterActivity activity;

    public WKRegisterClickListener(WKRegisterActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WKRegisterActivity activity = this.activity;
        switch (i) {
            case 0: {
                activity.getClass();
                activity.showWebView(ChatConfig.webBaseUrl + "privacy_policy.html");
                return;
            }
            case 1: {
                activity.getClass();
                activity.showWebView(ChatConfig.webBaseUrl + "user_agreement.html");
                return;
            }
            case 2: {
                activity.getClass();
                // The register screen is not finished here, so it stays on the back stack beneath
                // the login screen.
                activity.startActivity(new Intent(activity, WKLoginActivity.class));
                return;
            }
            case 3: {
                Intent intent = new Intent(activity, ChooseAreaCodeActivity.class);
                activity.areaCodeLauncher.launch(intent);
                return;
            }
            case 4:
                WKRegisterActivity.onRegisterClick(activity);
                return;
            case 5:
                WKRegisterActivity.onSendCodeClick(activity);
                return;
            case 6:
                WKRegisterActivity.onAgreementClick(activity);
                return;
            // Every index outside 0 to 6 closes the screen, so a new action needs its own case.
            default:
                WKRegisterActivity.onCloseClick(activity);
                return;
        }
    }
}

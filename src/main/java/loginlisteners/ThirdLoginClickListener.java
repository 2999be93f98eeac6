/*
 * Click handler for ThirdLoginActivity. Index 0 starts login with gitee, 1 with github, and any
 * other index may open a dialog for editing the API base URL. The dialog appears only when the app
 * config's can_modify_api_url is non-zero. It is prefilled with the stored sp_key_api_base_url
 * value and reports through an UpdateDialogCallback.
 */
package loginlisteners;

import android.view.View;

import com.chat.base.config.ChatConfig;
import com.chat.base.config.GlobalConfig;
import com.chat.base.utils.DialogUtils;
import com.chat.base.utils.UtilsHolder;
import com.chat.login.ui.ThirdLoginActivity;
import com.funny.chat.R;

import dialog.UpdateDialogCallback;

public final class ThirdLoginClickListener implements View.OnClickListener {
    public final int action;
    public final ThirdLoginActivity activity;

    public ThirdLoginClickListener(ThirdLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ThirdLoginActivity activity = this.activity;
        switch (i) {
            case 0: {
                activity.loginWith("gitee");
                return;
            }
            case 1: {
                activity.loginWith("github");
                return;
            }
            default: {
                ChatConfig.getAppConfig();
                // A zero flag makes the click a no-op; nothing is shown.
                if (ChatConfig.getAppConfig().can_modify_api_url != 0) {
                    String apiUrl = GlobalConfig.getInstance().getString("sp_key_api_base_url");
                    DialogUtils dialogUtils = UtilsHolder.dialogUtils;
                    DialogUtils.showInputDialog(activity, activity.getString(R.string.update_api), activity.getString(R.string.update_api_content), apiUrl, activity.getString(R.string.update_api_ip), 100, new UpdateDialogCallback(5));
                }
                return;
            }
        }
    }
}

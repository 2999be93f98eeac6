/*
 * Click handler for PCLoginViewActivity, with the action index fixed at construction. Index 0
 * closes the screen. Index 1 sends an updated mute_of_app setting to the server, and 2 asks the
 * server to end the PC login. Index 3 closes the screen and opens the chat view for channel
 * fileHelper, and any other index defers to onExitClick. Server calls go through
 * ApiService.INSTANCE, with replies routed to adapter objects built around the activity.
 */
package loginlisteners;

import android.view.View;

import androidx.media3.common.f_2;

import app.callback4.CallbackAdapter;
import app.callback4.DispatchCallback;
import chatmodel.ChatMessage;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.config.GlobalConfig;
import com.chat.login.ui.PCLoginViewActivity;
import app.listener.CallbackDispatcher;
import loginapi.ApiService;
import loginapi.UserApi;
import manager.ChatManager;

public final class PcLoginClickListener implements View.OnClickListener {
    public final int action;
    public final PCLoginViewActivity activity;

    public PcLoginClickListener(PCLoginViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PCLoginViewActivity activity = this.activity;
        switch (i) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                int muteOfApp = GlobalConfig.getInstance().getInt(ChatConfig.getUid() + "_mute_of_app");
                ApiService apiService = ApiService.INSTANCE;
                // The request asks for the opposite of the stored value. A stored 1 sends 0, and
                // any other stored value, such as 0, sends 1.
                int value = muteOfApp == 1 ? 0 : 1;
                // The handler receives the old stored value, not the new one being sent.
                f_2 muteHandler = new f_2(activity, muteOfApp, 4);
                apiService.getClass();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("mute_of_app", Integer.valueOf(value));
                apiService.request(WKBaseModel.createService(UserApi.class).updateSetting(jSONObject), new CallbackAdapter(muteHandler, 5));
                return;
            }
            case 2: {
                ApiService apiService2 = ApiService.INSTANCE;
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(activity, 4);
                apiService2.getClass();
                apiService2.request(WKBaseModel.createService(UserApi.class).exitPcLogin(), new DispatchCallback(callbackDispatcher, 6));
                return;
            }
            case 3: {
                activity.finish();
                // The activity finishes before the dispatch. The message uses the sequence form,
                // so its items list is null.
                ChatMessage message = new ChatMessage(activity, "fileHelper", (byte) 1, 0, false);
                ChatManager.INSTANCE.dispatch(message, "chat_show_chat_view");
                return;
            }
            default:
                PCLoginViewActivity.onExitClick(activity);
                return;
        }
    }
}

/*
 * Carries the callbacks of the user detail screen, and the type field gives each instance its
 * role. onClick, for button 1, either adds or removes the user from the blacklist (type 1) or
 * deletes the friend (other types). Each request gets a new instance of type 4, 5 or 6, whose
 * onResult finishes the screen on status 200 or otherwise shows msg. After a successful delete,
 * type 6 also clears local conversation, message and contact state. onInput sends the typed text
 * through GsonHolder.jsonParser with a type-7 callback.
 */
package app.listener2;

import android.app.Activity;
import android.content.ContentValues;

import app.api.GsonHolder;
import app.callback.UserInfoStore;
import app.chat.ChatManager;
import app.conference.DispatchingHandler;
import app.conversation.ConversationHelper;
import app.core.AppContextHolder;
import app.dialog.ResultCallback;
import app.net.EventDispatcher;
import app.user.UserModelHolder;
import app.user.UserService;
import camera.UseCaseRegistry;

import com.chat.base.base.WKBaseModel;
import com.chat.base.utils.InputResultListener;
import com.chat.base.utils.RequestResultListener;
import com.chat.uikit.user.UserDetailActivity;
import com.xiaomi.push.x2_2;
import events.AppEvents;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

public final class UserDetailListener implements InputResultListener, RequestResultListener, ResultCallback, androidx.activity.result.c_2 {

    /**
     * In onClick, 1 means the blacklist action and any other value means delete friend. In
     * onResult, 4, 5 and 6 have their own branches, and 7 or any other value goes to
     * handleRequestResult.
     */
    public final int type;

    public final UserDetailActivity activity;

    public UserDetailListener(UserDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onInput(String string) {
        UserInfoStore store = GsonHolder.jsonParser;
        UserDetailActivity activity = this.activity;
        // Passes uid, activity.extra and the typed text; the type-7 callback ends up in onResult's
        // default branch.
        store.sendRequest(activity.uid, activity.extra, string, new UserDetailListener(activity, 7));
    }

    @Override
    public void onResult(int status, String msg) {
        switch (this.type) {
            // Cases 4 and 5 behave the same: status 200 closes the screen, and any other status
            // shows the server message.
            case 4: {
                UserDetailActivity activity = this.activity;
                if (status == 200) {
                    activity.finish();
                    break;
                }
                activity.showToast(msg);
                break;
            }
            case 5: {
                UserDetailActivity activity = this.activity;
                if (status == 200) {
                    activity.finish();
                    break;
                }
                activity.showToast(msg);
                break;
            }
            case 6: {
                UserDetailActivity activity = this.activity;
                if (status == 200) {
                    // Clears the conversation, the helper's channel state and the stored messages
                    // for uid with channel type 1.
                    WKIM.getInstance().getConversationManager().deleteWitchChannel(activity.uid, (byte) 1);
                    ConversationHelper.INSTANCE.clearChannel(activity.uid, (byte) 1);
                    WKIM.getInstance().getMsgManager().clearWithChannel(activity.uid, (byte) 1);
                    String[] args = new String[]{activity.uid};
                    ContentValues values = new ContentValues();
                    values.put("is_friend", 0);
                    // Sets is_friend to 0 on the user_contact row whose uid matches; the uid is
                    // bound to the placeholder, not joined into the SQL.
                    AppContextHolder.INSTANCE.getDatabase().update("user_contact", values, "uid=?", args);
                    // Sets the follow value to 0 for the channel with this uid and type 1.
                    WKIM.getInstance().getChannelManager().updateFollow(activity.uid, (byte) 1, 0);
                    EventDispatcher c = ChatManager.eventDispatcher;
                    // refresh_contacts is posted with a null payload; wk_exit_chat is sent with a
                    // WKChannel for this uid and type 1, and only after that does the screen
                    // close.
                    AppEvents.instance.post(null, "refresh_contacts");
                    WKChannel wkChannel = new WKChannel(activity.uid, (byte) 1);
                    c.sendEvent(wkChannel, "wk_exit_chat");
                    activity.finish();
                    break;
                }
                activity.showToast(msg);
                break;
            }
            default: {
                // Covers type 7 from onInput and any type without its own case.
                UserDetailActivity.handleRequestResult(this.activity, status, msg);
                break;
            }

        }
    }

    @Override
    public void onActivityResult(Object o) {
        androidx.activity.result.b_2 result = (androidx.activity.result.b_2) o;

        UserDetailActivity activity = this.activity;
        // getClass only makes a null activity fail before the result check.
        activity.getClass();
        // A result other than OK, including cancel, leaves the data as it was.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.refreshData();
        }
    }

    @Override
    public void onClick(int type) {
        // The parameter type is the tapped option and shadows the field; only option 1 acts, and
        // any other value does nothing.
        if (type == 1) {
            UserDetailActivity activity = this.activity;
            switch (this.type) {
                case 1: {
                    // Needs a non-null activity.channel. A status other than 2 sends addBlacklist
                    // with a type-4 handler; status 2 sends removeBlacklist with a type-5 handler.
                    if (activity.channel.status != 2) {
                        WKBaseModel model = UserModelHolder.model;
                        String uid = activity.uid;

                        UserDetailListener listener2 = new UserDetailListener(activity, 4);

                        model.request(WKBaseModel.createService(UserService.class).addBlacklist(uid), new x2_2(uid, listener2));
                    } else {
                        WKBaseModel model = UserModelHolder.model;
                        String uid = activity.uid;
                        UserDetailListener listener2 = new UserDetailListener(activity, 5);
                        UseCaseRegistry cmd = new UseCaseRegistry(uid, listener2, 8);
                        model.request(WKBaseModel.createService(UserService.class).removeBlacklist(uid), cmd);
                    }
                    break;
                }
                default: {
                    WKBaseModel model = UserModelHolder.model;
                    String id = activity.uid;
                    UserDetailListener cb = new UserDetailListener(activity, 6);
                    // The type-6 handler receives this request's result and, on status 200, runs
                    // the cleanup in onResult.
                    model.request(WKBaseModel.createService(UserService.class).deleteFriend(id), new DispatchingHandler(cb, 4));
                    break;
                }
            }
        }
    }

}

/*
 * Moves the local message history to and from a server backup, choosing the direction from the
 * launching intent's type extra. Pressing start locks the button and shows the loading row. Backup
 * then flattens every conversation's messages into one JSON array for the backup endpoint. Restore
 * instead fetches the stored array and writes each object back into the local store. Both
 * directions report their outcome to a result callback built from this activity.
 */
package com.chat.uikit.message;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BackupMessageBinding;
import app.ui.listeners.ApiResultListener;
import callback.ResultCallback;
import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import java.util.List;

/** Backs up the messages on the server (extra "type" 1) or restores them from there (2). */
public class BackupRestoreMessageActivity extends WKBaseActivity<BackupMessageBinding> {
    /**
     * One shared Gson turns every message's content model into the payload tree; it holds no
     * per-call state, so reuse across calls is fine.
     */
    private static final Gson gson = new Gson();
    /**
     * 1 selects backup. Until initPresenter runs this holds 0, which handleClick would treat as
     * restore.
     */
    public int type;

    @Override
    public BackupMessageBinding getViewBinding() {
        return BackupMessageBinding.inflate(getLayoutInflater());
    }

    public static ViewBinding getBinding(BackupRestoreMessageActivity activity) {
        return activity.wkVBinding;
    }

    @Override
    public void initPresenter() {
        // A missing extra defaults to 1, so a launch without a type means backup.
        type = getIntent().getIntExtra("type", 1);
    }

    /** Runs before initPresenter, so the type is read from the intent. */
    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(getIntent().getIntExtra("type", 1) == 1 ? R.string.metab_msg_backup : R.string.metab_msg_recovery);
    }

    @Override
    public void initView() {
        // The loading row starts hidden and the button reads start in both modes; handleClick is
        // what reveals the row.
        wkVBinding.loadingContainer.setVisibility(View.GONE);
        wkVBinding.startButton.setText(R.string.backup_start);
    }

    @Override
    public void initListener() {
        wkVBinding.startButton.setOnClickListener(new ViewClickHandler(this, 12));
    }

    /** Start pressed: the button is disabled and the loading row shown until the result comes. */
    public static void handleClick(BackupRestoreMessageActivity activity) {
        // Dimming and disabling together stop a second press from starting another request while
        // the first is in flight.
        activity.wkVBinding.startButton.setAlpha(0.2f);
        activity.wkVBinding.startButton.setEnabled(false);
        activity.wkVBinding.loadingContainer.setVisibility(View.VISIBLE);
        // Exactly 1 backs up; every other value restores, not only 2.
        if (activity.type == 1) {
            activity.backup();
        } else {
            activity.restore();
        }
    }

    /** Every chat's messages go to the server, which keeps them in place of an earlier backup. */
    private void backup() {
        // The whole history is built in memory and sent in one request, so its size grows with
        // every stored message.
        JsonArray messages = new JsonArray();
        // getAll yields untyped rows, each cast to the UI conversation type.
        for (Object row : WKIM.getInstance().getConversationManager().getAll()) {
            WKUIConversationMsg conversation = (WKUIConversationMsg) row;
            // Integer.MAX_VALUE is passed as the count so the query asks for no limit smaller than
            // what the channel holds.
            for (WKMsg msg : WKIM.getInstance().getMsgManager().getWithChannel(conversation.channelID, conversation.channelType, Integer.MAX_VALUE)) {
                // Messages without a parsed content model are skipped, so they are neither backed
                // up nor restorable.
                if (msg.baseContentMsgModel == null) continue;
                JsonObject json = new JsonObject();
                json.addProperty("client_msg_no", msg.clientMsgNO);
                json.addProperty("message_id", msg.messageID);
                json.addProperty("channel_id", msg.channelID);
                json.addProperty("channel_type", msg.channelType);
                json.addProperty("from_uid", msg.fromUID);
                json.addProperty("type", msg.type);
                json.addProperty("order_seq", msg.orderSeq);
                json.addProperty("timestamp", msg.timestamp);
                // The content model becomes a JSON tree by reflection over its fields. Restore
                // reads this tree back as a string together with the message type.
                json.add("payload", gson.toJsonTree(msg.baseContentMsgModel));
                messages.add(json);
            }
        }
        new WKBaseModel().request(WKBaseModel.createService(BackupApi.class).backup(messages),
                new ApiResultListener(new b_2(this, 0)::onResult, 0));
    }

    /** The server's backup is stored again, each message in its chat. */
    private void restore() {
        // Created first so the success and failure paths of the listener below report to the same
        // object.
        ResultCallback result = new b_2(this, 0);
        new WKBaseModel().request(WKBaseModel.createService(BackupApi.class).restore(),
                new WKBaseModel.IRequestResultListener<List<JsonObject>>() {
                    @Override
                    public void onSuccess(List<JsonObject> messages) {
                        // Each object must carry all eight keys. json.get returns null for a
                        // missing key and the getAs call would then throw, leaving earlier
                        // messages already saved.
                        for (JsonObject json : messages) {
                            WKMsg msg = new WKMsg();
                            msg.clientMsgNO = json.get("client_msg_no").getAsString();
                            msg.messageID = json.get("message_id").getAsString();
                            msg.channelID = json.get("channel_id").getAsString();
                            msg.channelType = json.get("channel_type").getAsByte();
                            msg.fromUID = json.get("from_uid").getAsString();
                            msg.type = json.get("type").getAsInt();
                            msg.orderSeq = json.get("order_seq").getAsLong();
                            msg.timestamp = json.get("timestamp").getAsLong();
                            // The payload tree is serialized back to a JSON string and given, with
                            // the type, to the message manager, which builds the content model for
                            // that type.
                            msg.baseContentMsgModel = WKIM.getInstance().getMsgManager().getMsgContentModel(msg.type, json.get("payload").toString());
                            WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
                        }
                        // Reported only after every message has been stored, with 200 and empty
                        // text where onFail passes the server's code and message.
                        result.onResult(200, "");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        result.onResult(code, msg);
                    }
                });
    }
}

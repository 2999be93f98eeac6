package chatui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chat.uikit.setting.SettingActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.view.voice.AudioRecordManager$RecordStatus;
import com.chat.uikit.view.voice.LineWaveVoiceView;
import com.chat.uikit.contacts.NewFriendsActivity;
import com.chat.uikit.group.SavedGroupsActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKVoiceContent;

import java.io.File;

import org.json.JSONObject;

import app.chat.menu.DispatchRunnable;
import app.chatui.ChatForwardHelper;
import app.chatui.DefaultForwardState;
import app.core.AppContextHolder;
import chatmodel.ActionItem;
import chatmodel.ChatMenuHost;
import chatmodel.ClickItem;
import chatmodel.ContentRecord;
import chatmodel.CountItem;
import chatmodel.TargetCallback;
import chatmodel.ToolbarItem;
import endpoint.ChatListener;
import helper.VoiceRecorder;
import manager.ChatManager;

/**
 * Endpoints of the chat UI kit, registered by the application at start, one per kind:
 * 0 "show_tab_main": opens the main tab screen;
 * 1 "msg_config7", 5/8 "msg_config4", 6 "msg_config11", 10 "msg_config-4": default message settings (null);
 * 2 "login_menus": after login, starts the IM with the new token;
 * 3 "syncExtraMsg": the command's channel (channel_id, channel_type) has its message extras synced,
 * such as how many have read each message;
 * 4 "deleteRemoteMsg": nothing more to do here (the server delete goes with "str_delete_msg");
 * 7 "wk_db_menus" (uikit): no extra tables (null);
 * 9 "mail_list_friends" / 17 "mail_list_groups": contacts entries for new friends and saved groups;
 * 11 "wk_chat_popup_item" (90): a "forward" entry for every sent message, handing its content to
 * the chat chooser ("chat_show_choose_chat");
 * 12 "personal_center_currency": entry that opens the general settings;
 * 28 "wk_chat_tool_bar_voice": toolbar entry whose panel records a voice message and sends it;
 * 29 "wk_chat_tool_bar_album": toolbar entry that asks the album permission and opens the album.
 */
public final class ChatUiCallbacks implements ChatListener {
    public final int kind;

    public ChatUiCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                open(param, TabActivity.class);
                return null;
            case 3:
                if (param instanceof JSONObject) {
                    JSONObject cmd = (JSONObject) param;
                    WKIM.getInstance().getMsgManager().syncExtraMsg(cmd.optString("channel_id"), (byte) cmd.optInt("channel_type"));
                }
                return null;
            case 2:
                return new ClickItem((chatmodel.MenuClickListener) () -> DefaultForwardState.defaults.initIM());
            case 9:
                return new CountItem("new_friends", R.mipmap.msg_message, context().getString(R.string.new_friends),
                        () -> open(null, NewFriendsActivity.class));
            case 11:
                return forwardMenu(param);
            case 12:
                return new ActionItem(R.mipmap.msg_copy, context().getString(R.string.currency), context().getString(R.string.currency),
                        () -> open(null, SettingActivity.class));
            case 17:
                return new CountItem("saved_groups", R.mipmap.msg_message, context().getString(R.string.saved_groups),
                        () -> open(null, SavedGroupsActivity.class));
            case 28:
                return param instanceof ChatActivity ? voiceTool((ChatActivity) param) : null;
            case 29:
                return new ToolbarItem("wk_chat_toolbar_album", R.mipmap.icon_func_album, -1, null,
                        (TargetCallback) ChatForwardHelper::requestAlbumPermission);
            default:
                return null;
        }
    }

    /**
     * The voice panel: a tap starts recording (the wave follows the microphone), the next tap
     * stops and sends it; a recording under a second is dropped.
     */
    private static ToolbarItem voiceTool(ChatActivity chat) {
        View panel = LayoutInflater.from(chat).inflate(R.layout.chat_voice_panel, null);
        TextView record = panel.findViewById(R.id.recordTv);
        LineWaveVoiceView wave = panel.findViewById(R.id.waveView);
        long[] startedAt = {0};
        record.setOnClickListener(v -> {
            VoiceRecorder recorder = VoiceRecorder.getInstance();
            if (recorder.status != AudioRecordManager$RecordStatus.START) {
                String path = new File(chat.getCacheDir(), System.currentTimeMillis() + ".m4a").getAbsolutePath();
                if (!recorder.start(path)) return;
                startedAt[0] = SystemClock.elapsedRealtime();
                record.setText(R.string.chat_voice_send);
                wave.running = true;
                new Thread(new DispatchRunnable(wave, 28)).start();
                return;
            }
            recorder.stop();
            wave.running = false;
            record.setText(R.string.chat_voice_record);
            if (SystemClock.elapsedRealtime() - startedAt[0] < 1000) {
                new File(recorder.filePath).delete();
                Toast.makeText(chat, R.string.chat_voice_too_short, Toast.LENGTH_SHORT).show();
                return;
            }
            WKVoiceContent voice = new WKVoiceContent();
            voice.localPath = recorder.filePath;
            chat.sendMessage(voice);
        });
        return new ToolbarItem("wk_chat_toolbar_voice", R.drawable.chat_toolbar_voice, -1, panel, null);
    }

    private static Context context() {
        return AppContextHolder.instance.getContext();
    }

    private static void open(Object from, Class<?> screen) {
        Context context = from instanceof Context ? (Context) from : context();
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Sent messages (status 1) with content can be forwarded; system types (type <= 0) can't. */
    private static Object forwardMenu(Object param) {
        if (!(param instanceof WKMsg)) return null;
        WKMsg msg = (WKMsg) param;
        if (msg.type <= 0 || msg.status != 1 || msg.baseContentMsgModel == null) return null;
        return new ChatMenuHost(R.mipmap.msg_forward, context().getString(R.string.forward),
                (chatmodel.MessageHandler) (m, chat) -> ChatManager.instance.dispatch(
                        new ContentRecord(null, m.baseContentMsgModel), "chat_show_choose_chat"));
    }
}

package com.chat.richeditor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.b_2;
import androidx.activity.result.contract.ActivityResultContract;

import com.chat.base.base.WKBaseActivity;
import com.chat.richeditor.component.wmview.WMTextEditor;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMentionInfo;
import com.lorvevan.wukongim.entity.WKSendOptions;

import java.util.ArrayList;

import app.ui.listeners.EditActivityCallbacks;
import chatmodel.ChannelOptions;
import manager.ChatManager;
import richtext.RichTextContent;
import ui.binding3.EditLayoutBinding;

/**
 * Rich-text editing screen of a chat (extras "channelId"/"channelType"). The editor's "@" button
 * opens ChooseGroupMemberActivity; the member it returns is inserted as "@name " at the cursor.
 * "Send" sends the styled text (HTML) with its mentions as a rich-text message to the chat.
 */
public class EditActivity extends WKBaseActivity<EditLayoutBinding> {
    /** The chat being written to; the member chooser lists this group's members. */
    public static String channelId;
    public static byte channelType;

    public WMTextEditor editor;
    public ActivityResultLauncher<Intent> chooseMemberLauncher;
    /** Opens the member picker; for the editor's "@" button. */
    public EditActivityCallbacks callbacks;
    /** Uids of the members mentioned so far. */
    public final ArrayList<String> mentionUids = new ArrayList<>();

    /** Opens the editor for the chat's channel. */
    public static void open(Context context, WKChannel channel) {
        context.startActivity(new Intent(context, EditActivity.class)
                .putExtra("channelId", channel.channelID).putExtra("channelType", channel.channelType));
    }

    @Override
    public EditLayoutBinding getViewBinding() {
        return EditLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.rich_edit_title);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.rich_edit_send);
    }

    @Override
    public void initView() {
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        editor = wkVBinding.textEditor;
        callbacks = new EditActivityCallbacks(this);
        editor.mentionListener = callbacks;
        chooseMemberLauncher = registerForActivityResult(new ActivityResultContract<Intent, b_2>() {
            @Override
            public Intent createIntent(Context context, Intent input) {
                return input;
            }

            @Override
            public b_2 parseResult(int resultCode, Intent intent) {
                return new b_2(resultCode, intent);
            }
        }, callbacks);
    }

    /** "Send": an empty text is refused; otherwise the message goes to the chat and the editor closes. */
    @Override
    public void rightLayoutClick() {
        Editable text = editor.getText();
        if (TextUtils.isEmpty(text.toString().trim())) {
            showToast(R.string.rich_edit_empty);
            return;
        }
        RichTextContent content = new RichTextContent();
        content.content = Html.toHtml(text);
        if (!mentionUids.isEmpty()) {
            content.mentionInfo = new WKMentionInfo();
            content.mentionInfo.uids = new ArrayList<>(mentionUids);
        }
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        if (channel == null) {
            channel = new WKChannel(channelId, channelType);
        }
        WKSendOptions options = new WKSendOptions();
        ChatManager.instance.query(new ChannelOptions(channel, options), "send_message");
        WKIM.getInstance().getMsgManager().sendWithOptions(content, channel, options);
        hideSoftKeyboard();
        finish();
    }

    /** The picker's answer: on RESULT_OK with a "name" extra, inserts the mention at the cursor. */
    public static void handleActivityResult(EditActivity activity, b_2 result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        String name = result.getData().getStringExtra("name");
        if (TextUtils.isEmpty(name) || activity.editor == null) {
            return;
        }
        Editable text = activity.editor.getText();
        int at = Math.max(0, activity.editor.getSelectionStart());
        text.insert(at, "@" + name + " ");
        String uid = result.getData().getStringExtra("uid");
        if (!TextUtils.isEmpty(uid) && !activity.mentionUids.contains(uid)) {
            activity.mentionUids.add(uid);
        }
    }
}

/*
 * Sends a click down one of two paths by kind: kind 2 opens the picture viewer, and every other
 * kind opens a conversation. Both paths read the data object given at construction. Each returns
 * without doing anything when that object has the wrong type or lacks the field it needs.
 */
package conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chat.base.config.ChatConfig;
import com.chat.favorite.ui.DetailImgActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;

import java.io.File;

import app.chat.message.ChatItemModel;
import chatops.ChatOpener;
import chatui.ChatLauncher;
import com.chad.library.adapter.base.j_2;

/**
 * Click on a chat-list row part. kind 0: a child view of a conversation row (owner the
 * conversation list, data its adapter): opens that conversation through "chat_show_chat_view"'s
 * opener. kind 2: an image message's picture (data the ChatItemModel): shows the picture full
 * screen, the local file while it exists, the server copy otherwise.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int position;
    public final View view;
    public final int kind;

    public ImageClickListener(Object owner, Object data, int position, View view, int kind) {
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is used when present, and the stored view is the fallback when onClick
        // receives null.
        Context context = (v != null ? v : view).getContext();
        if (kind == 2) {
            showImage(context);
        } else {
            openConversation(context);
        }
    }

    private void openConversation(Context context) {
        // position indexes into the adapter's items. A row that is not a ChatConversationMsg, or
        // that has no ui message, is ignored.
        if (!(data instanceof j_2)) return;
        Object row = ((j_2<?, ?>) data).getItem(position);
        if (!(row instanceof ChatConversationMsg)) return;
        WKUIConversationMsg msg = ((ChatConversationMsg) row).uiConversationMsg;
        if (msg == null) return;
        ChatOpener.open(new ChatLauncher(context, msg.channelID, msg.channelType, 0, false));
    }

    private void showImage(Context context) {
        if (!(data instanceof ChatItemModel)) return;
        ChatItemModel item = (ChatItemModel) data;
        if (item.wkMsg == null || !(item.wkMsg.baseContentMsgModel instanceof WKImageContent)) return;
        WKImageContent content = (WKImageContent) item.wkMsg.baseContentMsgModel;
        // For example, a localPath whose file was deleted fails exists(), so
        // ChatConfig.getShowUrl(url) is shown instead. An empty localPath takes the same route.
        String path = !TextUtils.isEmpty(content.localPath) && new File(content.localPath).exists()
                ? content.localPath : ChatConfig.getShowUrl(content.url);
        if (TextUtils.isEmpty(path)) return;
        Intent intent = new Intent(context, DetailImgActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("clientMsgNo", item.wkMsg.clientMsgNO);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

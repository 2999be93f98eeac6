package stickerkit;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chat.base.config.ChatConfig;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.utils.ViewUtils;
import com.chat.sticker.msg.StickerContent;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;

import java.io.File;

import app.chat.message.ChatItemModel;
import app.media3.MediaUtils;
import chat.adapter.ChatMessageAdapter;
import com.chad.library.adapter.base.ChatActionClickListener;

/**
 * Chat row for sticker messages (type 3): the sticker image, 120dp square, without a bubble.
 * The local file is shown when it exists, otherwise the sticker's url on the file server.
 */
public class StickerProvider extends WKChatBaseProvider {
    private final int viewType;

    public StickerProvider() {
        this(3);
    }

    protected StickerProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    public View getChatViewItem(ViewGroup group, WKChatIteMsgFromType type) {
        FrameLayout layout = new FrameLayout(group != null ? group.getContext() : context);
        ImageView imageView = new ImageView(layout.getContext());
        int size = ViewUtils.dpToPxCeil(120f);
        layout.addView(imageView, new FrameLayout.LayoutParams(size, size));
        return layout;
    }

    public void setData(int position, View view, ChatItemModel item, WKChatIteMsgFromType type) {
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) return;
        ImageView imageView = (ImageView) ((ViewGroup) view).getChildAt(0);
        Object content = item.wkMsg.baseContentMsgModel;
        if (!(content instanceof WKMediaMessageContent)) return;
        WKMediaMessageContent media = (WKMediaMessageContent) content;
        String path = !TextUtils.isEmpty(media.localPath) && new File(media.localPath).exists()
                ? media.localPath : ChatConfig.getShowUrl(media.url);
        if (!TextUtils.isEmpty(path)) {
            MediaUtils.loadImage(view.getContext(), path, imageView);
        }
        if (media instanceof StickerContent && getAdapter() instanceof ChatMessageAdapter) {
            // In the chat list, a tap shows the sticker large, with its pack when it has one.
            imageView.setOnClickListener(new ChatActionClickListener(this, 4, item, media));
        }
    }
}

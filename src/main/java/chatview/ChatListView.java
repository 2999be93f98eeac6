/*
 * Maps each kind to the message type it draws and builds and fills that type's row view. typeOf is
 * the single mapping, and getItemViewType, getChatViewItem and setData all go through it.
 * getChatViewItem chooses one of three views by type: the shared content row for file, location,
 * card, video, multi-forward and rich text; a StickerView for stickers; or the notice view for
 * notices and negative system types. setData then checks the view and the content class to decide
 * how to fill the row, so each pairing has to match the view built for it.
 */
package chatview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.advanced.ui.search.MsgRowAdapter;
import com.chat.base.config.ChatConfig;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.utils.CommonUtils;
import com.chat.base.utils.ViewUtils;
import com.chat.sticker.ui.components.StickerView;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import app.chat.click.ClickDispatcher;
import app.chat.message.ChatItemModel;
import app.media3.MediaUtils;
import filemodel.FileMessageContent;
import location.LocationContent;
import manager.ChatManager;
import richtext.RichTextContent;
import stickerkit.EmojiStickerContent;

/**
 * Providers of the module and system message types, one per kind, registered in the shared
 * provider pool at start: 0 advanced notice (20), 1 location (6), 2 emoji sticker (13), 8 file (8),
 * 9 rich text (14), 10 system -6, 11 card (7), 12 system -12, 13 multi-forward (11),
 * 14 system -9, 15 system -1, 16 system -10, 17 system -13, 18 video (5), 19 group invite (1009).
 * A kind not listed draws its kind as type.
 */
public class ChatListView extends WKChatBaseProvider {
    public final int kind;

    public ChatListView(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return typeOf(kind);
    }

    /** The message type drawn by a kind. */
    public static int typeOf(int kind) {
        // Listed kinds are remapped, and any other kind passes through unchanged. For example,
        // kind 10 gives -6 and kind 5 gives 5, so kind 18 and kind 5 both draw video.
        switch (kind) {
            case 0: return 20;
            case 1: return 6;
            case 2: return 13;
            case 8: return 8;
            case 9: return 14;
            case 10: return -6;
            case 11: return 7;
            case 12: return -12;
            case 13: return 11;
            case 14: return -9;
            case 15: return -1;
            case 16: return -10;
            case 17: return -13;
            case 18: return 5;
            case 19: return 1009;
            default: return kind;
        }
    }

    /** The chat-list part group-invite results report to (kind 19): this provider's screen. */
    public app.chatlist.ChatListView resultTarget() {
        // Builds a new chat-list object on this provider's context at every call, so callers get
        // no shared instance.
        return new app.chatlist.ChatListView(getContext());
    }

    @Override
    public View getChatViewItem(ViewGroup parent, WKChatIteMsgFromType from) {
        // Positive types outside the listed cases return null, while every negative type gets the
        // notice view.
        switch (typeOf(kind)) {
            case 5: case 6: case 7: case 8: case 11: case 14:
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_content, parent, false);
            case 13:
                return new StickerView(parent.getContext());
            case 20: case 1009:
                return getNoticeView(parent);
            default:
                return typeOf(kind) < 0 ? getNoticeView(parent) : null;
        }
    }

    @Override
    public void setData(int position, View view, ChatItemModel item,
                        WKChatIteMsgFromType from) {
        // Content is null when the item has no message at all, as well as when the message has no
        // content model.
        WKMessageContent content = item.getMessage() == null ? null : item.getMessage().baseContentMsgModel;
        // The sticker view is drawn at 120dp, rounded up to whole pixels, and the method returns
        // before the content-row checks.
        if (view instanceof StickerView && content instanceof EmojiStickerContent) {
            EmojiStickerContent sticker = (EmojiStickerContent) content;
            ((StickerView) view).loadSticker(ViewUtils.dpToPxCeil(120f), sticker.url, sticker.placeholder);
            return;
        }
        // Notice views and a content row with null content both fall back to notice text, so
        // setNoticeText must cope with either view.
        if (view.getId() != R.id.chat_item_content || content == null) {
            setNoticeText(view, item);
            return;
        }
        Context ctx = view.getContext();
        TextView title = view.findViewById(R.id.titleTv);
        TextView detail = view.findViewById(R.id.contentTv);
        ImageView cover = view.findViewById(R.id.coverIv);
        // One chat-list object on the row's context is shared by the file, card and multi-forward
        // click dispatchers of this bind.
        msgprovider.ChatListView list = new msgprovider.ChatListView(ctx);
        if (content instanceof FileMessageContent) {
            FileMessageContent file = (FileMessageContent) content;
            title.setText(file.fileName);
            detail.setText(ctx.getString(R.string.chat_row_file_size, CommonUtils.formatFileSize(file.fileSize)));
            // The file click hands over the whole row item, while the card click further down
            // hands over only the content.
            view.setOnClickListener(new ClickDispatcher(list, item, ClickDispatcher.Kind.CHAT_LIST_VIEW_FILE));
        } else if (content instanceof LocationContent) {
            LocationContent location = (LocationContent) content;
            // An empty or null location title shows the generic location label, and the address is
            // shown as given.
            title.setText(TextUtils.isEmpty(location.title) ? ctx.getString(R.string.chat_row_location) : location.title);
            detail.setText(location.address);
            // Taps on a location are routed by key through the chat manager, so the row holds no
            // map code.
            view.setOnClickListener(v -> ChatManager.instance.invoke(item.getMessage(), "wk_show_location"));
        } else if (content instanceof WKCardContent) {
            title.setText(((WKCardContent) content).name);
            detail.setText(R.string.chat_row_card);
            view.setOnClickListener(new ClickDispatcher(list, content, ClickDispatcher.Kind.CHAT_LIST_VIEW_CARD));
        } else if (content instanceof WKVideoContent) {
            WKVideoContent video = (WKVideoContent) content;
            cover.setVisibility(View.VISIBLE);
            // the sender's row shows its own frame, a receiver's the uploaded cover
            MediaUtils.loadImage(ctx, TextUtils.isEmpty(video.coverLocalPath) ? ChatConfig.getShowUrl(video.cover) : video.coverLocalPath, cover);
            // The title is built from the string resource filled with the video's length in
            // seconds.
            title.setText(ctx.getString(R.string.chat_row_video, video.second));
            // a video whose upload or send failed is marked so
            detail.setText(item.getMessage().status == 2 ? ctx.getString(R.string.chat_row_send_failed) : "");
            view.setOnClickListener(v -> ChatManager.instance.invoke(item.getMessage(), "play_video"));
        } else if (content instanceof WKMultiForwardContent) {
            title.setText(R.string.chat_row_multi_forward);
            StringBuilder lines = new StringBuilder();
            // Lines are joined with a newline placed before every line except the first. Two
            // forwarded messages therefore give two lines and no trailing newline.
            for (WKMsg msg : ((WKMultiForwardContent) content).msgList) {
                if (lines.length() > 0) lines.append('\n');
                // A forwarded message without a content model still gets its sender line, with
                // empty text.
                String text = msg.baseContentMsgModel == null ? "" : msg.baseContentMsgModel.getDisplayContent();
                lines.append(ctx.getString(R.string.chat_row_multi_forward_line, MsgRowAdapter.senderName(msg), text));
            }
            detail.setText(lines);
            view.setOnClickListener(new ClickDispatcher(list, item, ClickDispatcher.Kind.CHAT_LIST_VIEW_MULTI_FORWARD));
        } else if (content instanceof RichTextContent) {
            // Null rich-text content shows as empty, and the HTML is parsed in compact mode.
            title.setText(Html.fromHtml(((RichTextContent) content).content == null ? "" : ((RichTextContent) content).content, Html.FROM_HTML_MODE_COMPACT));
        }
    }
}

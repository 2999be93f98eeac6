package com.chat.base.msgitem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.chat.click.ClickDispatcher;
import app.chat.message.ChatItemModel;
import app.chat.message.ImageMsgProvider;
import app.chat.message.ReplyClickListener;
import app.chat.message.RevokeTextBuilder;
import app.chat.message.ScrimTouchListener;
import chat.adapter.ActivityRef;
import chat.adapter.ChatMessageAdapter;
import chatmodel.CanReactionMenu;
import chatmodel.ChatMenuHost;
import chatmodel.MessageHolder;
import chatmodel.NamedTarget;
import chatmodel.Settings2;
import chatmodel.ShowMsgReactionMenu;
import com.chad.library.adapter.base.ChatActionClickListener;
import com.chad.library.adapter.base.e_2;
import com.chad.library.adapter.base.provider.a_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.ui.components.ActionBarPopupWindow;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKReply;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import manager.ChatManager;
import msgprovider.ReactionSticker;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import span.ClickableTextSpan;

/**
 * Base of the chat list's message providers: one provider draws the rows of one message type.
 * kind is the message type it was registered for.
 */
public abstract class WKChatBaseProvider extends a_2<ChatItemModel> {
    public Context context;
    /** The chat list adapter this provider draws for. */
    public e_2 adapter;

    /** The message menu popup shown over the dimmed (scrim) list, null when none is open. */
    public ActionBarPopupWindow scrimPopupWindow;
    /** The menu popup's content bounds in window coordinates, kept for touch hit-tests. */
    public final RectF rect = new RectF();

    public ActionBarPopupWindow getScrimPopupWindow() {
        return scrimPopupWindow;
    }

    /** A tap on an entry of the message menu: the menu closes, then the entry's action runs. */
    public static void onPopupMenuItemClick(WKChatBaseProvider provider, PopupMenuItem item) {
        if (provider.scrimPopupWindow != null) {
            provider.scrimPopupWindow.dismissPopup();
        }
        if (item != null && item.getIClick() != null) {
            item.getIClick().onClick();
        }
    }

    @Override
    public e_2 getAdapter() {
        return adapter != null ? adapter : super.getAdapter();
    }

    @Override
    public Context getContext() {
        return context != null ? context : super.getContext();
    }

    /** The message type this provider draws. */
    public abstract int getItemViewType();

    /** Layout of one chat row: the bubble content goes into wkBaseContentLayout. */
    public int getLayoutId() {
        return R.layout.chat_item_base;
    }

    /** The bubble content view for a row of this type; null when the row has none. */
    public View getChatViewItem(ViewGroup parent, WKChatIteMsgFromType from) {
        return null;
    }

    /** Fills the bubble content view with the row's message. */
    public void setData(int position, View view, ChatItemModel item,
                        WKChatIteMsgFromType from) {
    }

    /** Sets the row's listeners again (after a partial refresh): long-click opens the message menu. */
    public void resetCellListener(int position, View view, ChatItemModel item,
                                  WKChatIteMsgFromType from) {
        addLongClick(view, item);
    }

    /** Re-applies the bubble background of the row. */
    public void resetCellBackground(View view, ChatItemModel item,
                                    WKChatIteMsgFromType from) {
    }

    /**
     * Long-click on the view shows the message's menu (see onLongClickMessage); on an image
     * message's picture in the chat list it shows the picture large in a dialog with its own menu.
     */
    public void addLongClick(View view, ChatItemModel item) {
        if (view != null && this instanceof ImageMsgProvider
                && view.getId() == com.chat.rtc.R.id.imageView && getAdapter() instanceof ChatMessageAdapter) {
            view.setOnLongClickListener(v -> {
                new ChatActionClickListener(this, 3, item,
                        ImageMsgProvider.getImagePath(item)).onClick(v);
                return true;
            });
        } else if (view != null) {
            view.setOnLongClickListener(v -> onLongClickMessage(v, item));
        }
    }

    /**
     * Called on a long-click of a message: opens the message menu (see getPopupMenuItems) by the
     * row; a tap on an entry or a touch outside the menu closes it. True when a menu opened.
     */
    protected boolean onLongClickMessage(View view, ChatItemModel item) {
        List<PopupMenuItem> items = getPopupMenuItems(item);
        if (items.isEmpty()) return false;
        Context ctx = view.getContext();
        ActionBarPopupWindow.ActionBarPopupWindowLayout layout =
                new ActionBarPopupWindow.ActionBarPopupWindowLayout(ctx);
        layout.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        for (PopupMenuItem menuItem : items) {
            TextView entry = new TextView(ctx);
            entry.setText(menuItem.text);
            entry.setPadding(pad, pad, pad, pad);
            entry.setOnClickListener(new ClickDispatcher(this, menuItem,
                    ClickDispatcher.Kind.EMOJI_POPUP_ITEM_CLICK));
            layout.linearLayout.addView(entry);
        }
        ActionBarPopupWindow popup = new ActionBarPopupWindow();
        popup.setContentView(layout);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setTouchInterceptor(new ScrimTouchListener(this));
        scrimPopupWindow = popup;
        popup.showAsDropDown(view);
        return true;
    }

    /**
     * Entries of a message's menu: copy its text, recall it when it is one's own, then the entries
     * the modules register under "wk_chat_popup_item" for it (each handler decides from the message).
     */
    protected List<PopupMenuItem> getPopupMenuItems(ChatItemModel item) {
        List<PopupMenuItem> items = new ArrayList<>();
        WKMsg msg = item.getMessage();
        if (msg == null || msg.remoteExtra.revoke == 1) return items;
        Context ctx = getContext();
        String text = msg.baseContentMsgModel instanceof WKTextContent ? msg.baseContentMsgModel.getDisplayContent() : "";
        if (!TextUtils.isEmpty(text)) {
            items.add(new PopupMenuItem(ctx.getString(R.string.copy), 0, () ->
                    ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("text", text))));
        }
        String uid = ChatConfig.getUid();
        if (!TextUtils.isEmpty(uid) && uid.equals(msg.fromUID)) {
            items.add(new PopupMenuItem(ctx.getString(R.string.msg_recall), 0, () -> {
                ChatManager.instance.invoke(msg, "chat_withdraw_msg");
                msg.remoteExtra.revoke = 1;
                msg.remoteExtra.revoker = uid;
                WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
            }));
        }
        ActivityRef host = getAdapter() instanceof ChatMessageAdapter
                ? ((ChatMessageAdapter) getAdapter()).chatHost : null;
        if (host instanceof ChatActivity && msg.status == 1) {
            ChatActivity chat = (ChatActivity) host;
            items.add(new PopupMenuItem(ctx.getString(R.string.chat_msg_reply), 0, () -> {
                chat.setReplyMsg(msg);
                chat.binding.editText.requestFocus();
            }));
        }
        if (host instanceof ChatActivity) {
            ChatActivity chat = (ChatActivity) host;
            items.add(new PopupMenuItem(ctx.getString(R.string.str_delete_msg), 0, () -> {
                ChatManager.instance.invoke(msg, "str_delete_msg");
                chat.removeMessage(msg);
            }));
            items.add(new PopupMenuItem(ctx.getString(R.string.chat_msg_select), 0,
                    () -> chat.startSelect(msg)));
        }
        // reactions, when the message may get them ("is_show_reaction"): one entry per registered kind
        if (Boolean.TRUE.equals(ChatManager.instance.dispatch(
                new CanReactionMenu(msg, new Settings2(true)), "is_show_reaction"))) {
            Set<String> kinds = new LinkedHashSet<>();
            Object stickers = ChatManager.instance.dispatch(null, "reaction_sticker");
            for (Object sticker : stickers instanceof List ? (List<?>) stickers : new ArrayList<>()) {
                if (sticker instanceof ReactionSticker) kinds.add(((ReactionSticker) sticker).type);
            }
            for (String kind : kinds) {
                items.add(new PopupMenuItem(kind, 0, () -> {
                    MessageHolder reaction = new MessageHolder();
                    reaction.key = kind;
                    reaction.message = msg;
                    ChatManager.instance.dispatch(reaction, "wk_msg_reaction");
                }));
            }
        }
        for (Object entry : ChatManager.instance.query(msg, "wk_chat_popup_item")) {
            if (entry instanceof ChatMenuHost && ((ChatMenuHost) entry).handler != null) {
                ChatMenuHost menu = (ChatMenuHost) entry;
                items.add(new PopupMenuItem(menu.text, menu.icon, () -> menu.handler.handle(msg, host)));
            }
        }
        return items;
    }

    /**
     * Row of a revoked message: who recalled it and, for one's own text message, a "re-edit" link
     * that puts its text back into the input.
     */
    protected View getRevokeView(Context ctx, ChatItemModel item) {
        WKMsg msg = item.getMessage();
        TextView textView = new TextView(ctx);
        SpannableStringBuilder text =
                new SpannableStringBuilder(RevokeTextBuilder.getRevokeText(msg));
        String uid = ChatConfig.getUid();
        if (msg.type == 1 && msg.baseContentMsgModel != null && uid != null && uid.equals(msg.fromUID)) {
            int start = text.length() + 1;
            text.append(' ').append(ctx.getString(R.string.re_edit));
            text.setSpan(new ClickableTextSpan(false, ctx.getColor(com.chat.rtc.R.color.blue), null,
                            new ReplyClickListener(this, item)), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
        return textView;
    }

    /** Sent by the logged-in user, system row, or received. */
    public WKChatIteMsgFromType getMsgFromType(WKMsg msg) {
        if (msg == null || msg.type < 0 || msg.type >= 1000) {
            return WKChatIteMsgFromType.SYSTEM;
        }
        String uid = ChatConfig.getUid();
        return uid != null && uid.equals(msg.fromUID) ? WKChatIteMsgFromType.SEND : WKChatIteMsgFromType.RECEIVED;
    }

    /**
     * Bubble shape of cur among its neighbours: messages of the same sender less than 60 s apart
     * form a run (top, center, bottom); a lone message is single.
     */
    public WKMsgBgType getMsgBgType(WKMsg prev, WKMsg cur,
                                    WKMsg next) {
        boolean withPrev = sameRun(prev, cur);
        boolean withNext = sameRun(cur, next);
        if (withPrev && withNext) return WKMsgBgType.center;
        if (withNext) return WKMsgBgType.top;
        if (withPrev) return WKMsgBgType.bottom;
        return WKMsgBgType.single;
    }

    private static boolean sameRun(WKMsg a, WKMsg b) {
        if (a == null || b == null || a.fromUID == null || !a.fromUID.equals(b.fromUID)) {
            return false;
        }
        if (a.type >= 1000 || b.type >= 1000 || a.type < 0 || b.type < 0) {
            return false;
        }
        return Math.abs(b.timestamp - a.timestamp) < 60;
    }

    /** Partial refresh of the row's content (same as setData). */
    public void refreshData(int position, View view, ChatItemModel item,
                            WKChatIteMsgFromType from) {
        setData(position, view, item, from);
    }

    /** Avatar sizing/visibility of the row; received rows show it, sent and system rows hide it. */
    public void setAvatarLayoutParams(ChatItemModel item, WKChatIteMsgFromType from,
                                      AvatarView avatarView) {
        avatarView.setVisibility(from == WKChatIteMsgFromType.RECEIVED ? View.VISIBLE : View.GONE);
    }

    /** Aligns the row's full content: sent rows to the end, system rows centred, others to the start. */
    public void setFullLayoutParams(ChatItemModel item, WKChatIteMsgFromType from,
                                    LinearLayout fullContentLayout) {
        fullContentLayout.setGravity(from == WKChatIteMsgFromType.SEND ? Gravity.END
                : from == WKChatIteMsgFromType.SYSTEM ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    /** Vertical padding of the row (none by default). */
    public void setItemPadding(int position, View itemView) {
    }

    /** Time and send status of the row (drawn by the row layout itself here). */
    public void setMsgTimeAndStatus(ChatItemModel item, View view, WKChatIteMsgFromType from) {
    }

    /**
     * Shows the quote of the message this row replies to above its content: what that message is, as its previews say,
     * its edited words once edited, or that it was recalled.
     */
    public void refreshReply(int position, View view, ChatItemModel item,
                             WKChatIteMsgFromType from) {
        ViewGroup content = (ViewGroup) view;
        View old = content.findViewWithTag(WKReply.class);
        if (old != null) content.removeView(old);
        WKMsg msg = item.getMessage();
        WKReply reply = msg == null || msg.baseContentMsgModel == null ? null : msg.baseContentMsgModel.reply;
        WKMessageContent shown = reply == null ? null : reply.contentEditMsgModel != null ? reply.contentEditMsgModel : reply.payload;
        String quoted = reply != null && reply.revoke == 1 ? content.getContext().getString(R.string.msg_revoked)
                : shown == null ? "" : shown.getDisplayContent();
        if (TextUtils.isEmpty(quoted)) return;
        TextView quote = new TextView(content.getContext());
        quote.setTag(WKReply.class);
        quote.setText(content.getContext().getString(R.string.msg_reply_quote, quoted));
        content.addView(quote, 0);
    }

    /** A tap on a row of this provider: the chat screen showing it puts the soft keyboard away. */
    public void handleItemClick(BaseViewHolder holder,
                                ChatItemModel item) {
        if (getAdapter() instanceof ChatMessageAdapter
                && ((ChatMessageAdapter) getAdapter()).chatHost instanceof ChatActivity) {
            ((ChatActivity) ((ChatMessageAdapter) getAdapter()).chatHost).onChatItemClick();
        }
    }

    /** Binds a row: the content view for the message goes into the row's content layout. */
    public void convert(BaseViewHolder holder,
                        ChatItemModel item) {
        ViewGroup content = holder.getViewOrNull(R.id.wkBaseContentLayout);
        if (content == null) {
            return;
        }
        // Kotlin callers read the public fields (provider.context, provider.adapter): keep them current.
        context = holder.itemView.getContext();
        if (super.getAdapter() != null) adapter = super.getAdapter();
        WKChatIteMsgFromType from = getMsgFromType(item.getMessage());
        LinearLayout full = holder.getViewOrNull(R.id.fullContentLayout);
        if (full != null) setFullLayoutParams(item, from, full);
        // multi-select: a check box before the row; a tap on it checks or unchecks the message
        CompoundButton check = holder.getViewOrNull(R.id.checkBox);
        ActivityRef host = getAdapter() instanceof ChatMessageAdapter
                ? ((ChatMessageAdapter) getAdapter()).chatHost : null;
        if (check != null && host instanceof ChatActivity) {
            ChatActivity chat = (ChatActivity) host;
            check.setVisibility(chat.isSelectMode && from != WKChatIteMsgFromType.SYSTEM
                    ? View.VISIBLE : View.GONE);
            check.setChecked(item.checked);
            check.setOnClickListener(v -> {
                item.checked = check.isChecked();
                chat.updateSelection();
            });
        }
        // a received row shows its sender's avatar; a tap on it opens the sender's details
        AvatarView avatar = holder.getViewOrNull(R.id.avatarView);
        if (avatar != null && item.getMessage() != null) {
            setAvatarLayoutParams(item, from, avatar);
            avatar.showAvatar(item.getMessage().fromUID, (byte) 1);
            avatar.setOnClickListener(new ClickDispatcher(this, item, ClickDispatcher.Kind.EMOJI_VIEW_CLICK));
        }
        // A tap on the row goes to handleItemClick.
        holder.itemView.setOnClickListener(new ChatActionClickListener(this, holder, item));
        content.removeAllViews();
        // the message's reactions under its content ("show_msg_reaction"); a recalled message shows none
        ViewGroup reactions = holder.getViewOrNull(R.id.reactionsView);
        if (reactions != null && item.getMessage() != null) {
            ChatManager.instance.dispatch(new ShowMsgReactionMenu(reactions, from,
                    item.getMessage().remoteExtra.revoke == 1 ? null : item.getMessage().reactionList, getAdapter()), "show_msg_reaction");
        }
        // one's own group message with receipts on shows "N read" once read ("show_receipt"); a tap
        // opens who read it ("show_msg_read_detail")
        TextView read = holder.getViewOrNull(R.id.msgReadTv);
        WKMsg shown = item.getMessage();
        if (read != null) {
            boolean receipt = shown != null && shown.remoteExtra.revoke == 0
                    && Boolean.TRUE.equals(ChatManager.instance.dispatch(shown, "show_receipt"));
            read.setVisibility(receipt ? View.VISIBLE : View.GONE);
            if (receipt) {
                read.setText(read.getContext().getString(R.string.msg_read_count, shown.remoteExtra.readedCount));
                read.setOnClickListener(v -> {
                    NamedTarget detail = new NamedTarget();
                    detail.name = shown.messageID;
                    detail.target = host;
                    ChatManager.instance.dispatch(detail, "show_msg_read_detail");
                });
            }
        }
        if (item.getMessage() != null && item.getMessage().remoteExtra.revoke == 1) {
            content.addView(getRevokeView(context, item));
            return;
        }
        View view = getChatViewItem(content, from);
        if (view != null) {
            content.addView(view);
            setData(holder.getLayoutPosition(), view, item, from);
            resetCellBackground(view, item, from);
            resetCellListener(holder.getLayoutPosition(), view, item, from);
            refreshReply(holder.getLayoutPosition(), content, item, from);
        }
    }

    /** A plain text row for notices (system messages, typing): filled by setNoticeText. */
    protected View getNoticeView(ViewGroup parent) {
        return new TextView(parent.getContext());
    }

    /**
     * Fills a notice row: a typing row (type -4) names who is typing; another notice shows its
     * system text (see getShowContent).
     */
    protected void setNoticeText(View view, ChatItemModel item) {
        WKMsg msg = item.getMessage();
        if (!(view instanceof TextView) || msg == null) return;
        if (msg.type == -4) {
            WKChannel from = msg.getFrom();
            String name = from == null ? msg.fromUID
                    : TextUtils.isEmpty(from.channelRemark) ? from.channelName : from.channelRemark;
            ((TextView) view).setText(view.getContext().getString(R.string.chatrows_typing, name));
        } else {
            ((TextView) view).setText(getShowContent(msg.content));
        }
    }

    /**
     * Text of a system message: its JSON "content" with each {i} replaced by the name of the i-th
     * "extra" entry (the current user's own uid shows as the "you" string); plain text is kept.
     */
    public String getShowContent(String content) {
        if (content == null) {
            return "";
        }
        try {
            JSONObject json = new JSONObject(content);
            String text = json.optString("content");
            JSONArray extra = json.optJSONArray("extra");
            if (extra != null) {
                String uid = ChatConfig.getUid();
                for (int i = 0; i < extra.length(); i++) {
                    JSONObject entry = extra.optJSONObject(i);
                    if (entry == null) continue;
                    String name = entry.optString("name");
                    if (uid != null && uid.equals(entry.optString("uid")) && context != null) {
                        name = context.getString(R.string.str_you);
                    }
                    text = text.replace("{" + i + "}", name);
                }
            }
            return text;
        } catch (JSONException e) {
            return content;
        }
    }
}

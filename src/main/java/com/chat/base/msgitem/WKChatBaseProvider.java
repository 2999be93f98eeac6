package com.chat.base.msgitem;

import android.content.Context;

/**
 * Base of the chat list's message providers: one provider draws the rows of one message type.
 * kind is the message type it was registered for.
 */
public abstract class WKChatBaseProvider extends com.chad.library.adapter.base.provider.a_2<app.chat.message.ChatItemModel> {
    public Context context;
    /** The chat list adapter this provider draws for. */
    public com.chad.library.adapter.base.e_2 adapter;

    /** The message menu popup shown over the dimmed (scrim) list, null when none is open. */
    public com.chat.base.ui.components.ActionBarPopupWindow scrimPopupWindow;
    /** The menu popup's content bounds in window coordinates, kept for touch hit-tests. */
    public final android.graphics.RectF rect = new android.graphics.RectF();

    public com.chat.base.ui.components.ActionBarPopupWindow getScrimPopupWindow() {
        return scrimPopupWindow;
    }

    /** A tap on an entry of the message menu: the menu closes, then the entry's action runs. */
    public static void onPopupMenuItemClick(WKChatBaseProvider provider, com.chat.base.entity.PopupMenuItem item) {
        if (provider.scrimPopupWindow != null) {
            provider.scrimPopupWindow.dismissPopup();
        }
        if (item != null && item.getIClick() != null) {
            item.getIClick().onClick();
        }
    }

    @Override
    public com.chad.library.adapter.base.e_2 getAdapter() {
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
        return com.funny.chat.R.layout.chat_item_base;
    }

    /** The bubble content view for a row of this type; null when the row has none. */
    public android.view.View getChatViewItem(android.view.ViewGroup parent, WKChatIteMsgFromType from) {
        return null;
    }

    /** Fills the bubble content view with the row's message. */
    public void setData(int position, android.view.View view, app.chat.message.ChatItemModel item,
                        WKChatIteMsgFromType from) {
    }

    /** Sets the row's listeners again (after a partial refresh): long-click opens the message menu. */
    public void resetCellListener(int position, android.view.View view, app.chat.message.ChatItemModel item,
                                  WKChatIteMsgFromType from) {
        addLongClick(view, item);
    }

    /** Re-applies the bubble background of the row. */
    public void resetCellBackground(android.view.View view, app.chat.message.ChatItemModel item,
                                    WKChatIteMsgFromType from) {
    }

    /**
     * Long-click on the view shows the message's menu (see onLongClickMessage); on an image
     * message's picture in the chat list it shows the picture large in a dialog with its own menu.
     */
    public void addLongClick(android.view.View view, app.chat.message.ChatItemModel item) {
        if (view != null && this instanceof app.chat.message.ImageMsgProvider
                && view.getId() == com.chat.rtc.R.id.imageView && getAdapter() instanceof chat.adapter.ChatMessageAdapter) {
            view.setOnLongClickListener(v -> {
                new com.chad.library.adapter.base.ChatActionClickListener(this, 3, item,
                        app.chat.message.ImageMsgProvider.getImagePath(item)).onClick(v);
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
    protected boolean onLongClickMessage(android.view.View view, app.chat.message.ChatItemModel item) {
        java.util.List<com.chat.base.entity.PopupMenuItem> items = getPopupMenuItems(item);
        if (items.isEmpty()) return false;
        Context ctx = view.getContext();
        com.chat.base.ui.components.ActionBarPopupWindow.ActionBarPopupWindowLayout layout =
                new com.chat.base.ui.components.ActionBarPopupWindow.ActionBarPopupWindowLayout(ctx);
        layout.setBackgroundColor(android.graphics.Color.WHITE);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        for (com.chat.base.entity.PopupMenuItem menuItem : items) {
            android.widget.TextView entry = new android.widget.TextView(ctx);
            entry.setText(menuItem.text);
            entry.setPadding(pad, pad, pad, pad);
            entry.setOnClickListener(new app.chat.click.ClickDispatcher(this, menuItem,
                    app.chat.click.ClickDispatcher.Kind.EMOJI_POPUP_ITEM_CLICK));
            layout.linearLayout.addView(entry);
        }
        com.chat.base.ui.components.ActionBarPopupWindow popup = new com.chat.base.ui.components.ActionBarPopupWindow();
        popup.setContentView(layout);
        popup.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setTouchInterceptor(new app.chat.message.ScrimTouchListener(this));
        scrimPopupWindow = popup;
        popup.showAsDropDown(view);
        return true;
    }

    /**
     * Entries of a message's menu: copy its text, recall it when it is one's own, then the entries
     * the modules register under "wk_chat_popup_item" for it (each handler decides from the message).
     */
    protected java.util.List<com.chat.base.entity.PopupMenuItem> getPopupMenuItems(app.chat.message.ChatItemModel item) {
        java.util.List<com.chat.base.entity.PopupMenuItem> items = new java.util.ArrayList<>();
        com.lorvevan.wukongim.entity.WKMsg msg = item.getMessage();
        if (msg == null || msg.remoteExtra.revoke == 1) return items;
        Context ctx = getContext();
        String text = msg.baseContentMsgModel == null ? "" : msg.baseContentMsgModel.getDisplayContent();
        if (!android.text.TextUtils.isEmpty(text)) {
            items.add(new com.chat.base.entity.PopupMenuItem(ctx.getString(com.funny.chat.R.string.copy), 0, () ->
                    ((android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(android.content.ClipData.newPlainText("text", text))));
        }
        String uid = com.chat.base.config.ChatConfig.getUid();
        if (!android.text.TextUtils.isEmpty(uid) && uid.equals(msg.fromUID)) {
            items.add(new com.chat.base.entity.PopupMenuItem(ctx.getString(com.funny.chat.R.string.msg_recall), 0, () -> {
                manager.ChatManager.instance.invoke(msg, "chat_withdraw_msg");
                msg.remoteExtra.revoke = 1;
                msg.remoteExtra.revoker = uid;
                com.lorvevan.wukongim.WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
            }));
        }
        chat.adapter.ActivityRef host = getAdapter() instanceof chat.adapter.ChatMessageAdapter
                ? ((chat.adapter.ChatMessageAdapter) getAdapter()).chatHost : null;
        if (host instanceof com.chat.uikit.chat.ChatActivity && msg.status == 1) {
            com.chat.uikit.chat.ChatActivity chat = (com.chat.uikit.chat.ChatActivity) host;
            items.add(new com.chat.base.entity.PopupMenuItem(ctx.getString(com.funny.chat.R.string.chat_msg_reply), 0, () -> {
                chat.setReplyMsg(msg);
                chat.binding.editText.requestFocus();
            }));
        }
        if (host instanceof com.chat.uikit.chat.ChatActivity) {
            com.chat.uikit.chat.ChatActivity chat = (com.chat.uikit.chat.ChatActivity) host;
            items.add(new com.chat.base.entity.PopupMenuItem(ctx.getString(com.funny.chat.R.string.str_delete_msg), 0, () -> {
                manager.ChatManager.instance.invoke(msg, "str_delete_msg");
                chat.removeMessage(msg);
            }));
            items.add(new com.chat.base.entity.PopupMenuItem(ctx.getString(com.funny.chat.R.string.chat_msg_select), 0,
                    () -> chat.startSelect(msg)));
        }
        // reactions, when the message may get them ("is_show_reaction"): one entry per registered kind
        if (Boolean.TRUE.equals(manager.ChatManager.instance.dispatch(
                new chatmodel.CanReactionMenu(msg, new chatmodel.Settings2(true)), "is_show_reaction"))) {
            java.util.Set<String> kinds = new java.util.LinkedHashSet<>();
            Object stickers = manager.ChatManager.instance.dispatch(null, "reaction_sticker");
            for (Object sticker : stickers instanceof java.util.List ? (java.util.List<?>) stickers : new java.util.ArrayList<>()) {
                if (sticker instanceof msgprovider.ReactionSticker) kinds.add(((msgprovider.ReactionSticker) sticker).type);
            }
            for (String kind : kinds) {
                items.add(new com.chat.base.entity.PopupMenuItem(kind, 0, () -> {
                    chatmodel.MessageHolder reaction = new chatmodel.MessageHolder();
                    reaction.key = kind;
                    reaction.message = msg;
                    manager.ChatManager.instance.dispatch(reaction, "wk_msg_reaction");
                }));
            }
        }
        for (Object entry : manager.ChatManager.instance.query(msg, "wk_chat_popup_item")) {
            if (entry instanceof chatmodel.ChatMenuHost && ((chatmodel.ChatMenuHost) entry).handler != null) {
                chatmodel.ChatMenuHost menu = (chatmodel.ChatMenuHost) entry;
                items.add(new com.chat.base.entity.PopupMenuItem(menu.text, menu.icon, () -> menu.handler.handle(msg, host)));
            }
        }
        return items;
    }

    /**
     * Row of a revoked message: who recalled it and, for one's own text message, a "re-edit" link
     * that puts its text back into the input.
     */
    protected android.view.View getRevokeView(Context ctx, app.chat.message.ChatItemModel item) {
        com.lorvevan.wukongim.entity.WKMsg msg = item.getMessage();
        android.widget.TextView textView = new android.widget.TextView(ctx);
        android.text.SpannableStringBuilder text =
                new android.text.SpannableStringBuilder(app.chat.message.RevokeTextBuilder.getRevokeText(msg));
        String uid = com.chat.base.config.ChatConfig.getUid();
        if (msg.type == 1 && msg.baseContentMsgModel != null && uid != null && uid.equals(msg.fromUID)) {
            int start = text.length() + 1;
            text.append(' ').append(ctx.getString(com.funny.chat.R.string.re_edit));
            text.setSpan(new span.ClickableTextSpan(false, ctx.getColor(com.chat.rtc.R.color.blue), null,
                            new app.chat.message.ReplyClickListener(this, item)), start, text.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        textView.setText(text);
        return textView;
    }

    /** Sent by the logged-in user, system row, or received. */
    public WKChatIteMsgFromType getMsgFromType(com.lorvevan.wukongim.entity.WKMsg msg) {
        if (msg == null || msg.type < 0 || msg.type >= 1000) {
            return WKChatIteMsgFromType.SYSTEM;
        }
        String uid = com.chat.base.config.ChatConfig.getUid();
        return uid != null && uid.equals(msg.fromUID) ? WKChatIteMsgFromType.SEND : WKChatIteMsgFromType.RECEIVED;
    }

    /**
     * Bubble shape of cur among its neighbours: messages of the same sender less than 60 s apart
     * form a run (top, center, bottom); a lone message is single.
     */
    public WKMsgBgType getMsgBgType(com.lorvevan.wukongim.entity.WKMsg prev, com.lorvevan.wukongim.entity.WKMsg cur,
                                    com.lorvevan.wukongim.entity.WKMsg next) {
        boolean withPrev = sameRun(prev, cur);
        boolean withNext = sameRun(cur, next);
        if (withPrev && withNext) return WKMsgBgType.center;
        if (withNext) return WKMsgBgType.top;
        if (withPrev) return WKMsgBgType.bottom;
        return WKMsgBgType.single;
    }

    private static boolean sameRun(com.lorvevan.wukongim.entity.WKMsg a, com.lorvevan.wukongim.entity.WKMsg b) {
        if (a == null || b == null || a.fromUID == null || !a.fromUID.equals(b.fromUID)) {
            return false;
        }
        if (a.type >= 1000 || b.type >= 1000 || a.type < 0 || b.type < 0) {
            return false;
        }
        return Math.abs(b.timestamp - a.timestamp) < 60;
    }

    /** Partial refresh of the row's content (same as setData). */
    public void refreshData(int position, android.view.View view, app.chat.message.ChatItemModel item,
                            WKChatIteMsgFromType from) {
        setData(position, view, item, from);
    }

    /** Avatar sizing/visibility of the row; received rows show it, sent and system rows hide it. */
    public void setAvatarLayoutParams(app.chat.message.ChatItemModel item, WKChatIteMsgFromType from,
                                      com.chat.base.ui.components.AvatarView avatarView) {
        avatarView.setVisibility(from == WKChatIteMsgFromType.RECEIVED ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Aligns the row's full content: sent rows to the end, system rows centred, others to the start. */
    public void setFullLayoutParams(app.chat.message.ChatItemModel item, WKChatIteMsgFromType from,
                                    android.widget.LinearLayout fullContentLayout) {
        fullContentLayout.setGravity(from == WKChatIteMsgFromType.SEND ? android.view.Gravity.END
                : from == WKChatIteMsgFromType.SYSTEM ? android.view.Gravity.CENTER_HORIZONTAL : android.view.Gravity.START);
    }

    /** Vertical padding of the row (none by default). */
    public void setItemPadding(int position, android.view.View itemView) {
    }

    /** Time and send status of the row (drawn by the row layout itself here). */
    public void setMsgTimeAndStatus(app.chat.message.ChatItemModel item, android.view.View view, WKChatIteMsgFromType from) {
    }

    /** Refreshes the reply preview of the row (none by default). */
    public void refreshReply(int position, android.view.View view, app.chat.message.ChatItemModel item,
                             WKChatIteMsgFromType from) {
    }

    /** A tap on a row of this provider: the chat screen showing it puts the soft keyboard away. */
    public void handleItemClick(com.chad.library.adapter.base.viewholder.BaseViewHolder holder,
                                app.chat.message.ChatItemModel item) {
        if (getAdapter() instanceof chat.adapter.ChatMessageAdapter
                && ((chat.adapter.ChatMessageAdapter) getAdapter()).chatHost instanceof com.chat.uikit.chat.ChatActivity) {
            ((com.chat.uikit.chat.ChatActivity) ((chat.adapter.ChatMessageAdapter) getAdapter()).chatHost).onChatItemClick();
        }
    }

    /** Binds a row: the content view for the message goes into the row's content layout. */
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder,
                        app.chat.message.ChatItemModel item) {
        android.view.ViewGroup content = holder.getViewOrNull(com.funny.chat.R.id.wkBaseContentLayout);
        if (content == null) {
            return;
        }
        // Kotlin callers read the public fields (provider.context, provider.adapter): keep them current.
        context = holder.itemView.getContext();
        if (super.getAdapter() != null) adapter = super.getAdapter();
        WKChatIteMsgFromType from = getMsgFromType(item.getMessage());
        android.widget.LinearLayout full = holder.getViewOrNull(com.funny.chat.R.id.fullContentLayout);
        if (full != null) setFullLayoutParams(item, from, full);
        // multi-select: a check box before the row; a tap on it checks or unchecks the message
        android.widget.CompoundButton check = holder.getViewOrNull(com.funny.chat.R.id.checkBox);
        chat.adapter.ActivityRef host = getAdapter() instanceof chat.adapter.ChatMessageAdapter
                ? ((chat.adapter.ChatMessageAdapter) getAdapter()).chatHost : null;
        if (check != null && host instanceof com.chat.uikit.chat.ChatActivity) {
            com.chat.uikit.chat.ChatActivity chat = (com.chat.uikit.chat.ChatActivity) host;
            check.setVisibility(chat.isSelectMode && from != WKChatIteMsgFromType.SYSTEM
                    ? android.view.View.VISIBLE : android.view.View.GONE);
            check.setChecked(item.checked);
            check.setOnClickListener(v -> {
                item.checked = check.isChecked();
                chat.updateSelection();
            });
        }
        // a received row shows its sender's avatar; a tap on it opens the sender's details
        com.chat.base.ui.components.AvatarView avatar = holder.getViewOrNull(com.funny.chat.R.id.avatarView);
        if (avatar != null && item.getMessage() != null) {
            setAvatarLayoutParams(item, from, avatar);
            avatar.showAvatar(item.getMessage().fromUID, (byte) 1);
            avatar.setOnClickListener(new app.chat.click.ClickDispatcher(this, item, app.chat.click.ClickDispatcher.Kind.EMOJI_VIEW_CLICK));
        }
        // A tap on the row goes to handleItemClick.
        holder.itemView.setOnClickListener(new com.chad.library.adapter.base.ChatActionClickListener(this, holder, item));
        content.removeAllViews();
        // the message's reactions under its content ("show_msg_reaction"); a recalled message shows none
        android.view.ViewGroup reactions = holder.getViewOrNull(com.funny.chat.R.id.reactionsView);
        if (reactions != null && item.getMessage() != null) {
            manager.ChatManager.instance.dispatch(new chatmodel.ShowMsgReactionMenu(reactions, from,
                    item.getMessage().remoteExtra.revoke == 1 ? null : item.getMessage().reactionList, getAdapter()), "show_msg_reaction");
        }
        // one's own group message with receipts on shows "N read" once read ("show_receipt"); a tap
        // opens who read it ("show_msg_read_detail")
        android.widget.TextView read = holder.getViewOrNull(com.funny.chat.R.id.msgReadTv);
        com.lorvevan.wukongim.entity.WKMsg shown = item.getMessage();
        if (read != null) {
            boolean receipt = shown != null && shown.remoteExtra.revoke == 0
                    && Boolean.TRUE.equals(manager.ChatManager.instance.dispatch(shown, "show_receipt"));
            read.setVisibility(receipt ? android.view.View.VISIBLE : android.view.View.GONE);
            if (receipt) {
                read.setText(read.getContext().getString(com.funny.chat.R.string.msg_read_count, shown.remoteExtra.readedCount));
                read.setOnClickListener(v -> {
                    chatmodel.NamedTarget detail = new chatmodel.NamedTarget();
                    detail.name = shown.messageID;
                    detail.target = host;
                    manager.ChatManager.instance.dispatch(detail, "show_msg_read_detail");
                });
            }
        }
        if (item.getMessage() != null && item.getMessage().remoteExtra.revoke == 1) {
            content.addView(getRevokeView(context, item));
            return;
        }
        android.view.View view = getChatViewItem(content, from);
        if (view != null) {
            content.addView(view);
            setData(holder.getLayoutPosition(), view, item, from);
            resetCellBackground(view, item, from);
            resetCellListener(holder.getLayoutPosition(), view, item, from);
        }
    }

    /** A plain text row for notices (system messages, typing): filled by setNoticeText. */
    protected android.view.View getNoticeView(android.view.ViewGroup parent) {
        return new android.widget.TextView(parent.getContext());
    }

    /**
     * Fills a notice row: a typing row (type -4) names who is typing; another notice shows its
     * system text (see getShowContent).
     */
    protected void setNoticeText(android.view.View view, app.chat.message.ChatItemModel item) {
        com.lorvevan.wukongim.entity.WKMsg msg = item.getMessage();
        if (!(view instanceof android.widget.TextView) || msg == null) return;
        if (msg.type == -4) {
            com.lorvevan.wukongim.entity.WKChannel from = msg.getFrom();
            String name = from == null ? msg.fromUID
                    : android.text.TextUtils.isEmpty(from.channelRemark) ? from.channelName : from.channelRemark;
            ((android.widget.TextView) view).setText(view.getContext().getString(com.funny.chat.R.string.chatrows_typing, name));
        } else {
            ((android.widget.TextView) view).setText(getShowContent(msg.content));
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
            org.json.JSONObject json = new org.json.JSONObject(content);
            String text = json.optString("content");
            org.json.JSONArray extra = json.optJSONArray("extra");
            if (extra != null) {
                String uid = com.chat.base.config.ChatConfig.getUid();
                for (int i = 0; i < extra.length(); i++) {
                    org.json.JSONObject entry = extra.optJSONObject(i);
                    if (entry == null) continue;
                    String name = entry.optString("name");
                    if (uid != null && uid.equals(entry.optString("uid")) && context != null) {
                        name = context.getString(com.funny.chat.R.string.str_you);
                    }
                    text = text.replace("{" + i + "}", name);
                }
            }
            return text;
        } catch (org.json.JSONException e) {
            return content;
        }
    }
}

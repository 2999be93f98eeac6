package com.chat.uikit.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.channel.member.MemberRefreshListener;

import com.alibaba.fastjson.JSONObject;
import com.chat.advanced.ui.PreviewChatBgActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.map.ui.ChooseLocationActivity;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.funny.chat.R;
import com.chat.base.msg.ChatAdapter$AdapterType;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMentionInfo;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKSendOptions;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKReply;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import conversation.ChatCmdListener;
import filemodel.FileMessageContent;

import java.io.File;

import api.ChatService;
import api.ModelHolder;
import app.chat.menu.DispatchRunnable;
import app.chat.message.ChatItemModel;
import app.chatui.ChatPanelItemAction;
import app.ui.binding.ChatLayoutBinding;
import app.ui.listeners.AfterTextChangedWatcher;
import callbacks.RequestCallback;
import chat.adapter.ActivityRef;
import chat.adapter.ChatMessageAdapter;
import chatmodel.ChannelOptions;
import chatmodel.ContentRecord;
import chatmodel.ReadMsgMenu;
import chatmodel.TargetCallback;
import chatmodel.ToolbarItem;
import chatview.SelectionPanel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import manager.ChatManager;
import s8.CallbackDateAdapter;
import ui.ViewVisibility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat screen.
 */
public class ChatActivity extends f0_2 implements ActivityRef {
    /** The screen's bound views (toolbar back icon). */
    public ChatScreenBinding binding;
    /** Set while the chat image preview is showing. */
    public boolean isPreviewShowing;
    /** Bar shown while messages are multi-selected. */
    public SelectionPanel selectionPanel;
    /** The bottom input panel, hidden while messages are selected. */
    public View bottomPanel;
    /** Direction of the running history pull (0 = older messages, pulled down). */
    public int pullMode;
    /** True while a pull-to-refresh of the message list is running. */
    public boolean refreshing;
    /** The multi-select bottom bar holding the forward/delete actions. */
    public MultiSelectBottomBar multiSelectBar;
    /** The panel with the selected count shown while messages are selected. */
    public SelectionPanel multiSelectPanel;
    /** The message input panel, hidden while messages are selected. */
    public View inputPanel;
    /** Number of messages selected. */
    public int itemCount;
    /** The open chat's id and type, taken from the "channelId"/"channelType" extras on create. */
    public String channelId = "";
    public byte channelType = 1;
    /** The message list's adapter (its rows are ChatItemModels); set when the list is built. */
    public ChatMessageAdapter chatAdapter;
    /** Messages still being put into the list; "typing" commands are dropped meanwhile. */
    public int pendingCount;
    /** The logged-in user's uid (own typing commands are not shown). */
    public String loginUid = ChatConfig.getUid();
    /** True while history is loading, and while messages are multi-selected: no automatic scroll then. */
    public boolean isLoading;
    public boolean isSelectMode;
    /** When (seconds) the last typing row was shown. */
    public long typingTime;

    public void updateTypingTime(long seconds) {
        typingTime = seconds;
    }

    /** When (seconds) the server was last told that the user types here. */
    private long typingSentTime;

    /** While the user types, the server tells the chat's other members, at most every 5 seconds. */
    private void sendTyping(Editable text) {
        long now = CallbackDateAdapter.currentSeconds();
        if (text.length() == 0 || now - typingSentTime < 5) return;
        typingSentTime = now;
        JSONObject body = new JSONObject();
        body.put("channel_id", channelId);
        body.put("channel_type", channelType);
        ModelHolder.instance.request(WKBaseModel.createService(ChatService.class).typing(body), new RequestCallback(null, 0));
    }

    /** The own text message being edited ("Edit" in its menu): the next send changes it. */
    public WKMsg editMsg;

    /** Puts the message's text into the input; the next send replaces the message's text. */
    public void showEditMsg(WKMsg msg, String text) {
        editMsg = msg;
        binding.editText.setText(text);
        binding.editText.setSelection(text.length());
    }

    /** Scrolls the message list to its last row. */
    public void scrollToBottom() {
        if (chatAdapter == null || chatAdapter.getRecyclerView() == null || chatAdapter.getItemCount() == 0) return;
        chatAdapter.getRecyclerView().scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String id = intent == null ? null : intent.getStringExtra("channelId");
        if (id != null) {
            channelId = id;
            channelType = intent.getByteExtra("channelType", (byte) 1);
        }
        // a chat whose channel is not known yet (a robot's, customer service's) asks for its info first
        if (WKIM.getInstance().getChannelManager().getChannel(channelId, channelType) == null) {
            WKIM.getInstance().getChannelManager().fetchChannelInfo(channelId, channelType);
        }
        setupScreen();
        // the chat's robots (a robot channel, or a group's robot members) are synced with their menus
        new DispatchRunnable(getChannel(), 13).run();
        WKIM.getInstance().getConversationManager().updateRedDot(channelId, channelType, 0);
        WKIM.getInstance().getCMDManager().addCmdListener("chat_activity", new ChatCmdListener(this, 1));
        // Member changes update the title or the message rows (MemberRefreshListener kind 3).
        WKIM.getInstance().getChannelMembersManager()
                .addOnRefreshChannelMemberInfo("chat_activity", new MemberRefreshListener(this, 3));
        // the friend deleted on their screen ("wk_exit_chat" with their channel) closes their chat
        ChatManager.instance.register("wk_exit_chat", param -> {
            WKChannel exited = (WKChannel) param;
            if (exited.channelID.equals(channelId) && exited.channelType == channelType) finish();
            return null;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getCMDManager().removeCmdListener("chat_activity");
        WKIM.getInstance().getChannelMembersManager().removeRefreshChannelMemberInfo("chat_activity");
        WKIM.getInstance().getMsgManager().removeRefreshMsgListener("chat_activity");
    }

    /**
     * Builds the screen: the title (the chat's remark, or its name), the message list with the
     * channel's stored messages, and the input with its send button. Messages the messaging SDK
     * stores or changes later show in the list as it reports them.
     */
    private void setupScreen() {
        ChatLayoutBinding layout = ChatLayoutBinding.inflate(getLayoutInflater());
        setContentView(layout.getRoot());
        binding = new ChatScreenBinding(layout.getRoot(), new ChatScreenBinding.Toolbar(layout.panelView.backIv));
        binding.titleBar = new ChatScreenBinding.TitleBar(layout.panelView.titleCenterTv);
        binding.editText = layout.editText;
        binding.editText.addTextChangedListener(new AfterTextChangedWatcher(this::sendTyping));
        // the background chosen for this chat, else the one chosen for every chat
        File background = PreviewChatBgActivity.chatBgFile(this, channelId, channelType);
        if (!background.exists()) background = PreviewChatBgActivity.chatBgFile(this, "", (byte) 1);
        if (background.exists()) layout.imageView.setImageBitmap(BitmapFactory.decodeFile(background.getPath()));
        bottomPanel = inputPanel = layout.bottomView;
        // the multi-select bar (the message menu's "Select"): forward or delete the checked messages
        selectionPanel = multiSelectPanel = layout.getRoot().findViewById(R.id.multiSelectPanel);
        multiSelectBar = new MultiSelectBottomBar(this, multiSelectPanel);
        multiSelectPanel.findViewWithTag("forwardView").setOnClickListener(v -> forwardSelected());
        multiSelectPanel.findViewWithTag("deleteView").setOnClickListener(v -> deleteSelected());
        multiSelectPanel.findViewById(R.id.selectCancelTv).setOnClickListener(v -> endSelect());
        WKChannel channel = getChannel();
        // the chat's remark, else its name, else (a user who set no name) its id, as its conversation row shows it
        String title = TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark;
        binding.titleBar.titleText.setText(TextUtils.isEmpty(title) ? channelId : title);
        binding.toolbar.backIcon.setOnClickListener(v -> finish());
        // The title bar's right view opens the chat's settings: a group's detail, or the one-to-one settings.
        layout.panelView.rightView.setOnClickListener(v -> startActivity(channelType == 2
                ? new Intent(this, GroupDetailActivity.class).putExtra("channelID", channelId)
                : new Intent(this, ChatPersonalActivity.class).putExtra("channelId", channelId)));

        chatAdapter = new ChatMessageAdapter(this, ChatAdapter$AdapterType.normalMessage);
        layout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        layout.recyclerView.setAdapter(chatAdapter);
        ArrayList<ChatItemModel> items = new ArrayList<>();
        for (WKMsg msg : WKIM.getInstance().getMsgManager().getWithChannel(channelId, channelType, 100)) {
            items.add(new ChatItemModel(this, msg, null));
        }
        ChatMessageAdapter.linkNeighbors(items);
        chatAdapter.setList(items);
        // a chat opened at a message ("aroundMsgSeq": a search result, a reply) shows that message, else its latest
        long around = getIntent() == null ? 0 : getIntent().getLongExtra("aroundMsgSeq", 0);
        int at = -1;
        for (int i = 0; around > 0 && i < items.size(); i++) {
            if (items.get(i).msg.messageSeq == around || items.get(i).msg.orderSeq == around) at = i;
        }
        if (at >= 0) {
            int row = at;
            layout.recyclerView.post(() -> layout.recyclerView.scrollToPosition(row));
        } else {
            scrollToBottom();
        }
        reportRead(WKIM.getInstance().getMsgManager().getWithChannel(channelId, channelType, 100));
        WKIM.getInstance().getMsgManager().addOnRefreshMsgListener("chat_activity",
                (msg, left) -> runOnUiThread(() -> showMessage(msg)));

        setupToolbar(layout.getRoot());
        // the rich-text entry opens the editor registered as "show_rich_edit"
        layout.getRoot().findViewById(R.id.markdownIv)
                .setOnClickListener(v -> ChatManager.instance.dispatch(this, "show_rich_edit"));

        layout.getRoot().findViewById(R.id.sendIV).setOnClickListener(v -> {
            String text = binding.editText.getText().toString().trim();
            if (text.isEmpty()) return;
            if (editMsg != null) {
                WKIM.getInstance().getMsgManager().updateMsgEdit(editMsg.messageID, channelId, channelType, text);
                editMsg = null;
                binding.editText.setText("");
                return;
            }
            WKTextContent content = new WKTextContent(text);
            if (replyMsg != null) {
                content.reply = new WKReply();
                content.reply.message_id = replyMsg.messageID;
                content.reply.message_seq = replyMsg.messageSeq;
                content.reply.from_uid = replyMsg.fromUID;
                content.reply.payload = replyMsg.baseContentMsgModel;
                replyMsg = null;
            }
            if (!mentionUids.isEmpty()) {
                content.mentionInfo = new WKMentionInfo();
                content.mentionInfo.uids = new ArrayList<>(mentionUids);
                mentionUids.clear();
            }
            binding.editText.setText("");
            sendMessage(content);
        });
    }

    /** The input toolbar's buttons: the entries registered under "wk_chat_tool_bar" for this screen. */
    public BaseQuickAdapter<ToolbarItem, BaseViewHolder> toolbarAdapter;

    /** A toolbar button tap shows or hides the entry's panel, or runs the callback of an entry without one with this screen. */
    private void setupToolbar(View root) {
        ViewGroup panel = root.findViewById(R.id.panelView);
        toolbarAdapter = new BaseQuickAdapter<ToolbarItem,
                BaseViewHolder>(R.layout.chatmenus_toolbar_item) {
            @Override
            protected void convert(BaseViewHolder holder, ToolbarItem item) {
                // the placeholder icon over its word: the string named as the entry's sid, if there is one
                TextView tool = (TextView) holder.itemView;
                tool.setCompoundDrawablesWithIntrinsicBounds(0, item.imgResId, 0, 0);
                int word = getResources().getIdentifier(item.sid, "string", getPackageName());
                tool.setText(word == 0 ? "" : getString(word));
            }
        };
        toolbarAdapter.setOnItemClickListener((a, v, position) -> {
            ToolbarItem item = toolbarAdapter.getItem(position);
            if (item.bottomView != null) {
                boolean open = item.bottomView.getParent() == panel;
                panel.removeAllViews();
                if (!open) panel.addView(item.bottomView);
            } else if (item.listener instanceof TargetCallback) ((TargetCallback) item.listener).onTarget(this);
        });
        RecyclerView toolbar = root.findViewById(R.id.toolbarRecyclerView);
        toolbar.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        toolbar.setAdapter(toolbarAdapter);
        List<ToolbarItem> tools = new ArrayList<>();
        for (Object entry : ChatManager.instance.query(this, "wk_chat_tool_bar")) {
            if (entry instanceof ToolbarItem) tools.add((ToolbarItem) entry);
        }
        // The emoji and sticker panel: its toolbar entry, and the chat input it works with.
        Object stickerView = ChatManager.instance.dispatch(this, "get_sticker_view");
        if (stickerView instanceof View) {
            tools.add(new ToolbarItem("wk_chat_tool_bar_emoji", R.drawable.icon_chat_toolbar_emoji,
                    R.drawable.icon_chat_toolbar_emoji, (View) stickerView, null));
        }
        ChatManager.instance.dispatch(binding.editText, "initInputPanel");
        // the emoji page's delete key: each of its emoji_click deletes the character before the cursor
        ChatManager.instance.register("emoji_click", param -> binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        toolbarAdapter.setList(tools);
    }

    /** A message of this chat was stored or changed: its row is redrawn, or a new row is added. */
    private void showMessage(WKMsg msg) {
        if (msg == null || msg.channelType != channelType || !channelId.equals(msg.channelID)) return;
        // the replies quoting it show its edit or recall
        chatAdapter.updateReplyContent(msg);
        List<Object> data = chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ChatItemModel item = (ChatItemModel) data.get(i);
            if (item.msg != null && msg.clientMsgNO != null && msg.clientMsgNO.equals(item.msg.clientMsgNO)) {
                item.msg = item.wkMsg = msg;
                chatAdapter.notifyItemChanged(i);
                return;
            }
        }
        // a new message takes the place of the typing row at the end
        if (!data.isEmpty() && ((ChatItemModel) data.get(data.size() - 1)).wkMsg.type == -4) chatAdapter.removeAt(data.size() - 1);
        ChatItemModel item = new ChatItemModel(this, msg, null);
        item.previousMsg = chatAdapter.getLastValidMsg();
        if (!data.isEmpty()) ((ChatItemModel) data.get(data.size() - 1)).nextMsg = msg;
        chatAdapter.addData(item);
        if (!isLoading && !isSelectMode) scrollToBottom();
        reportRead(Collections.singletonList(msg));
        // read as it shows: its conversation keeps no unread count
        WKIM.getInstance().getConversationManager().updateRedDot(channelId, channelType, 0);
    }

    /**
     * Received messages whose sender asks for receipts are reported read ("read_msg") once the chat
     * shows them, each once.
     */
    private void reportRead(List<WKMsg> msgs) {
        List<String> ids = new ArrayList<>();
        for (WKMsg msg : msgs) {
            if (msg.setting.receipt == 1 && msg.remoteExtra.readed == 0 && !TextUtils.isEmpty(msg.messageID)
                    && !TextUtils.equals(loginUid, msg.fromUID)) {
                msg.remoteExtra.readed = 1;
                ids.add(msg.messageID);
            }
        }
        if (!ids.isEmpty()) ChatManager.instance.dispatch(new ReadMsgMenu(channelId, channelType, ids), "read_msg");
    }

    /** A deleted message's row leaves the list. */
    public void removeMessage(WKMsg msg) {
        List<Object> data = chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ChatItemModel item = (ChatItemModel) data.get(i);
            if (item.msg != null && msg.clientMsgNO != null && msg.clientMsgNO.equals(item.msg.clientMsgNO)) {
                chatAdapter.removeAt(i);
                return;
            }
        }
    }

    /** The message menu's "Select": rows show check boxes, msg's checked, and the bar replaces the input. */
    public void startSelect(WKMsg msg) {
        isSelectMode = true;
        for (Object o : chatAdapter.getData()) {
            ChatItemModel item = (ChatItemModel) o;
            item.checked = item.msg != null && msg.clientMsgNO.equals(item.msg.clientMsgNO);
        }
        chatAdapter.notifyDataSetChanged();
        updateSelection();
    }

    /** The checked messages, in list order. */
    public List<WKMsg> selectedMessages() {
        List<WKMsg> list = new ArrayList<>();
        for (Object o : chatAdapter.getData()) {
            ChatItemModel item = (ChatItemModel) o;
            if (item.checked && item.msg != null) list.add(item.msg);
        }
        return list;
    }

    /** The bar shows how many rows are checked; forward and delete work only for some. */
    public void updateSelection() {
        itemCount = selectedMessages().size();
        chatAdapter.updateSelectionCount(String.valueOf(itemCount));
    }

    /** Leaves multi-select: no row checked, the input back in place of the bar. */
    public void endSelect() {
        isSelectMode = false;
        for (Object o : chatAdapter.getData()) ((ChatItemModel) o).checked = false;
        chatAdapter.notifyDataSetChanged();
        ViewVisibility.toggleView(multiSelectPanel, false, false, true);
        ViewVisibility.toggleView(inputPanel, true, false, false);
    }

    /** The bar's forward: the checked messages' contents go to the chat chooser; none checked does nothing. */
    private void forwardSelected() {
        List<WKMsg> msgs = selectedMessages();
        if (msgs.isEmpty()) return;
        ContentRecord record = new ContentRecord(null, msgs.get(0).baseContentMsgModel);
        for (int i = 1; i < msgs.size(); i++) record.contents.add(msgs.get(i).baseContentMsgModel);
        endSelect();
        ChatManager.instance.dispatch(record, "chat_show_choose_chat");
    }

    /** The bar's delete: the checked messages are deleted as the menu's delete does; none checked does nothing. */
    private void deleteSelected() {
        List<WKMsg> msgs = selectedMessages();
        if (msgs.isEmpty()) return;
        for (WKMsg msg : msgs) {
            ChatManager.instance.invoke(msg, "str_delete_msg");
            removeMessage(msg);
        }
        endSelect();
    }

    /** The message list's adapter (same as chatAdapter). */
    public ChatMessageAdapter getAdapter() {
        return chatAdapter;
    }

    /** Hides the soft keyboard, e.g. before a sheet opens over the chat. */
    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * After the last of a batch of member refreshes: a group chat's title shows the group again
     * (its remark, or its name), since a refresh may have come with a changed channel.
     */
    public void onMemberRefreshEnd() {
        if (channelType != 2 || binding == null || binding.titleBar == null) return;
        WKChannel channel = getChannel();
        String title = TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark;
        if (!TextUtils.isEmpty(title)) binding.titleBar.titleText.setText(title);
    }

    /**
     * The open chat's channel, from the "channelId"/"channelType" extras it was started with; the
     * stored channel when the messaging SDK knows it, otherwise a bare one with that id and type.
     */
    /** Request code of the chat-chooser started from this screen. */
    public static final int REQUEST_CODE = 0x1101;

    /** The open chat's channel (same as getChannel). */
    public WKChannel currentChannel() {
        return getChannel();
    }

    /**
     * Sends a message content to the open chat; the "send_message" handlers first get the channel
     * and the send options (e.g. to set the receipt flag from the channel).
     */
    public void sendMessage(WKMessageContent content) {
        WKChannel channel = getChannel();
        WKSendOptions options = new WKSendOptions();
        ChatManager.instance.query(new ChannelOptions(channel, options), "send_message");
        WKIM.getInstance().getMsgManager().sendWithOptions(content, channel, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChooseLocationActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            sendMessage(ChooseLocationActivity.content(data));
        }
        if (requestCode == ChatPanelItemAction.REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            for (String path : data.getStringArrayListExtra("paths")) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                WKImageContent image = new WKImageContent();
                image.localPath = path;
                image.width = bounds.outWidth;
                image.height = bounds.outHeight;
                sendMessage(image);
            }
        }
        // the member chosen after the @ button: "@name " at the cursor, and a mention in the next text sent
        if (requestCode == ChatPanelItemAction.REQUEST_CHOOSE_MEMBER && resultCode == RESULT_OK && data != null) {
            binding.editText.getText().insert(Math.max(0, binding.editText.getSelectionStart()), "@" + data.getStringExtra("name") + " ");
            if (!mentionUids.contains(data.getStringExtra("uid"))) mentionUids.add(data.getStringExtra("uid"));
        }
    }

    /** Uids of the members mentioned in the input since the last text was sent. */
    public final List<String> mentionUids = new ArrayList<>();

    /** Sends a contact card to the open chat. */
    public void sendCard(WKCardContent card) {
        sendMessage(card);
    }

    /** Sends a chosen file to the open chat. */
    public void sendFileMessage(FileMessageContent content) {
        sendMessage(content);
    }

    /** A tap on a message row: the soft keyboard goes away. */
    public void onChatItemClick() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Before a message preview dialog covers the chat: the soft keyboard goes away. */
    public void prepareOverlay() {
        onChatItemClick();
    }

    /** The message the next sent message replies to (null when none). */
    public WKMsg replyMsg;

    /** Makes msg the message the next sent message replies to. */
    public void setReplyMsg(WKMsg msg) {
        replyMsg = msg;
    }

    /** Closes the input panels before a popup opens: the soft keyboard goes away. */
    public void closePanels() {
        onChatItemClick();
    }

    /**
     * A tap on a member's avatar opens that user's detail screen (with the group id in a group
     * chat); a long press does nothing here.
     */
    public void onUserClick(String uid, boolean isLongClick) {
        if (isLongClick || TextUtils.isEmpty(uid)) {
            return;
        }
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("uid", uid);
        WKChannel channel = getChannel();
        if (channel.channelType == 2) {
            intent.putExtra("groupID", channel.channelID);
        }
        startActivity(intent);
    }

    /** Same as getChannel. */
    public WKChannel getChatChannel() {
        return getChannel();
    }

    public WKChannel getChannel() {
        Intent intent = getIntent();
        String channelId = intent == null ? null : intent.getStringExtra("channelId");
        byte channelType = intent == null ? 1 : intent.getByteExtra("channelType", (byte) 1);
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        if (channel == null) {
            channel = new WKChannel();
            channel.channelID = channelId;
            channel.channelType = channelType;
        }
        return channel;
    }

    /**
     * Callers look up views the screen always has (android.R.id.content).
     */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}

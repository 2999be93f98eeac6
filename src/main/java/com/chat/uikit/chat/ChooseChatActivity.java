/*
 * Lets the user pick chats to forward to. initData builds one row per recent conversation and
 * keeps them all in chatList. search puts a filtered copy into the adapter and leaves chatList
 * untouched, so the tick flags stay on the same row objects. The OK action collects ticked rows
 * from chatList and, if there are any, passes them with the provider's pending contents to the
 * forward confirmation.
 */
package com.chat.uikit.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.chad.library.adapter.base.j_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callback4.DispatchCallback;
import app.chatui.DefaultForwardState;
import app.listener.CallbackDispatcher;
import app.sticker.ui.ActionClickListener;
import app.ui.binding.ChooseChatBinding;
import app.ui.listeners.KeyboardDismissListener;
import app.ui.listeners.SearchTextWatcher;
import chatchoose.ChooseChatProvider;
import choose.ChooseChatItem;

/**
 * Chooses up to 9 chats to send to: the recent chats, narrowed by the search field. The title's
 * OK (shown once a chat is ticked) asks to confirm, then hands the chats to the pending request.
 */
public class ChooseChatActivity extends WKBaseActivity<ChooseChatBinding> {
    @Override
    public ChooseChatBinding getViewBinding() {
        return ChooseChatBinding.inflate(getLayoutInflater());
    }

    public j_2 adapter;
    /**
     * The full set of rows; the adapter may show only a filtered part, so ticks are always read
     * from here.
     */
    public final List<Object> chatList = new ArrayList<>();
    public TextView confirmBtn;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.choose_chat_title);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.sure);
    }

    @Override
    public void initView() {
        confirmBtn = rightTv;
        // INVISIBLE rather than GONE keeps the button's space, so the title layout does not shift
        // when it appears.
        confirmBtn.setVisibility(View.INVISIBLE);
        // Every row is cast to ChooseChatItem, so only such items may go into this adapter.
        adapter = new j_2(R.layout.item_choose_contacts_layout, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                holder.setText(R.id.nameTv, name(((ChooseChatItem) item).channel));
                ((CheckBox) holder.itemView.findViewById(R.id.checkBox)).setChecked(((ChooseChatItem) item).checked);
            }
        };
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    /** The recent chats, as the conversation list holds them (a chat whose channel isn't stored yet named by its id). */
    @Override
    public void initData() {
        for (Object conversation : WKIM.getInstance().getConversationManager().getAll()) {
            // Entries of other types get no row.
            if (!(conversation instanceof WKUIConversationMsg)) continue;
            WKUIConversationMsg msg = (WKUIConversationMsg) conversation;
            WKChannel channel = msg.getWkChannel();
            // A conversation with no stored channel still gets a row: a bare channel named by its
            // id, so name() and search have text to work with.
            if (channel == null) {
                channel = new WKChannel(msg.channelID, msg.channelType);
                channel.channelName = msg.channelID;
            }
            chatList.add(new ChooseChatItem(channel));
        }
        // The adapter starts on chatList itself; search later gives it a new list each time.
        adapter.setList(chatList);
    }

    @Override
    public void initListener() {
        findViewById(R.id.newChatTv).setOnClickListener(new ActionClickListener(this, 2));
        wkVBinding.searchEt.setOnEditorActionListener(new KeyboardDismissListener(this, 9));
        wkVBinding.searchEt.addTextChangedListener(new SearchTextWatcher(this, 9));
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 2));
    }

    /** Shows the chats whose name holds the searched text; every chat for an empty one. */
    public void search(String key) {
        List<Object> found = new ArrayList<>();
        for (Object item : chatList) {
            // The key is trimmed and both sides are lowercased with Locale.ROOT, so "  Ann "
            // matches "ANNA". An empty or blank key is contained in every name and shows every
            // chat.
            if (name(((ChooseChatItem) item).channel).toLowerCase(Locale.ROOT).contains(key.trim().toLowerCase(Locale.ROOT))) found.add(item);
        }
        adapter.setList(found);
    }

    /** OK: the ticked chats and the contents to send are shown for confirmation. */
    @Override
    public void rightLayoutClick() {
        ArrayList<WKChannel> chosen = new ArrayList<>();
        for (Object item : chatList) {
            if (((ChooseChatItem) item).checked) chosen.add(((ChooseChatItem) item).channel);
        }
        // With nothing ticked, OK does nothing and no dialog appears.
        if (chosen.isEmpty()) return;
        // A null content list from the provider is replaced by an empty one, so the confirmation
        // always receives a list.
        ArrayList contents = ChooseChatProvider.manager.msgContentList;
        DefaultForwardState.defaults.showForwardConfirm(this, chosen, contents == null ? new ArrayList() : contents,
                new DispatchCallback(this, 0)::onConfirm);
    }

    private static String name(WKChannel channel) {
        // A non-empty remark comes before the channel name. A null result becomes "", so search
        // can lowercase it safely.
        String name = TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark;
        return name == null ? "" : name;
    }
}

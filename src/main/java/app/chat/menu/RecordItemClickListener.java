package app.chat.menu;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.advanced.ui.search.RecordActivity;
import com.lorvevan.wukongim.entity.WKMsg;

import adapterlistener.ItemClickHandler;
import chatmodel.ChatMessage;
import chatmodel.StatusCallback;
import chatmodel.TextCallback;
import manager.ChatManager;

/**
 * Handles taps in the record screen's lists, branching on type. Type 0 lists hold text items whose
 * status callback gets the screen's channel id and type. Every other type holds messages, and a
 * tap opens the chat view for that message's channel at its order seq through the ChatManager
 * "chat_show_chat_view" entry. Both paths hide the soft keyboard first and ignore a null item.
 */
public final class RecordItemClickListener implements ItemClickHandler {
    public final RecordActivity activity;
    /**
     * Picks how a tapped item is read: 0 for text callback items, anything else for messages.
     */
    public final int type;

    public RecordItemClickListener(RecordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            default: {
                // Any type other than 0 treats the item as a message.
                WKMsg msg = (WKMsg)adapter.getItem(position);
                if (msg != null) {
                    RecordActivity recordActivity = activity;
                    // The keyboard can only be hidden with a window token, so an unfocused screen
                    // uses a throwaway View, and the call is skipped if the input method service
                    // is missing.
                    View localView = recordActivity.getCurrentFocus();
                    if (localView == null) {
                        localView = new View(recordActivity);
                    }

                    InputMethodManager inputMethodManager = (InputMethodManager)recordActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
                    }

                    // The view opens at the message's order seq, so the chat lands on the tapped
                    // message rather than the newest one; the final false is passed through as is.
                    ChatMessage chatMessage = new ChatMessage(recordActivity, msg.channelID, msg.channelType, msg.orderSeq, false);
                    ChatManager.INSTANCE.invoke(chatMessage, "chat_show_chat_view");
                }
                break;
            }
            case 0: {
                // Items here are read straight from the data list, not through getItem.
                TextCallback callback = (TextCallback)adapter.getData().get(position);
                if (callback != null) {
                    StatusCallback clickCallback = callback.callback;
                    RecordActivity recordActivity = activity;

                    View localView = recordActivity.getCurrentFocus();
                    if (localView == null) {
                        localView = new View(recordActivity);
                    }

                    InputMethodManager inputMethodManager = (InputMethodManager) recordActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
                    }

                    // The callback gets the screen's own channel, not a value from the tapped
                    // item.
                    clickCallback.onStatus(recordActivity.channelId, recordActivity.channelType);
                }
                break;
            }
        }
    }
}

/*
 * Bundles conversation-list callbacks for a ChatFragment: the item menu, child-view clicks, and
 * three Invokable actions chosen by the type given at construction. A menu action either shows a
 * confirm dialog for deleting a conversation, or sends a top or mute toggle to the server through
 * the personal or group settings call, depending on channel type, with ConversationSettingCallback
 * receiving the result. invoke runs a fragment event for type 1, removes the row matching a given
 * WKChannel for type 2, and otherwise refreshes every text message preview.
 */
package conversation;

import android.view.View;

import com.chat.base.utils.CommonUtils;
import com.chat.base.utils.LoggerHolder;
import com.chat.base.utils.UtilsHolder;
import com.chat.uikit.chat.adapter.ChatConversationAdapter$ItemMenu;
import com.chat.uikit.enity.ChatConversationMsg;
import com.chat.uikit.fragment.ChatFragment;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;

import app.api.GsonHolder;
import function.Invokable;
import group.GroupModel;
import listener.ChatListener;
import msgutil.TextMsgHelper;
import util.ClickUtils;

public final class ConversationMenuHandler implements ChatListener, Invokable, app.adapterlisteners.ItemChildClickListener {
    /**
     * Selects the invoke branch: 1, 2, or any other value.
     */
    public final int type;
    public final ChatFragment fragment;

    public ConversationMenuHandler(ChatFragment chatFragment, int i) {
        this.type = i;
        this.fragment = chatFragment;
    }

    public void onMenuSelected(ChatConversationAdapter$ItemMenu itemMenu, WKUIConversationMsg wKUIConversationMsg) {
        if (itemMenu == ChatConversationAdapter$ItemMenu.delete) {
            LoggerHolder loggerHolder = UtilsHolder.instance;
            ChatFragment chatFragment = this.fragment;
            // Delete only opens a confirmation dialog with a red delete button; the removal itself
            // is left to DeleteConversationCallback.
            LoggerHolder.showDialog(chatFragment.getActivity(), chatFragment.getString(R.string.delete_chat), chatFragment.getString(R.string.delete_conver_msg_tips), true, "", chatFragment.getString(com.chat.rtc.R.string.base_delete), chatFragment.requireActivity().getColor(R.color.red), new DeleteConversationCallback(chatFragment, wKUIConversationMsg));
            return;
        }
        int i = 0;
        if (itemMenu == ChatConversationAdapter$ItemMenu.top) {
            boolean z = true;
            // The pin counts as on only when the channel is known and top is 1; the request asks
            // for the opposite value, so a conversation without a loaded channel gets pinned.
            if (wKUIConversationMsg.getWkChannel() == null || wKUIConversationMsg.getWkChannel().top != 1) {
                z = false;
            }
            String str = wKUIConversationMsg.channelID;
            byte b = wKUIConversationMsg.channelType;
            Integer valueOf = Integer.valueOf(z ? 0 : 1);
            // Channel type 1 uses the personal settings call, and every other type goes to the
            // group call.
            if (b == 1) {
                GsonHolder.jsonParser.updateSetting(str, "top", valueOf.intValue(), new ConversationSettingCallback(fragment, wKUIConversationMsg, "top", valueOf));
                return;
            } else {
                GroupModel.instance.updateSetting(str, "top", valueOf.intValue(), new ConversationSettingCallback(fragment, wKUIConversationMsg, "top", valueOf));
                return;
            }
        }
        if (itemMenu == ChatConversationAdapter$ItemMenu.mute) {
            if (wKUIConversationMsg.getWkChannel() != null && wKUIConversationMsg.getWkChannel().mute == 1) {
                i = 1;
            }
            // Unlike top, mute sends only type 2 to the group call; every other type, not just 1,
            // uses the personal call.
            if (wKUIConversationMsg.channelType == 2) {
                // i ^ 1 flips between 0 and 1: a muted channel (i = 1) sends 0, and any other
                // channel sends 1.
                GroupModel.instance.updateSetting(wKUIConversationMsg.channelID, "mute", i ^ 1, new ConversationSettingCallback(fragment, wKUIConversationMsg, "mute", i ^ 1));
            } else {
                GsonHolder.jsonParser.updateSetting(wKUIConversationMsg.channelID, "mute", i ^ 1, new ConversationSettingCallback(fragment, wKUIConversationMsg, "mute", i ^ 1));
            }
        }
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.j_2 adapter, View view, int i) {
        // Click handling goes through ClickUtils with an ImageClickListener bound to this adapter,
        // position and view.
        ClickUtils.handle(view, new ImageClickListener(this.fragment, adapter, i, view, 0));
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.type) {
            case 1:
                ChatFragment.onEvent(this.fragment);
                return null;
            case 2: {
                ChatFragment chatFragment = this.fragment;
                if (obj != null) {
                    WKChannel wKChannel = (WKChannel) obj;
                    int size = chatFragment.adapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        if (((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg.channelID.equals(wKChannel.channelID) && ((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg.channelType == wKChannel.channelType) {
                            // Unread state is captured before removal so the badge is recomputed
                            // only when the removed row had unread messages; only the first
                            // matching row is removed.
                            boolean hasUnread = ((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg.unreadCount > 0;
                            chatFragment.adapter.removeAt(i);
                            if (hasUnread) {
                                chatFragment.updateUnreadCount();
                            }
                            return null;
                        }
                    }
                    return null;
                }
                return null;
            }
            default: {
                ChatFragment chatFragment = this.fragment;
                // Re-renders text previews: for each row whose latest message has type 1,
                // TextMsgHelper.update is applied and that row is redrawn.
                if (!CommonUtils.isListEmpty(chatFragment.adapter.getData())) {
                    int size = chatFragment.adapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        if (((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg != null && ((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg.getWkMsg() != null && ((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg.getWkMsg().type == 1) {
                            TextMsgHelper.update(((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg.getWkMsg());
                            chatFragment.adapter.notifyItemChanged(i);
                        }
                    }
                }
                return 1;
            }
        }
    }
}

/*
 * Routes IM command notifications to one of three screens, chosen by the integer passed in with
 * the target. Type 0 forwards every command to the conversation list fragment. Type 1 handles
 * "typing" commands for an open chat by appending, or updating, a placeholder item of message type
 * -4 at the end of the chat adapter. Any other type watches for "messageRevoke" and closes the
 * forwarded-messages detail screen when its source message is revoked. The target is held as a
 * plain Object and cast on each call, so type and target must be paired correctly at construction
 * or onMsg throws ClassCastException.
 */
package conversation;

import android.text.TextUtils;

import com.chat.base.msg.ChatAdapter$RefreshType;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChatMultiForwardDetailActivity;
import com.chat.uikit.fragment.ChatFragment;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.interfaces.ICMDListener;

import chat.adapter.ChatMessageAdapter;
import app.chat.message.ChatItemModel;
import chatmsg.MsgTypes;
import s8.CallbackDateAdapter;

public final class ChatCmdListener implements ICMDListener {
    /**
     * Selects the branch in onMsg: 0 for the fragment, 1 for the chat activity, any other value
     * for the forward-detail activity.
     */
    public final int type;
    /**
     * Screen the command is delivered to; its runtime class must match what type selects.
     */
    public final Object target;

    public ChatCmdListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onMsg(WKCMD wkcmd) {
        switch (this.type) {
            case 0:
                ChatFragment.handleCmd((ChatFragment) this.target, wkcmd);
                return;
            case 1:
                ChatActivity chatActivity = (ChatActivity) this.target;
                // Only typing commands are handled in this branch; a null command or any other key
                // returns with no effect.
                if (wkcmd != null && !TextUtils.isEmpty(wkcmd.cmdKey) && wkcmd.cmdKey.equals("typing")) {
                    // Synchronizes on the activity, so these adapter edits are serialized against
                    // any other block locked on the same instance.
                    synchronized (chatActivity) {
                        // While pendingCount is above zero, typing indicators are skipped
                        // entirely.
                        if (chatActivity.pendingCount <= 0) {
                            String optString = wkcmd.paramJsonObject.optString("channel_id");
                            byte optInt = (byte) wkcmd.paramJsonObject.optInt("channel_type");
                            String optString2 = wkcmd.paramJsonObject.optString("from_uid");
                            String optString3 = wkcmd.paramJsonObject.optString("from_name");
                            // Looks up the sender as a personal channel (type 1) to get its name
                            // and robot flag; if it is unknown, a stub channel is built that
                            // carries only from_name.
                            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(optString2, (byte) 1);
                            if (channel == null) {
                                channel = new WKChannel(optString2, (byte) 1);
                                channel.channelName = optString3;
                            }
                            int i2 = channel.robot;
                            // Typing events from other conversations, or from the logged-in user,
                            // are ignored.
                            if (chatActivity.channelId.equals(optString) && chatActivity.channelType == optInt && !TextUtils.equals(optString2, chatActivity.loginUid)) {
                                // Membership is looked up only in a group channel (type 2) with a
                                // non-robot sender; otherwise member stays null and the membership
                                // check is skipped.
                                WKChannelMember member = (chatActivity.channelType != 2 || i2 != 0) ? null : WKIM.getInstance().getChannelMembersManager().getMember(chatActivity.channelId, chatActivity.channelType, optString2);
                                // In a group, a non-robot sender must still be a member, and the
                                // next line also drops a member whose isDeleted flag is 1.
                                if (chatActivity.channelType != 2 || i2 != 0 || member != null) {
                                    if (member == null || member.isDeleted != 1) {
                                        // If the last item is already a typing placeholder (type
                                        // -4), it is reused rather than adding a second one.
                                        if (chatActivity.chatAdapter.getItemCount() <= 0 || ((ChatItemModel) chatActivity.chatAdapter.getData().get(chatActivity.chatAdapter.getItemCount() - 1)).wkMsg.type != -4) {
                                            // Records when typing was last seen, in seconds.
                                            chatActivity.updateTypingTime(CallbackDateAdapter.currentSeconds());
                                            // i3 is the existing item that precedes the new
                                            // placeholder: normally the last index, or the one
                                            // before it when a revoke item is present. For
                                            // example, size 5 gives 4, or 3 with a revoke message,
                                            // and an empty list clamps to 0.
                                            int size = chatActivity.chatAdapter.getData().size();
                                            int i3 = size - 1;
                                            if (chatActivity.chatAdapter.hasRevokeMsg()) {
                                                i3 = size - 2;
                                            }
                                            if (i3 < 0) {
                                                i3 = 0;
                                            }
                                            // Builds a local-only message of type -4 that carries
                                            // the sender as both the from-channel and the
                                            // from-member, so the row can show who is typing.
                                            ChatItemModel chatItemModel = new ChatItemModel(chatActivity, new WKMsg(), null);
                                            WKMsg wKMsg = chatItemModel.wkMsg;
                                            wKMsg.channelType = chatActivity.channelType;
                                            wKMsg.channelID = chatActivity.channelId;
                                            wKMsg.type = -4;
                                            wKMsg.setFrom(channel);
                                            chatItemModel.wkMsg.fromUID = channel.channelID;
                                            WKChannelMember wKChannelMember = new WKChannelMember();
                                            wKChannelMember.memberUID = channel.channelID;
                                            wKChannelMember.channelID = chatActivity.channelId;
                                            wKChannelMember.channelType = chatActivity.channelType;
                                            wKChannelMember.memberName = channel.channelName;
                                            wKChannelMember.memberRemark = channel.channelRemark;
                                            chatItemModel.wkMsg.setMemberOfFrom(wKChannelMember);
                                            // Links the neighbours both ways: the placeholder
                                            // points back to the last valid message, and the item
                                            // at i3 is given the placeholder as its nextMsg.
                                            chatItemModel.previousMsg = chatActivity.chatAdapter.getLastValidMsg();
                                            chatActivity.chatAdapter.addData(chatItemModel);
                                            ((ChatItemModel) chatActivity.chatAdapter.getData().get(i3)).nextMsg = chatItemModel.wkMsg;
                                            // Non-positive and system message types get a full
                                            // notifyItemChanged, while ordinary messages only have
                                            // their background refreshed through refreshItem.
                                            int i4 = ((ChatItemModel) chatActivity.chatAdapter.getData().get(i3)).wkMsg.type;
                                            if (i4 <= 0 || MsgTypes.isSystemType(i4)) {
                                                chatActivity.chatAdapter.notifyItemChanged(i3);
                                            } else {
                                                chatActivity.chatAdapter.refreshItem(i3, ChatAdapter$RefreshType.background);
                                            }
                                            // Auto-scrolls only when no history load is running
                                            // and selection mode is off, so neither is disturbed.
                                            if (!chatActivity.isLoading && !chatActivity.isSelectMode) {
                                                chatActivity.scrollToBottom();
                                            }
                                        } else {
                                            ((ChatItemModel) chatActivity.chatAdapter.getData().get(chatActivity.chatAdapter.getItemCount() - 1)).wkMsg.setFrom(channel);
                                            ((ChatItemModel) chatActivity.chatAdapter.getData().get(chatActivity.chatAdapter.getItemCount() - 1)).wkMsg.fromUID = optString2;
                                            ((ChatItemModel) chatActivity.chatAdapter.getData().get(chatActivity.chatAdapter.getItemCount() - 1)).wkMsg.setMemberOfFrom(member);
                                            // Reused placeholder: the lines above retarget it to
                                            // the new sender (member is null outside groups), and
                                            // then only that last row is redrawn.
                                            ChatMessageAdapter chatMessageAdapter = chatActivity.chatAdapter;
                                            chatMessageAdapter.notifyItemChanged(chatMessageAdapter.getItemCount() - 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                // Forward-detail screen: it closes itself when the message it was opened from is
                // revoked.
                ChatMultiForwardDetailActivity chatMultiForwardDetailActivity = (ChatMultiForwardDetailActivity) this.target;
                // Acts only on a messageRevoke command whose parameters contain message_id.
                if (!TextUtils.isEmpty(wkcmd.cmdKey) && wkcmd.cmdKey.equals("messageRevoke") && wkcmd.paramJsonObject != null && wkcmd.paramJsonObject.has("message_id")) {
                    // Resolves the server message id to the local message and compares its client
                    // number with the one this screen shows; an unknown id does nothing.
                    WKMsg withMessageID = WKIM.getInstance().getMsgManager().getWithMessageID(wkcmd.paramJsonObject.optString("message_id"));
                    if (withMessageID != null && withMessageID.clientMsgNO.equals(chatMultiForwardDetailActivity.clientMsgNo)) {
                        // Shows the revoked toast before finishing, so the user sees why the
                        // screen closed.
                        chatMultiForwardDetailActivity.showToast(chatMultiForwardDetailActivity.getString(R.string.msg_revoked));
                        chatMultiForwardDetailActivity.finish();
                    }
                }
                return;
        }
    }
}

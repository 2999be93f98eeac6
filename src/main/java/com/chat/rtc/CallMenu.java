/*
 * Supplies the chat toolbar's call button and handles a tap on it. invoke returns a ToolbarItem,
 * with this object as its tap target, only for a ChatActivity whose channel type is 1 or 2.
 * onTarget then either opens the group member chooser or shows a dialog whose buttons start a call
 * through WKUIRTCApplication.startCall.
 */
package com.chat.rtc;

import android.content.Intent;

import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.group.ChooseVideoCallMembersActivity;

import chat.adapter.ActivityRef;
import chatmodel.TargetCallback;
import chatmodel.ToolbarItem;
import dialog.DialogBuilder;
import manager.ChatManager;

/**
 * The chat toolbar's call entry ("wk_chat_tool_bar_call"): in a one-to-one chat asks voice or video, then starts
 * the call; in a group chat opens the choice of the members to call.
 */
public final class CallMenu implements ChatManager.Handler, TargetCallback {
    @Override
    public Object invoke(Object param) {
        // Any other param or channel type gets null, so no call button is added.
        if (!(param instanceof ChatActivity) || (((ChatActivity) param).channelType != 1 && ((ChatActivity) param).channelType != 2)) return null;
        return new ToolbarItem("wk_chat_tool_bar_call", R.drawable.icon_chat_toolbar_call, -1, null, this);
    }

    @Override
    public void onTarget(ActivityRef target) {
        ChatActivity activity = (ChatActivity) target;
        // Group chats (type 2) skip the dialog and go to the member chooser keyed by groupId.
        if (activity.channelType == 2) {
            activity.startActivity(new Intent(activity, ChooseVideoCallMembersActivity.class).putExtra("groupId", activity.channelId));
            return;
        }
        DialogBuilder builder = new DialogBuilder(activity);
        builder.params.title = activity.getString(R.string.call);
        // The positive button passes call type 1 (video), the negative one 0 (voice).
        builder.setPositiveButton(activity.getString(R.string.video_call),
                (dialog, which) -> WKUIRTCApplication.startCall(activity, activity.channelId, activity.channelType, 1));
        builder.setNegativeButton(activity.getString(R.string.voice_call),
                (dialog, which) -> WKUIRTCApplication.startCall(activity, activity.channelId, activity.channelType, 0));
        builder.show();
    }
}

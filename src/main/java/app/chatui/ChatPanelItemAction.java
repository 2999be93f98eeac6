package app.chatui;

import android.app.Activity;
import android.content.Intent;

import com.chat.imgeditor.IMGGalleryActivity;
import com.chat.richeditor.ui.ChooseGroupMemberActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;

import chat.adapter.ActivityRef;
import chatmodel.TargetCallback;

/**
 * Click actions of chat toolbar and function-panel items, chosen by kind: 23 opens the gallery to
 * pick images for the chat, 19 picks a contact card to send; 14 (the toolbar's @ button; the toolbar runs it only for
 * an item without a panel) opens the chat's member chooser, whose choice the chat puts into its input.
 */
public final class ChatPanelItemAction implements TargetCallback {
    /** Request code of the image pick started from the function panel. */
    public static final int REQUEST_PICK_IMAGE = 0x1723;
    /** Request code of the member chooser started from the @ button. */
    public static final int REQUEST_CHOOSE_MEMBER = 0x1724;

    public final int kind;

    public ChatPanelItemAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTarget(ActivityRef target) {
        if (!(target instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) target;
        switch (kind) {
            case 23: {
                activity.startActivityForResult(new Intent(activity, IMGGalleryActivity.class), REQUEST_PICK_IMAGE);
                return;
            }
            case 14: {
                ChatActivity chat = (ChatActivity) activity;
                activity.startActivityForResult(new Intent(activity, ChooseGroupMemberActivity.class)
                        .putExtra("channelId", chat.channelId).putExtra("channelType", chat.channelType), REQUEST_CHOOSE_MEMBER);
                return;
            }
            case 19: {
                Intent intent = new Intent(activity, ChooseContactsActivity.class);
                activity.startActivity(intent);
                return;
            }
            default:
        }
    }
}

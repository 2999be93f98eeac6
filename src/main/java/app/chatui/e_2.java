package app.chatui;

import android.app.Activity;
import android.content.Intent;

import com.chat.imgeditor.IMGGalleryActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;

import chat.adapter.ActivityRef;
import chatmodel.TargetCallback;

/**
 * Click actions of chat toolbar and function-panel items, chosen by kind: 23 opens the gallery to
 * pick images for the chat, 19 picks a contact card to send; 14 (toolbar buttons) only toggles the item's panel, which
 * the toolbar does itself.
 */
public final class e_2 implements TargetCallback {
    /** Request code of the image pick started from the function panel. */
    public static final int REQUEST_PICK_IMAGE = 0x1723;

    public final int kind;

    public e_2(int kind) {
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
            case 19: {
                Intent intent = new Intent(activity, ChooseContactsActivity.class);
                activity.startActivity(intent);
                return;
            }
            default:
        }
    }
}

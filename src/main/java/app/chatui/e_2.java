package app.chatui;

import android.app.Activity;
import android.content.Intent;

import chat.adapter.ActivityRef;
import chatmodel.TargetCallback;

/**
 * Click actions of chat toolbar and function-panel items, chosen by kind: 23 picks images for the
 * chat, 19 picks a contact card to send; 14 (toolbar buttons) only toggles the item's panel, which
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
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                return;
            }
            case 19: {
                Intent intent = new Intent(activity, com.chat.uikit.contacts.ChooseContactsActivity.class);
                activity.startActivity(intent);
                return;
            }
            default:
        }
    }
}

/*
 * Handles clicks according to a type code fixed at construction, casting the target object to the
 * class that type expects. Types 0, 2 and 3 open another screen. Type 1 toggles a text style over
 * the current selection, and type 4 calls into a camera scan activity. Every other type toggles a
 * camera torch through a fragment. Each branch casts without checking, so the caller must pair
 * each type with a target of the matching class, or the click throws ClassCastException.
 */
package app.sticker.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.scanner.ScannerController;
import app.text.TextSelectionHelper;
import chatchoose.ChooseChatProvider;
import chatmodel.SettingViewHolder;
import com.chat.advanced.ui.ChatBgListActivity;
import com.chat.sticker.ui.StickerStoreActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.camera.scan.BaseCameraScanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are final, so a listener's behaviour is fixed once it is built.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                Context context = (Context) obj;
                context.startActivity(new Intent(context, StickerStoreActivity.class));
                return;
            }
            // Type 1 reads helper.active before changing it to choose between removing and
            // applying the style. A collapsed selection, where start is not below end, changes no
            // text, but the active flag still flips.
            case 1: {
                TextSelectionHelper helper = (TextSelectionHelper) obj;
                TextView textView = helper.textView;
                if (textView != null) {
                    textView.getEditableText();
                    int selectionStart = textView.getSelectionStart();
                    int selectionEnd = textView.getSelectionEnd();
                    if (selectionStart < selectionEnd) {
                        if (helper.active) {
                            helper.removeStyle(selectionStart, selectionEnd);
                        } else {
                            helper.applyStyle(selectionStart, selectionEnd);
                        }
                    }
                    // The flag flips after the style call, so the branch above sees the old state.
                    // For example, active false with selection 2..5 applies the style to 2..5 and
                    // then sets active to true.
                    helper.setActive(!helper.active);
                }
                return;
            }
            // Type 2 forwards the shared message content list to the contacts picker only when the
            // list exists. The cast requires that list to be an ArrayList at runtime.
            case 2: {
                ChooseChatActivity activity = (ChooseChatActivity) obj;
                Intent intent = new Intent(activity, ChooseContactsActivity.class);
                List msgContentList = ChooseChatProvider.manager.msgContentList;
                if (msgContentList != null) {
                    intent.putParcelableArrayListExtra("msgContentList", (ArrayList) msgContentList);
                }
                activity.startActivity(intent);
                return;
            }
            // Type 3 opens the chat background list from the holder's activity with fixed channel
            // extras, the channel type passed as a byte.
            case 3: {
                SettingViewHolder holder = (SettingViewHolder) obj;
                Intent intent = new Intent(holder.activity, ChatBgListActivity.class);
                intent.putExtra("channelID", "");
                intent.putExtra("channelType", (byte) 1);
                holder.activity.startActivity(intent);
                return;
            }
            // Type 4 only delegates to the activity.
            case 4: {
                BaseCameraScanActivity activity = (BaseCameraScanActivity) obj;
                activity.G();
                return;
            }
            // Any type other than 0 to 4 lands here. When the fragment has a controller, the torch
            // switches to the opposite of its current state. The view, if present, then gets a
            // selected state equal to the new torch state: for example, a torch that was off turns
            // on and the view becomes selected. With no controller, the click does nothing.
            default: {
                BaseCameraScanFragment fragment = (BaseCameraScanFragment) obj;
                ScannerController controller = fragment.d;
                if (controller != null) {
                    boolean torchEnabled = controller.isTorchOn();
                    boolean enable = !torchEnabled;
                    fragment.d.enableTorch(enable);
                    View flashlight = fragment.c;
                    if (flashlight != null) {
                        flashlight.setSelected(enable);
                    }
                }
                return;
            }
        }
    }
}

/*
 * Builds and handles the popup menu of the preview dialog each time the button is clicked. The
 * menu anchors to the stored view and uses its context for every screen it starts. The static
 * closeDialog and forward helpers are shared with the sticker preview menu in this package. Both
 * actions close the dialog through the CallbackAdapter before handing work to
 * ChatManager.dispatch.
 */
package msgproviders;

import android.view.View;
import android.widget.PopupMenu;

import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;

import app.callback4.CallbackAdapter;
import app.chat.message.ChatItemModel;
import app.chat.message.ImageMsgProvider;
import app.dialog.ActionDialog;
import chatmodel.ContentRecord;
import chatmodel.EditImageRequest;
import editing.EditResultCallback;
import manager.ChatManager;

/**
 * Menu button of an image preview dialog: offers "forward", which closes the dialog and offers the
 * message's content for forwarding ("chat_show_choose_chat"), and for an image "edit", which opens
 * it in the image editor ("edit_img").
 */
public class ImageMenuClickListener implements View.OnClickListener {
    public final Object provider;
    public final View anchor;
    public final CallbackAdapter dialogAdapter;
    public final WKMsg msg;
    public final int kind;

    public ImageMenuClickListener(Object provider, View anchor, CallbackAdapter dialogAdapter, WKMsg msg, int kind) {
        this.provider = provider;
        this.anchor = anchor;
        this.dialogAdapter = dialogAdapter;
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.getMenu().add(0, 1, 0, R.string.forward);
        // Item id 2 exists only for image content, so other messages show forward alone.
        if (msg != null && msg.baseContentMsgModel instanceof WKImageContent) {
            menu.getMenu().add(0, 2, 1, R.string.str_edit);
        }
        menu.setOnMenuItemClickListener(item -> {
            // Any id other than 2, which here can only be 1, forwards.
            if (item.getItemId() == 2) {
                // "edit" closes the dialog and opens the image (its path) in the image editor ("edit_img").
                closeDialog(dialogAdapter);
                // The path is read through the image provider using a ChatItemModel that holds
                // only the message.
                String path = ImageMsgProvider.getImagePath(new ChatItemModel(null, msg, null));
                ChatManager.instance.dispatch(new EditImageRequest(anchor.getContext(), true, path, null, -1, new EditResultCallback(20)), "edit_img");
            } else {
                forward(dialogAdapter, msg);
            }
            return true;
        });
        menu.show();
    }

    static void closeDialog(CallbackAdapter dialogAdapter) {
        // Only an ActionDialog target is closed, by running its dismissAction; a null adapter or
        // any other target is left open.
        if (dialogAdapter != null && dialogAdapter.target instanceof ActionDialog) {
            ((ActionDialog) dialogAdapter.target).dismissAction.run();
        }
    }

    static void forward(CallbackAdapter dialogAdapter, WKMsg msg) {
        // The dialog closes first even when there is nothing to forward.
        closeDialog(dialogAdapter);
        if (msg == null || msg.baseContentMsgModel == null) return;
        ChatManager.instance.dispatch(new ContentRecord(null, msg.baseContentMsgModel), "chat_show_choose_chat");
    }
}

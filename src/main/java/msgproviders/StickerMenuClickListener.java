/*
 * Shows a popup menu on the sticker preview's anchor view each time the button is clicked. It
 * reuses the forward and closeDialog helpers of ImageMenuClickListener, so both previews close
 * their dialog the same way.
 */
package msgproviders;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;

import com.chat.sticker.ui.StickerStoreDetailActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKMsg;

import app.callback4.CallbackAdapter;

/**
 * Menu button of a sticker preview dialog: "forward" closes the dialog and offers the sticker
 * for forwarding; for a sticker of a pack, a second entry opens the pack's store page.
 */
public class StickerMenuClickListener implements View.OnClickListener {
    public final Object provider;
    public final String category;
    public final View anchor;
    public final CallbackAdapter dialogAdapter;
    public final WKMsg msg;
    public final int kind;

    public StickerMenuClickListener(Object provider, String category, View anchor, CallbackAdapter dialogAdapter, WKMsg msg, int kind) {
        this.provider = provider;
        this.category = category;
        this.anchor = anchor;
        this.dialogAdapter = dialogAdapter;
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.getMenu().add(0, 1, 0, R.string.forward);
        // The second entry appears only for a non-empty category, which that entry later passes to
        // the store page.
        if (!TextUtils.isEmpty(category)) menu.getMenu().add(0, 2, 1, "…");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                // Closes the dialog and dispatches the message's content; it stops after closing
                // when the message has none.
                ImageMenuClickListener.forward(dialogAdapter, msg);
            } else {
                ImageMenuClickListener.closeDialog(dialogAdapter);
                Intent intent = new Intent(anchor.getContext(), StickerStoreDetailActivity.class);
                intent.putExtra("category", category);
                anchor.getContext().startActivity(intent);
            }
            return true;
        });
        menu.show();
    }
}

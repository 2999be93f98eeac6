/*
 * Registers an image provider for message type 2 and an "edit_img" listener, stores one incoming
 * image message, long presses its picture, opens the dialog's menu and picks the item with id 2,
 * then checks the request's path and that the dialog has closed.
 */
package chatrows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.PopupMenu;

import app.chat.message.ImageMsgProvider;
import app.chat.message.RevokeTextBuilder;
import app.dialog.ActionDialog;
import com.chat.uikit.chat.ChatActivity;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import java.util.ArrayList;
import java.util.List;
import manager.ChatManager;
import chatmodel.EditImageRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Long press on an image message's picture shows it in a dialog; its menu's "edit" opens the image editor ("edit_img") and closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImagePreviewTest {
    @Test
    public void longPressPreviewsAndEditClosesDialog() {
        // The provider's type 2 must match msg.type below, or the row would not show a picture to
        // press.
        RevokeTextBuilder.pool.registerProvider(2, new ImageMsgProvider());
        List<Object> heard = new ArrayList<>();
        // heard collects every parameter sent to "edit_img"; the first one is cast to
        // EditImageRequest at the end.
        ChatManager.instance.register("edit_img", param -> heard.add(param));
        WKMsg msg = new WKMsg();
        WKImageContent image = new WKImageContent();
        image.url = "https://example.com/a.png";
        msg.type = 2;
        msg.baseContentMsgModel = image;
        msg.fromUID = "other";
        ChatActivity activity = ChatRowsSupport.open("chatrows-img", msg);
        // performLongClick returns true only when a long-click listener consumed the press.
        assertTrue(activity.chatAdapter.getRecyclerView().getChildAt(0)
                .findViewById(com.chat.rtc.R.id.imageView).performLongClick());
        ActionDialog dialog = (ActionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.contentView).getChildAt(0).performClick();
        // The dialog's first content child opens a PopupMenu, and the shadow hands back the latest
        // one shown.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's click listener is called directly with the item whose id is 2, the one the
        // test treats as edit.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        // The expected path is the message URL passed through ChatConfig.getShowUrl, not the raw
        // URL.
        assertEquals(com.chat.base.config.ChatConfig.getShowUrl(image.url), ((EditImageRequest) heard.get(0)).path);
        assertFalse(dialog.isShowing());
    }
}

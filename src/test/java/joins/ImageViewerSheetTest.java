/*
 * Shows the image viewer's action sheet through LoggerHolder.showActions for image index 2 and
 * presses its first row. The listener records each callback as its name plus the index it
 * receives. The dialog is read back as the latest one Robolectric saw.
 */
package joins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import app.dialog.ActionDialog;
import com.chat.base.utils.LoggerHolder;
import com.chat.base.views.CustomImageViewerPopup;
import com.chat.base.views.ImageViewerListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The image viewer's own sheet: forward hands the image's index to the listener and closes the sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageViewerSheetTest {
    @Test
    public void forwardRowTellsListenerAndClosesSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomImageViewerPopup viewer = new CustomImageViewerPopup(activity);
        // Each callback appends its own tag, so the list shows exactly which ones fired and with
        // what index.
        List<String> heard = new ArrayList<>();
        viewer.imageViewerListener = new ImageViewerListener() {
            public void onFavorite(int index) { heard.add("fav" + index); }
            public void onShowInChat(int index) { heard.add("chat" + index); }
            public void onOtherAction(int index) { heard.add("forward" + index); }
        };
        LoggerHolder.showActions(activity, viewer, 2, "/img.png");
        ActionDialog sheet = (ActionDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ViewGroup rows = (ViewGroup) sheet.contentView;
        // The sheet holds four rows.
        assertEquals(4, rows.getChildCount());
        rows.getChildAt(0).performClick();
        // Row 0 is forward: only onOtherAction fired, carrying index 2 from showActions.
        assertEquals("[forward2]", heard.toString());
        assertFalse(sheet.isShowing());
    }
}

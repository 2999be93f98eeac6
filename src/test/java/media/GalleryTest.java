/*
 * Signs up a user, opens a chat through LocationTest.chat, fills the device's pictures folder with
 * white test images, and goes through the chat's gallery. That covers switching folders, preview
 * dialogs that choose or edit, sending, and cropping in the editor. Native graphics mode makes
 * bitmaps encode and decode for real, so sizes read back are true pixel sizes. One server serves
 * the class, and the taps UserFlow remembers are forgotten after each test.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.MotionEvent;

import com.chat.imgeditor.IMGEditActivity;
import com.chat.imgeditor.IMGGalleryActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import flow.UserFlow;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** The chat's "Image" entry: the gallery previews and chooses pictures, crops one in the editor, and sends them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @After
    public void after() throws Exception {
        UserFlow.forgetTaps();
    }

    /** Puts white pictures of these sizes ({width, height}, ...) into the device's pictures, and nothing else. */
    static void pictures(int... sizes) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The folder is emptied first, so the gallery shows only the pictures made here.
        for (File old : dir.listFiles()) old.delete();
        // Sizes go in pairs, so i steps by 2 and names the file: pictures(120, 80, 60, 90) makes
        // p0.png at 120x80 and p2.png at 60x90.
        for (int i = 0; i < sizes.length; i += 2) {
            Bitmap bitmap = Bitmap.createBitmap(sizes[i], sizes[i + 1], Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xffffffff);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Opens the chat's "more" panel and taps "Image"; returns the gallery. */
    static IMGGalleryActivity gallery(ChatActivity chat) {
        LocationTest.toolbarTap(chat, "wk_chat_toolbar_more");
        UserFlow.tap(chat, R.string.image);
        return (IMGGalleryActivity) UserFlow.next(chat);
    }

    /** Taps the gallery's picture at index; returns its preview. */
    static AlertDialog preview(IMGGalleryActivity gallery, int index) {
        // index is the child position in the gallery's list.
        gallery.adapter.getRecyclerView().getChildAt(index).performClick();
        UserFlow.idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        UserFlow.idle();
    }

    @Test
    public void chosenPicturesAreSentAsImages() throws Exception {
        ChatActivity chat = LocationTest.chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        pictures(120, 80, 60, 90);
        IMGGalleryActivity gallery = gallery(chat);
        // The send label carries the number chosen; with 0 chosen a toast refuses and the gallery
        // stays open.
        UserFlow.tap(gallery, gallery.getString(R.string.gallery_send, 0));
        assertEquals(gallery.getString(R.string.gallery_none_chosen), ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.isFinishing());

        // The title opens the folder menu; DCIM holds no pictures, so the empty text shows.
        UserFlow.tap(gallery, R.string.gallery_title);
        UserFlow.tap(gallery.menuPopup.getContentView(), Environment.DIRECTORY_DCIM);
        UserFlow.assertShows(gallery, gallery.getString(R.string.gallery_empty));
        // The title now reads DCIM, so tapping it reopens the menu to switch back to Pictures,
        // which holds the two files.
        UserFlow.tap(gallery, Environment.DIRECTORY_DCIM);
        UserFlow.tap(gallery.menuPopup.getContentView(), Environment.DIRECTORY_PICTURES);
        assertEquals(2, gallery.adapter.getData().size());

        AlertDialog first = preview(gallery, 0);
        assertTrue(first.findViewById(com.chat.rtc.R.id.imageView).isShown());
        assertEquals(gallery.getString(R.string.gallery_choose), first.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(first, DialogInterface.BUTTON_POSITIVE);
        press(preview(gallery, 1), DialogInterface.BUTTON_POSITIVE);
        UserFlow.assertShows(gallery, gallery.getString(R.string.gallery_chosen));
        // With two chosen the label reads 2, and sending closes the gallery.
        UserFlow.tap(gallery, gallery.getString(R.string.gallery_send, 2));
        assertTrue(gallery.isFinishing());

        ShadowActivity shadow = shadowOf(gallery);
        // The gallery's result goes back to the chat against the intent the chat started for a
        // result.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, shadow.getResultCode(), shadow.getResultIntent());
        UserFlow.idle();
        List<Integer> widths = new ArrayList<>();
        for (WKMsg msg : WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, chat.channelType, 100)) {
            widths.add(((WKImageContent) msg.baseContentMsgModel).width);
        }
        // One image message per picture, in the order chosen, carrying widths 120 and 60.
        assertEquals(List.of(120, 60), widths);
        // each picture goes up to the file service before its message goes out; the row's ring is gone then
        List<WKMsg> sent = WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, chat.channelType, 100);
        UserFlow.waitFor(() -> sent.stream().allMatch(msg -> msg.status == 1), 60_000);
        for (WKMsg msg : sent) assertTrue(((WKImageContent) msg.baseContentMsgModel).url.startsWith("file/preview/"));
        assertFalse(chat.chatAdapter.getRecyclerView().getChildAt(0).findViewById(R.id.progressView).isShown());
    }

    @Test
    public void cropInTheEditorGivesTheCroppedPictureBack() throws Exception {
        ChatActivity chat = LocationTest.chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        pictures(200, 100);
        IMGGalleryActivity gallery = gallery(chat);
        // The preview's neutral button opens the editor.
        press(preview(gallery, 0), DialogInterface.BUTTON_NEUTRAL);
        IMGEditActivity editor = (IMGEditActivity) UserFlow.next(gallery);
        // Recording the gallery as the caller lets the editor see who started it when it returns
        // its result.
        shadowOf(editor).setCallingActivity(gallery.getComponentName());
        UserFlow.waitFor(() -> editor.imgView.state.initialized, 60_000);

        UserFlow.tap(editor, R.string.img_edit_crop);
        UserFlow.tap(editor, R.string.crop_done);
        // Finishing the crop with the frame unchanged gives the no-crop toast.
        assertEquals(editor.getString(R.string.img_edit_crop_none), ShadowToast.getTextOfLatestToast());
        // A copy of the shown rectangle, so later changes to the view's state do not move the
        // touch points.
        android.graphics.RectF shown = new android.graphics.RectF(editor.imgView.state.displayRect);
        // Drags from 20 px outside the shown image's top-left to its centre; the checks below
        // expect half of each side, so 200x100 becomes 100x50.
        ImageEditTest.touch(editor.imgView, MotionEvent.ACTION_DOWN, shown.left - 20, shown.top - 20);
        ImageEditTest.touch(editor.imgView, MotionEvent.ACTION_MOVE, shown.centerX(), shown.centerY());
        ImageEditTest.touch(editor.imgView, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY());
        UserFlow.tap(editor, R.string.crop_done);
        // Waits for the editor to reload with the cropped bitmap.
        UserFlow.waitFor(() -> editor.imgView.state.initialized, 60_000);
        assertEquals(100, editor.imgView.state.originBitmap.getWidth());
        assertEquals(50, editor.imgView.state.originBitmap.getHeight());
        // A second done finishes the editor with the cropped file.
        UserFlow.tap(editor, R.string.crop_done);
        UserFlow.waitFor(editor::isFinishing, 60_000);

        ShadowActivity shadow = shadowOf(editor);
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, shadow.getResultCode(), shadow.getResultIntent());
        UserFlow.idle();
        // The returned picture shows in a dialog whose positive button chooses it.
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(100, BitmapFactory.decodeFile(gallery.chosen.get(0)).getWidth());
        // The chosen path equals the "path" the editor returned, and that file is 100 wide.
        assertEquals(gallery.chosen.get(0), shadow.getResultIntent().getStringExtra("path"));
    }
}

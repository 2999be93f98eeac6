/*
 * Robolectric tests that drive a chat's image message into the full-screen viewer and the image
 * editor. chatWithImage builds a chat holding one 200×200 white picture. openEditor long-presses
 * that picture's row and goes through the action dialog and the popup menu to reach the editor.
 * The tests then draw, add text and save; send the edit to another chat; or view the picture and
 * go back. The server is started once per class, and each test signs up its own new phone number.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.chat.base.config.ChatConfig;
import com.chat.favorite.ui.DetailImgActivity;
import com.chat.imgeditor.IMGEditActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.funny.chat.R;
import com.lorvevan.wukongim.msgmodel.WKImageContent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.dialog.ActionDialog;
import flow.UserFlow;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** A chat's image: viewed full screen with its actions, and edited (strokes, text) into a new picture. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /**
     * Runs after every test so UserFlow's taps from one test do not carry into the next.
     */
    @After
    public void after() throws Exception {
        UserFlow.forgetTaps();
    }

    /** A chat holding one white image message; returns the chat. */
    static ChatActivity chatWithImage() throws Exception {
        // LocationTest.chat names the other user "Bob" on the server, and that is the row the
        // chooser test taps later.
        ChatActivity chat = LocationTest.chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        // The picture is opaque white, so any pixel the editor changes differs from 0xffffffff in
        // the saved file.
        Bitmap white = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        white.eraseColor(0xffffffff);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The message is sent from the temp file's local path, with width and height set to match
        // the bitmap.
        WKImageContent image = new WKImageContent();
        image.localPath = file.getPath();
        image.width = 200;
        image.height = 200;
        chat.sendMessage(image);
        // Waits for the send and the list update, so imageRow finds the new row as the last child.
        UserFlow.idle();
        return chat;
    }

    static View imageRow(ChatActivity chat) {
        ViewGroup list = chat.chatAdapter.getRecyclerView();
        // The newest message is the last child of the recycler, which here is the image just sent.
        return list.getChildAt(list.getChildCount() - 1).findViewById(com.chat.rtc.R.id.imageView);
    }

    static void pick(int index) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // index is used as the position, the id and the child to click, so the dialog's list rows
        // must already be laid out.
        list.performItemClick(list.getChildAt(index), index, index);
        UserFlow.idle();
    }

    static void touch(View view, int action, float x, float y) {
        // The down time and event time are the same and metaState is 0; each call builds a single
        // new event.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** The image row's long-press menu, "Edit": the editor, once it holds the picture. */
    static IMGEditActivity openEditor(ChatActivity chat) {
        // performLongClick returns true only if a listener handled it; the first child of the
        // action dialog's content opens the popup menu.
        assertTrue(imageRow(chat).performLongClick());
        ((ViewGroup) ((ActionDialog) ShadowDialog.getLatestDialog()).contentView).getChildAt(0).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Checks that item id 2 is titled Edit before clicking it, so a change to the menu fails
        // here and not in a later step.
        assertEquals(chat.getString(R.string.str_edit), menu.getMenu().findItem(2).getTitle().toString());
        // The shadow's listener is called directly, because the popup is never really shown.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        IMGEditActivity editor = (IMGEditActivity) UserFlow.next(chat);
        // The editor loads the picture asynchronously; it waits up to 60 s for state.initialized.
        UserFlow.waitFor(() -> editor.imgView.state.initialized, 60_000);
        return editor;
    }

    @Test
    public void editDrawsAndWritesOnTheImageAndSavesIt() throws Exception {
        ChatActivity chat = chatWithImage();
        IMGEditActivity editor = openEditor(chat);
        UserFlow.assertWholeWords(editor);

        // Taps Undo before any edit exists; the pixel checks at the end show that drawing still
        // works after it.
        UserFlow.tap(editor, R.string.img_edit_undo);
        UserFlow.tap(editor, R.string.img_edit_draw);
        // The centre is taken from the display rect in view coordinates, so the stroke crosses the
        // middle of the picture, around pixel (100,100).
        float cx = editor.imgView.state.displayRect.centerX(), cy = editor.imgView.state.displayRect.centerY();
        touch(editor.imgView, MotionEvent.ACTION_DOWN, cx - 40, cy);
        touch(editor.imgView, MotionEvent.ACTION_MOVE, cx + 40, cy);
        touch(editor.imgView, MotionEvent.ACTION_UP, cx + 40, cy);
        UserFlow.tap(editor, R.string.img_edit_text);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Text made only of spaces is refused, so no text item is added.
        UserFlow.findFieldIn(ask, R.string.img_edit_text_hint).setText("   ");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlow.idle();
        assertTrue(editor.imgView.texts.isEmpty());
        UserFlow.tap(editor, R.string.img_edit_text);
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        UserFlow.findFieldIn(ask, R.string.img_edit_text_hint).setText("hello");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlow.idle();
        assertEquals("hello", editor.imgView.texts.get(0).text);

        // Done opens a list dialog: item 1 saves to the album and finishes the editor, and item 0
        // (next test) sends the picture.
        UserFlow.tap(editor, R.string.crop_done);
        pick(1);
        assertEquals(editor.getString(R.string.saved_album), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        File saved = null;
        // Takes the newest file in the image folder; with >=, a tie goes to the file listed later.
        for (File f : new File(ChatConfig.imageDir).listFiles()) if (saved == null || f.lastModified() >= saved.lastModified()) saved = f;
        Bitmap edited = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(200, edited.getWidth());
        // The centre pixel was changed by the stroke, while (100,190), near the bottom edge, stays
        // white.
        assertNotEquals(0xffffffff, edited.getPixel(100, 100));
        assertEquals(0xffffffff, edited.getPixel(100, 190));
    }

    /** The edited picture is sent to a chat chosen in the chat chooser. */
    @Test
    public void editedImageIsSentToAChosenChat() throws Exception {
        ChatActivity chat = chatWithImage();
        IMGEditActivity editor = openEditor(chat);
        UserFlow.tap(editor, R.string.crop_done);
        pick(0);
        ChooseChatActivity chooser = (ChooseChatActivity) UserFlow.next(editor);
        UserFlow.tap(chooser.wkVBinding.recyclerView, "Bob");
        // The confirm button shows the count of chosen chats, "(1)" here; the dialog tap after it
        // confirms the send.
        UserFlow.tap(chooser, chooser.getString(R.string.sure) + "(1)");
        UserFlow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chooser.getString(R.string.sure));
        List<WKMsg> sent = WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, (byte) 1, 10);
        // Two messages: the original image, then the edited one, which is also image content.
        assertEquals(2, sent.size());
        assertTrue(sent.get(1).baseContentMsgModel instanceof WKImageContent);
    }

    @Test
    public void viewerShowsTheImageAndGoesBackToItsChat() throws Exception {
        ChatActivity chat = chatWithImage();
        imageRow(chat).performClick();
        DetailImgActivity viewer = (DetailImgActivity) UserFlow.next(chat);
        // The viewer loads the picture asynchronously; it waits up to 60 s for a drawable.
        UserFlow.waitFor(() -> viewer.wkVBinding.imageView.getDrawable() != null, 60_000);
        assertEquals(200, ((BitmapDrawable) viewer.wkVBinding.imageView.getDrawable()).getBitmap().getWidth());
        assertTrue(viewer.wkVBinding.imageView.performLongClick());
        // Item 2 of the viewer's long-press menu leads back to the chat the picture came from,
        // with the same channelId.
        pick(2);
        Activity back = UserFlow.next(viewer);
        assertTrue(back instanceof ChatActivity);
        assertEquals(chat.channelId, ((ChatActivity) back).channelId);
    }
}

/*
 * Checks the rich-text editor's picture button on Robolectric against the local chat server. A new
 * account receives a message from a second user, the test opens that conversation and then the
 * editor, and it writes one real PNG and one text file named .png into the shared pictures folder.
 * It then picks each file from the picture dialog and counts the ImageSpans at the start of the
 * editor's text: none after the broken file, one after the real picture. Native graphics mode is
 * on, so the bitmap is really encoded and decoded.
 */
package richedit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.style.ImageSpan;

import com.chat.richeditor.ui.EditActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import start.StartApp;

/**
 * The OnlineConnectivity shadow from StartApp makes the app see a network with the INTERNET
 * capability, so it behaves as online.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RichEditPictureTest {
    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, before any activity is built, so every sign-up below reaches
        // the local server.
        UserFlow.startServer();
    }

    /** The editor's picture button: a picked picture goes into the text; a file that is no picture does not. */
    @Test
    public void picturePickedGoesIntoTheText() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        // A one-to-one text message from bob to the signed-up user, with channelType 1 as
        // StickersTest also uses for a chat with another user.
        WKMsg msg = new WKMsg();
        msg.channelID = msg.fromUID = bob;
        msg.channelType = 1;
        msg.type = 1;
        msg.baseContentMsgModel = new WKTextContent("hi");
        // The message number carries bob's uid, so each run's fresh peer gets its own number.
        msg.clientMsgNO = "pic-" + bob;
        // Stores the message and its conversation row, so the chat list shows the conversation
        // once the looper idles.
        WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, true);
        UserFlow.idle();
        List<ChatConversationMsg> rows = tabs.chatFragment.adapter.getData();
        // The row index is used as the RecyclerView child index, which matches only while every
        // row is laid out on screen.
        for (int i = 0; i < rows.size(); i++) {
            if (bob.equals(rows.get(i).uiConversationMsg.channelID)) tabs.chatFragment.adapter.getRecyclerView().getChildAt(i).performClick();
        }
        // UserFlow.next hands back the activity that the tapped screen started, here the chat with
        // bob.
        ChatActivity chat = (ChatActivity) UserFlow.next(tabs);
        chat.findViewById(R.id.markdownIv).performClick();
        EditActivity edit = (EditActivity) UserFlow.next(chat);

        // The clicks below pick item 1 for the broken file and item 0 for the photo, which relies
        // on the dialog listing these two files in name order.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a-photo.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Plain text under a .png name, so the file looks like a picture by its name but cannot be
        // decoded as one.
        Files.write(new File(dir, "b-broken.png").toPath(), "no picture".getBytes(StandardCharsets.UTF_8));

        UserFlow.tap(edit, R.string.rich_edit_picture);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        UserFlow.idle();
        // getSpans(0, 1) looks only at the first character, where a picture inserted into the
        // still-empty editor lands.
        assertEquals(0, edit.editor.editText.getText().getSpans(0, 1, ImageSpan.class).length);
        UserFlow.tap(edit, R.string.rich_edit_picture);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        UserFlow.idle();
        // After the real picture the same first character carries exactly one ImageSpan.
        assertEquals(1, edit.editor.editText.getText().getSpans(0, 1, ImageSpan.class).length);
    }
}

/*
 * Walks the app's file screens against a test server started once for the class: one test pages
 * through a chat's file messages and opens one, the other sends a file picked in the chooser. Each
 * test signs up a fresh user with a friend and stores file messages through ChatSupport. It then
 * moves on by passing each UserFlow.tap to UserFlow.next and acting on the activity that next
 * returns, and @After clears the recorded taps between tests.
 */
package chatsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.chat.file.ChatFileActivity;
import com.chat.file.ChooseFileActivity;
import com.chat.file.SearchChatFileActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import filemodel.FileMessageContent;
import flow.UserFlow;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class FilesTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @After
    public void after() throws Exception {
        UserFlow.forgetTaps();
    }

    /**
     * Builds file content with a size in bytes and a preview url made from the name; 2048 bytes
     * later shows as 2.0KB, since 2048 / 1024 = 2.0.
     */
    static FileMessageContent file(String name, long size) {
        FileMessageContent file = new FileMessageContent();
        file.fileName = name;
        file.fileSize = size;
        file.url = "file/preview/chat/" + name;
        return file;
    }

    /** Find chat content, "File": a page of 20 rows, more when scrolled to the end, a tap opens the file. */
    @Test
    public void filesOfAChat() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        // Stored first, the file without an extension is the oldest of 21, and the test expects it
        // beyond the first page of 20.
        ChatSupport.store(friend, file("notes", 10));
        for (int i = 1; i <= 20; i++) ChatSupport.store(friend, file("report" + i + ".pdf", 2048));
        Activity record = UserFlow.next(UserFlow.tap(UserFlow.next(UserFlow.tap(ChatSupport.openChat(tabs, friend),
                R.string.chatsettings_title)), R.string.chatsettings_find_content));
        SearchChatFileActivity files = (SearchChatFileActivity) UserFlow.next(UserFlow.tap(record, R.string.str_file_file));
        // The first page holds 20 rows, and a .pdf name shows its type as PDF.
        assertEquals(20, files.adapter.getData().size());
        UserFlow.assertShows(files, "report20.pdf");
        UserFlow.assertShows(files, "PDF");
        UserFlow.assertShows(files, files.getString(R.string.str_just));
        assertFalse(UserFlow.texts(files).contains("notes"));

        // Scrolling to index 19, the page's last row, loads one more row (20 + 1 = 21), and the
        // extensionless file shows the unknown_file text.
        files.wkVBinding.recyclerView.scrollToPosition(19);
        UserFlow.idle();
        assertEquals(21, files.adapter.getData().size());
        UserFlow.assertShows(files, "notes");
        UserFlow.assertShows(files, files.getString(R.string.unknown_file));

        Activity opened = UserFlow.next(UserFlow.tap(files, "report7.pdf"));
        assertTrue(opened instanceof ChatFileActivity);
        UserFlow.assertShows(opened, "report7.pdf");
        UserFlow.assertShows(opened, "2.0KB");
        UserFlow.assertShows(opened, opened.getString(R.string.chat_file_open));
    }

    /** The chat's "more" panel, "File": nothing chosen sends nothing; a tapped file is sent in the chat. */
    @Test
    public void chooseAFileToSend() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        // The file is stored in another channel, yet the chooser lists it, so it offers files from
        // beyond the open chat.
        ChatSupport.store("elsewhere", file("plan.txt", 300));
        ChatActivity chat = ChatSupport.openChat(tabs, friend);
        ChatSupport.toolbarTap(chat, "wk_chat_toolbar_more");
        UserFlow.forgetTaps();
        ChooseFileActivity chooser = (ChooseFileActivity) UserFlow.next(UserFlow.tap(chat, R.string.str_file_file));
        UserFlow.assertShows(chooser, "plan.txt");
        // the device has its shared storage (the app asks whether it may manage all files there)
        ShadowEnvironment.addExternalDir("sdcard");
        // Registers the app's package for its uid in the shadow package manager, so a lookup by
        // uid in the phone-file step finds it.
        shadowOf(chooser.getPackageManager()).setPackagesForUid(chooser.getApplicationInfo().uid, chooser.getPackageName());
        UserFlow.tap(chooser, R.string.choose_phone_file);
        assertTrue(UserFlow.shownBy(ShadowDialog.getLatestDialog(), chooser));
        ShadowDialog.getLatestDialog().dismiss();
        UserFlow.tap(chooser, R.string.str_file_send);
        // With nothing checked, send leaves the chooser open.
        assertFalse(chooser.isFinishing());

        UserFlow.forgetTaps();
        UserFlow.tap(chooser, "plan.txt");
        assertTrue(((CheckBox) chooser.wkVBinding.recyclerView.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        UserFlow.tap(chooser, R.string.str_file_send);
        assertTrue(chooser.isFinishing());
        // Reads up to 10 messages of the friend's person chat, type 1, and takes the list's last
        // entry as the one just sent.
        List<WKMsg> sent = WKIM.getInstance().getMsgManager().getWithChannel(friend, (byte) 1, 10);
        assertEquals("plan.txt", ((FileMessageContent) sent.get(sent.size() - 1).baseContentMsgModel).fileName);
    }
}

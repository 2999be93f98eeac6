/*
 * Runs a user flow against the server that UserFlow starts once for the class. It signs up,
 * creates a group with two friends through the API, opens the group's chat, and goes through the
 * chat settings to GroupHeaderActivity. Two files go into the public Pictures folder: an
 * unreadable text file and a real 40x30 PNG. pick chooses one by its row in the album dialog and
 * returns the crop screen. The unreadable file must end in a toast. The PNG must be cropped,
 * handed back to the header screen, uploaded, and served back byte for byte from the group's
 * avatar URL. NATIVE graphics lets Bitmap encode and decode real pixels.
 */
package groups;

import static flow.UserFlow.next;
import static flow.UserFlow.tap;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.chat.base.act.WKCropImageActivity;
import com.chat.base.config.ChatConfig;
import com.chat.groupmanage.ui.GroupHeaderActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.core.AppContextHolder;
import flow.UserFlow;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** The group avatar screen, from the group detail's avatar row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupAvatarTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @Before
    public void freshContext() {
        // Robolectric makes a new application for each test, so the static holder is pointed at
        // this test's application.
        AppContextHolder.instance.context = RuntimeEnvironment.getApplication();
    }

    /** Picks the album's picture at this row for the group avatar; returns the crop screen. */
    private static WKCropImageActivity pick(GroupHeaderActivity header, int row) {
        tap(header, R.string.choose_avatar);
        // The album appears as the latest alert dialog, and its rows are reached through that
        // dialog's ListView.
        ListView album = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The row index is passed as both position and id. The test expects row 0 to be a.png and
        // row 1 to be b.png.
        album.performItemClick(album.getChildAt(row), row, row);
        // Idling lets the started crop screen be recorded before next reads it.
        UserFlow.idle();
        return (WKCropImageActivity) next(header);
    }

    @Test
    public void pickedPictureIsCroppedUploadedAndServed() throws Exception {
        TabActivity tab = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String[] uids = GroupsTest.friends("Noor", "Olaf");
        String groupNo = UserFlow.call("POST", "group/create", "{\"name\":\"Painters\",\"members\":[\"" + String.join("\",\"", uids) + "\"]}",
                ChatConfig.getToken()).getAsJsonObject().get("group_no").getAsString();
        // Saving the group locally as channel type 2 lets ChatActivity open it by its group
        // number.
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(new WKChannel(groupNo, (byte) 2));
        ChatActivity chat = (ChatActivity) UserFlow.show(new Intent(tab, ChatActivity.class).putExtra("channelId", groupNo).putExtra("channelType", (byte) 2));
        Activity detail = next(tap(chat, R.string.chatsettings_title));
        GroupHeaderActivity header = (GroupHeaderActivity) next(tap(detail, R.string.group_avatar));
        // The camera permission is granted before the choose-avatar row is tapped.
        shadowOf(header.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Old files are removed so the album holds exactly the two files written next; mkdirs
        // comes first because listFiles returns null for a missing directory.
        for (File old : dir.listFiles()) old.delete();
        // Text bytes under a .png name give a file that cannot be decoded as a picture.
        Files.write(new File(dir, "a.png").toPath(), "not a picture".getBytes());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "b.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        WKCropImageActivity unreadable = pick(header, 0);
        tap(unreadable, R.string.crop_done);
        assertEquals(header.getString(R.string.img_edit_unreadable), ShadowToast.getTextOfLatestToast());
        // The failed crop screen is finished before the second pick opens a new one.
        unreadable.finish();

        WKCropImageActivity crop = pick(header, 1);
        tap(crop, R.string.crop_done);
        // Cropping finishes off the test's direct control, so the test polls for up to 60 s until
        // the crop screen is finishing.
        waitFor(crop::isFinishing, 60_000);
        Intent cropped = shadowOf(crop).getResultIntent();
        // Robolectric does not deliver activity results on its own; the crop screen's own intent
        // lets the header find its request code.
        shadowOf(header).receiveResult(crop.getIntent(), Activity.RESULT_OK, cropped);
        // The test takes the right-hand text becoming visible as the sign that the upload has
        // finished.
        waitFor(() -> header.rightTv.getVisibility() == View.VISIBLE, 60_000);
        assertNotEquals(header.getString(R.string.upload_failed), ShadowToast.getTextOfLatestToast());
        // The bytes compared are the cropped file's, not the original PNG, because cropping writes
        // a new file.
        byte[] sent = Files.readAllBytes(new File(cropped.getStringExtra("path")).toPath());
        try (InputStream served = new URL(ChatConfig.baseUrl + "groups/" + groupNo + "/avatar").openStream()) {
            assertArrayEquals(sent, served.readAllBytes());
        }
    }
}

/*
 * Robolectric tests for the QR scanner, fed either a picture from the album or a frame from the
 * camera. picture draws a 300×300 PNG, which is a QR code when given text and blank otherwise, and
 * makes it the only file in the public Pictures folder. scanFromAlbum opens the scanner and picks
 * that file. card registers a user or group code with the server and draws its address.
 * LifecycleCamera.sees hands a bitmap to the camera and is reset to null after each test.
 * Depending on what the code holds, the scanner opens a user, joins a group, opens a web page,
 * shows plain text, finishes, or shows a toast.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ListView;

import androidx.camera.lifecycle.LifecycleCamera;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.ChatConfig;
import com.chat.scan.WKScanActivity;
import com.chat.scan.WKScanOtherResultActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import app.scanner.ScannerController;
import flow.UserFlow;
import manager.ChatManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** Scanning a QR code picked from the album or seen by the camera: the app's user card, plain text, a web address, and a picture with no code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanAlbumTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @After
    public void after() throws Exception {
        UserFlow.forgetTaps();
        LifecycleCamera.sees(null);
    }

    /** Writes a picture into the album and returns it: the QR code of text, or a blank one for null. */
    public static Bitmap picture(String name, String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffffffff);
        if (text != null) {
            // The matrix has the same 300×300 size as the bitmap; each set cell is painted black
            // on the white background.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) if (matrix.get(x, y)) bitmap.setPixel(x, y, 0xff000000);
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Clearing the folder first leaves the new picture as the only choice, which scanFromAlbum
        // picks at index 0.
        for (File old : dir.listFiles()) old.delete();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    /** Opens the scanner, taps "Album" and picks the only picture; returns the scanner. */
    public static Activity scanFromAlbum(TabActivity tabs) {
        Activity scan = scan(tabs);
        UserFlow.tap(scan, R.string.album);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = picker.getListView();
        // Picks the first row of the picker, the only picture in the album.
        list.performItemClick(list.getChildAt(0), 0, 0);
        return scan;
    }

    /** Opens the scanner from the tabs; its camera starts. */
    static WKScanActivity scan(TabActivity tabs) {
        ChatManager.instance.dispatch(tabs, "wk_scan_show");
        Activity scan = UserFlow.next(tabs);
        assertTrue(scan instanceof WKScanActivity);
        UserFlow.assertWholeWords(scan);
        return (WKScanActivity) scan;
    }

    /** A picture of the app's QR code for {type, id}, issued as the Me tab and the group screens do. */
    static Bitmap card(String type, String id) throws Exception {
        // A random key on the server maps to {type, id}; the code's text is the base URL plus
        // "qrcode/" plus that key, and a scan looks the key up from it.
        String code = UUID.randomUUID().toString();
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.addProperty("id", id);
        UserFlow.server.accounts.qrcodes.put(code, card);
        return picture("card.png", ChatConfig.baseUrl + "qrcode/" + code);
    }

    @Test
    public void albumQrOfAUserOrAGroupOpensIt() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String other = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        card("user", other);
        Activity user = UserFlow.next(scanFromAlbum(tabs));
        assertTrue(user instanceof UserDetailActivity);
        assertEquals(other, user.getIntent().getStringExtra("uid"));

        // a group of others: its code, issued to its owner, makes the one who scans it a member
        JsonObject owner = UserFlow.otherUser(UserFlow.newPhone(), "secret3");
        String carl = UserFlow.otherUser(UserFlow.newPhone(), "secret4").get("uid").getAsString();
        // The owner is made a friend of both users, then creates a group with them; the response
        // gives the group number.
        UserFlow.server.accounts.friends.computeIfAbsent(owner.get("uid").getAsString(), k -> new HashSet<>()).addAll(List.of(other, carl));
        String no = UserFlow.call("POST", "group/create", "{\"name\":\"Hikers\",\"members\":[\"" + other + "\",\"" + carl + "\"]}",
                owner.get("token").getAsString()).getAsJsonObject().get("group_no").getAsString();
        // The owner posts a message into the group (channel_type 2), so the scanner, once it has
        // joined, can see it in the chat.
        UserFlow.call("POST", "im/send", "{\"channel_id\":\"" + no + "\",\"channel_type\":2,\"client_msg_no\":\"h1\",\"timestamp\":2,"
                + "\"payload\":{\"type\":1,\"content\":\"welcome hikers\"}}", owner.get("im_token").getAsString());
        // The group code comes from the server's qrcode endpoint for the group and is prefixed
        // with the base URL.
        picture("group.png", ChatConfig.baseUrl + UserFlow.call("GET", "groups/" + no + "/qrcode", null, owner.get("token").getAsString())
                .getAsJsonObject().get("qrcode").getAsString());
        ChatActivity group = (ChatActivity) UserFlow.next(scanFromAlbum(tabs));
        assertEquals(no, group.channelId);
        assertEquals(2, group.channelType);
        // The group's name and message arrive asynchronously; it waits up to 60 s for both.
        UserFlow.waitFor(() -> UserFlow.texts(group).containsAll(List.of("Hikers", "welcome hikers")), 60_000);
        UserFlow.assertShows(group, "Hikers");
        UserFlow.assertShows(group, "welcome hikers");

        // the camera sees the user's card: the scanner's own decoding opens the user
        WKScanActivity scan = scan(tabs);
        // Here the camera is given the picture, so the scanner decodes it itself instead of
        // reading it from the album.
        LifecycleCamera.sees(card("user", other));
        user = UserFlow.next(scan);
        assertTrue(user instanceof UserDetailActivity);
        assertEquals(other, user.getIntent().getStringExtra("uid"));
    }

    /** The camera sees a picture with no code: nothing opens, and leaving releases the scan; it sees a web address: the web screen opens. */
    @Test
    public void cameraQrOfAWebAddressOpensItAndABlankNothing() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        ChatManager.instance.dispatch(tabs, "wk_scan_show");
        // The screen is built from the intent that the dispatch started; setup() creates, starts
        // and resumes it, and the controller can later end it step by step.
        ActivityController<WKScanActivity> screen = Robolectric.buildActivity(WKScanActivity.class, shadowOf(tabs).getNextStartedActivity()).setup();
        ScannerController camera = screen.get().cameraScan;
        LifecycleCamera.sees(picture("blank.png", null));
        // bufferInitialized shows that the decoder has analysed at least one frame.
        UserFlow.waitFor(camera.barcodeDecoder.bufferInitialized::get, 60_000); // a frame was analysed
        assertTrue(camera.barcodeDecoder.bufferInitialized.get());
        // Gives the blank frame 1 s to start anything; no activity is expected.
        UserFlow.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null, 1_000);
        assertNull(shadowOf(tabs).peekNextStartedActivity());
        UserFlow.tap(screen.get(), android.R.string.cancel);
        // Cancel alone is not enough: the screen is taken through pause, stop and destroy, after
        // which the camera is no longer active.
        screen.pause().stop().destroy();
        assertFalse(camera.active);

        WKScanActivity scan = scan(tabs);
        LifecycleCamera.sees(picture("web.png", "https://example.org/menu"));
        Activity web = UserFlow.next(scan);
        assertTrue(web instanceof WKWebViewActivity);
        // An https address opens the web screen, with the address as its url extra.
        assertEquals("https://example.org/menu", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void albumQrOfTextShowsTheTextAndUnknownCodesEndTheScan() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        picture("note.png", "meet at noon");
        Activity result = UserFlow.next(scanFromAlbum(tabs));
        assertTrue(result instanceof WKScanOtherResultActivity);
        UserFlow.assertShows(result, "meet at noon");
        UserFlow.assertShows(result, result.getString(R.string.scan_result));

        // A code on the server's path with no registered key finishes the scanner without opening
        // anything.
        picture("gone.png", ChatConfig.baseUrl + "qrcode/no-such-code");
        Activity scan = scanFromAlbum(tabs);
        UserFlow.waitFor(scan::isFinishing, 60_000);
        assertTrue(scan.isFinishing());

        picture("blank.png", null);
        scanFromAlbum(tabs);
        String none = tabs.getString(R.string.wk_scan_module_scan_no_result);
        // A picture with no code ends in the no-result toast; it waits up to 60 s for that toast.
        UserFlow.waitFor(() -> none.equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals(none, ShadowToast.getTextOfLatestToast());
    }
}

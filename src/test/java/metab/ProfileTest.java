/*
 * Covers the profile screens reached from the Me tab's avatar: editing the name and sex, the QR
 * code, and the avatar upload. Each test signs up a new user on the shared test server and then
 * checks both the screens and the server's account state. The server's objects are read as live
 * data while the app works: the user record, the issued QR codes and the stored avatars.
 */
package metab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.chat.base.act.WKCropImageActivity;
import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.user.MyHeadPortraitActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;

import flow.UserFlow;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ProfileTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Me header -> profile: a name typed (an empty one refused), sex picked; the server keeps both. */
    @Test
    public void changeNameAndSex() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // Tapping the Me tab and then its avatar opens the profile screen, which is the next
        // started activity.
        tabs.findViewById(R.id.tab_me_tv).performClick();
        tabs.myFragment.getView().findViewById(R.id.avatarView).performClick();
        Activity info = UserFlow.next(tabs);
        UserFlow.assertShows(info, info.getString(R.string.metab_name));
        Activity update = UserFlow.next(UserFlow.tap(info, R.string.metab_name));
        // A name of two spaces counts as empty: saving shows the not-empty toast, and the screen
        // stays open.
        UserFlow.type(update, R.string.metab_update_hint, "  ");
        UserFlow.tap(update, R.string.metab_save);
        assertEquals(update.getString(R.string.metab_not_empty), ShadowToast.getTextOfLatestToast());
        UserFlow.type(update, R.string.metab_update_hint, "Alice Liddell");
        UserFlow.tap(update, R.string.metab_save);
        // The edit screen finishes only after the save, so the server's user record can be read
        // afterwards.
        UserFlow.waitFor(update::isFinishing, 60_000);
        // This is the server's own record. Waiting on user.get("sex") below relies on the same
        // object being updated when the sex is saved.
        JsonObject user = UserFlow.server.accounts.users.get(ChatConfig.getUid());
        assertEquals("Alice Liddell", user.get("name").getAsString());

        UserFlow.tap(info, R.string.sex);
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the sex sheet is the male choice. The server stores it as the string "1", and
        // the profile then shows the male label.
        shadowOf(sheet).clickOnItem(0);
        UserFlow.waitFor(() -> user.get("sex").getAsString().equals("1"), 60_000);
        UserFlow.waitFor(() -> UserFlow.texts(info).contains(info.getString(R.string.male)), 60_000);
        UserFlow.assertShows(info, info.getString(R.string.male));
    }

    /** Profile -> my QR: the server issues a code for this user and the screen draws it, with the days it is valid for. */
    @Test
    public void qrCodeShowsServerCode() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        tabs.findViewById(R.id.tab_me_tv).performClick();
        tabs.myFragment.getView().findViewById(R.id.avatarView).performClick();
        Activity info = UserFlow.next(tabs);
        Activity qr = UserFlow.next(UserFlow.tap(info, R.string.my_qr));
        // The code arrives from the server and is drawn later, so the test waits for a drawable
        // and then requires a BitmapDrawable.
        UserFlow.waitFor(() -> ((ImageView) qr.findViewById(R.id.qrIv)).getDrawable() != null, 60_000);
        assertTrue(((ImageView) qr.findViewById(R.id.qrIv)).getDrawable() instanceof BitmapDrawable);
        UserFlow.assertShows(qr, "Scan the code to add me as a friend (valid for 7 days)");
        JsonObject issued = null;
        // Looks through every code the server issued for the one whose id is this uid. If more
        // than one matches, the last is kept.
        for (JsonObject code : UserFlow.server.accounts.qrcodes.values()) {
            if (code.get("id").getAsString().equals(ChatConfig.getUid())) issued = code;
        }
        assertNotNull(issued);
        assertEquals("user", issued.get("type").getAsString());
    }

    /** Avatar: a picture that can't be read is refused; a picked one is cropped, uploaded, and the server serves it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarChosenUploadedAndShown() throws Exception {
        // Native graphics mode makes the PNG written below real image data, so decoding and
        // cropping it work.
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        tabs.findViewById(R.id.tab_me_tv).performClick();
        tabs.myFragment.getView().findViewById(R.id.avatarView).performClick();
        Activity info = UserFlow.next(tabs);
        MyHeadPortraitActivity portrait = (MyHeadPortraitActivity) UserFlow.next(UserFlow.tap(info, R.string.metab_avatar));
        shadowOf(portrait.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserFlow.tap(portrait, R.string.metab_more);
        // Menu item 0 of the "more" menu must start a picker for a result, with ACTION_PICK.
        shadowOf(portrait).clickMenuItem(0);
        Intent pick = shadowOf(portrait).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A file uri to a path that does not exist cannot be decoded, so the screen shows the
        // unreadable toast and does not open the crop screen.
        shadowOf(portrait).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such.png"))));
        assertEquals(portrait.getString(R.string.img_edit_unreadable), ShadowToast.getTextOfLatestToast());

        // Writes a 40 by 40 ARGB_8888 bitmap as a PNG into the cache directory, where it can be
        // returned from the picker.
        File png = new File(portrait.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(portrait).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Peeking leaves the crop intent queued, so UserFlow.next can still open the crop screen.
        // The same intent is needed later to return the crop result.
        Intent cropIntent = shadowOf(portrait).peekNextStartedActivity();
        WKCropImageActivity crop = (WKCropImageActivity) UserFlow.next(portrait);
        UserFlow.waitFor(() -> crop.wkVBinding.cutImageView.getCroppedImage() != null, 60_000);
        UserFlow.tap(crop, R.string.crop_done);
        // Crop done must finish the crop screen. Its result intent is then handed to the portrait
        // screen by hand, since the two activities here are not linked by a real result.
        UserFlow.waitFor(crop::isFinishing, 60_000);
        shadowOf(portrait).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The upload is stored on the server keyed by this uid, and the stored bytes must not be
        // empty.
        UserFlow.waitFor(() -> UserFlow.server.accounts.avatars.containsKey(ChatConfig.getUid()), 60_000);
        assertTrue(UserFlow.server.accounts.avatars.get(ChatConfig.getUid()).length > 0);
    }
}

package metab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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
        tabs.findViewById(R.id.tab_me_tv).performClick();
        tabs.myFragment.getView().findViewById(R.id.avatarView).performClick();
        Activity info = UserFlow.next(tabs);
        UserFlow.assertShows(info, info.getString(R.string.metab_name));
        Activity update = UserFlow.next(UserFlow.tap(info, R.string.metab_name));
        UserFlow.type(update, R.string.metab_update_hint, "  ");
        UserFlow.tap(update, R.string.metab_save);
        assertEquals(update.getString(R.string.metab_not_empty), ShadowToast.getTextOfLatestToast());
        UserFlow.type(update, R.string.metab_update_hint, "Alice Liddell");
        UserFlow.tap(update, R.string.metab_save);
        UserFlow.waitFor(update::isFinishing, 10_000);
        JsonObject user = UserFlow.server.accounts.users.get(ChatConfig.getUid());
        assertEquals("Alice Liddell", user.get("name").getAsString());

        UserFlow.tap(info, R.string.sex);
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(sheet).clickOnItem(0);
        UserFlow.waitFor(() -> user.get("sex").getAsString().equals("1"), 10_000);
        UserFlow.waitFor(() -> UserFlow.texts(info).contains(info.getString(R.string.male)), 5_000);
        UserFlow.assertShows(info, info.getString(R.string.male));
    }

    /** Profile -> my QR: the server issues a code for this user and the screen draws it. */
    @Test
    public void qrCodeShowsServerCode() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        tabs.findViewById(R.id.tab_me_tv).performClick();
        tabs.myFragment.getView().findViewById(R.id.avatarView).performClick();
        Activity info = UserFlow.next(tabs);
        Activity qr = UserFlow.next(UserFlow.tap(info, R.string.my_qr));
        UserFlow.waitFor(() -> ((ImageView) qr.findViewById(R.id.qrIv)).getDrawable() != null, 10_000);
        assertTrue(((ImageView) qr.findViewById(R.id.qrIv)).getDrawable() instanceof BitmapDrawable);
        JsonObject issued = null;
        for (JsonObject code : UserFlow.server.accounts.qrcodes.values()) {
            if (code.get("id").getAsString().equals(ChatConfig.getUid())) issued = code;
        }
        assertNotNull(issued);
        assertEquals("user", issued.get("type").getAsString());
    }
}

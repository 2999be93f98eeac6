/*
 * Builds three screens through Robolectric's full setup() under a plain Application, presses one
 * control on each, and checks the outcome. That outcome is either the screen started next, read
 * from the shadow, or the scanner's torch state. The tests share no state.
 */
package joins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chat.advanced.ui.ChatBgListActivity;
import com.chat.scan.WKScanActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.setting.SettingActivity;
import com.funny.chat.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chooser's new-chat button, the settings chat-background row and the scan screen's flashlight. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActionButtonsTest {
    @Test
    public void chooserNewChatOpensContacts() {
        ChooseChatActivity chooser = Robolectric.buildActivity(ChooseChatActivity.class).setup().get();
        chooser.findViewById(R.id.newChatTv).performClick();
        // getNextStartedActivity takes the newest recorded start, so the intent checked is the one
        // from the new-chat click.
        assertEquals(ChooseContactsActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsChatBackgroundRowOpensBackgroundList() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.wkVBinding.chatBgLayout.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChatBgListActivity.class.getName(), intent.getComponent().getClassName());
        // The byte default 0 comes back when the extra is missing, so reading 1 also proves the
        // extra was set.
        assertEquals(1, intent.getByteExtra("channelType", (byte) 0));
    }

    @Test
    public void scanFlashlightTogglesTorch() {
        WKScanActivity scan = Robolectric.buildActivity(WKScanActivity.class).setup().get();
        scan.flashlightButton.performClick();
        assertTrue(scan.cameraScan.isTorchOn());
        // A second press must switch the torch back off, so the button toggles rather than only
        // turning it on.
        scan.flashlightButton.performClick();
        assertFalse(scan.cameraScan.isTorchOn());
    }
}

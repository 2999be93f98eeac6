/*
 * Picks chat backgrounds from the server's list through the app's screens and checks three
 * results: the background file written for a channel, the server's chosenBackgrounds entry keyed
 * by uid, channel and type, and the drawable on a reopened chat. One background is set for channel
 * "pal" from that chat's settings. One is then removed from the server's list and picking it again
 * must be refused while the earlier choice stays. Last, one is set from Me settings with an empty
 * channel id and shows in a different chat.
 */
package chatsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chat.advanced.ui.ChatBgListActivity;
import com.chat.advanced.ui.PreviewChatBgActivity;
import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.funny.chat.R;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ChatBackgroundTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** A chat's settings and Me, settings: the server's backgrounds, one set for a chat, one it no longer serves refused, one for every chat. */
    @Test
    public void chooseChatBackground() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // Opens chat "pal", then its settings, then the background list reached from there.
        Activity list = UserFlow.next(UserFlow.tap(UserFlow.next(UserFlow.tap(ChatSupport.openChat(tabs, "pal"),
                R.string.chatsettings_title)), R.string.chatsettings_chat_bg));
        assertTrue(list instanceof ChatBgListActivity);
        pick(list, "Background 2");
        UserFlow.waitFor(() -> PreviewChatBgActivity.chatBgFile(tabs, "pal", (byte) 1).exists(), 60_000);
        // The key joins uid, channel id and channel type with slashes, e.g. "<uid>/pal/1", and the
        // value is the server path of the chosen image.
        assertEquals("common/chatbg/2.png", UserFlow.server.files.chosenBackgrounds.get(ChatConfig.getUid() + "/pal/1"));
        assertNotNull(((ImageView) ChatSupport.openChat(tabs, "pal").findViewById(R.id.imageView)).getDrawable());

        // The list screen keeps what it loaded earlier, so it still offers "Background 3" once the
        // server no longer serves it; the refusal must leave the "pal" choice at image 2.
        UserFlow.server.files.backgrounds.remove(2);
        pick(list, "Background 3");
        UserFlow.waitFor(() -> "no such background".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals("common/chatbg/2.png", UserFlow.server.files.chosenBackgrounds.get(ChatConfig.getUid() + "/pal/1"));

        UserFlow.tap(tabs, R.string.tab_me);
        Activity settings = UserFlow.next(UserFlow.tap(tabs, R.string.currency));
        pick(UserFlow.next(UserFlow.tap(settings, R.string.metab_chat_bg)), "Background 1");
        // An empty channel id names the background used for every chat, so its key below has an
        // empty middle part: "<uid>//1".
        UserFlow.waitFor(() -> PreviewChatBgActivity.chatBgFile(tabs, "", (byte) 1).exists(), 60_000);
        assertEquals("common/chatbg/1.png", UserFlow.server.files.chosenBackgrounds.get(ChatConfig.getUid() + "//1"));
        // A chat with no choice of its own, "other", is expected to show the background set for
        // every chat.
        assertNotNull(((ImageView) ChatSupport.openChat(tabs, "other").findViewById(R.id.imageView)).getDrawable());
    }

    /** Opens the background's preview once the list shows it, waits for its image and taps "set". */
    private static void pick(Activity list, String name) {
        // Waiting until the preview's loadingLayout is GONE makes sure "set" is tapped only after
        // the preview has finished loading.
        UserFlow.waitFor(() -> UserFlow.texts(list).contains(name), 60_000);
        PreviewChatBgActivity preview = (PreviewChatBgActivity) UserFlow.next(UserFlow.tap(list, name));
        UserFlow.waitFor(() -> preview.wkVBinding.loadingLayout.getVisibility() == View.GONE, 60_000);
        UserFlow.assertShows(preview, preview.getString(R.string.chatbg_sample_received));
        UserFlow.tap(preview, R.string.chatbg_set);
    }
}

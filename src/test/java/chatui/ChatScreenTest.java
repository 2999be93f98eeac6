/*
 * Checks the chat screen's message rows on a plain Application with no server: sending text,
 * tapping a link, playing a voice message, the long-press menu, and re-editing a recalled text.
 * open stores at most one message for a person channel, then builds and sets up ChatActivity
 * through Robolectric and runs the main looper until idle. row and touch let each test reach a
 * row's content view and feed it touch events.
 */
package chatui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.ChatConfig;
import com.chat.base.ui.components.ActionBarPopupWindow;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lorvevan.wukongim.msgmodel.WKVoiceContent;

import java.io.File;

import app.chat.message.RevokeTextBuilder;
import app.ui.effects.PlayerHolder;
import chat.msg.view.MessageItemProvider;
import chat.msg.view.VoiceMsgHolder;
import span.ClickableTextSpan;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatScreenTest {
    /**
     * Kept in a field so tests can reach the popup menu this provider shows on a long press.
     */
    private final MessageItemProvider textProvider = new MessageItemProvider();

    /** Stores a message of channel id, then opens that chat. */
    private ChatActivity open(String id, WKMessageContent content, String fromUid) {
        // Registers row providers for message types 1 and 4, the text and voice contents these
        // tests store, before the activity builds its list.
        RevokeTextBuilder.pool.registerProvider(1, textProvider);
        RevokeTextBuilder.pool.registerProvider(4, new VoiceMsgHolder());
        if (content != null) {
            WKMsg msg = new WKMsg();
            msg.channelID = id;
            msg.channelType = 1;
            msg.type = content.type;
            msg.baseContentMsgModel = content;
            // The id plus -1 gives each test's message its own client number, and the voice test
            // expects this exact string.
            msg.clientMsgNO = id + "-1";
            msg.fromUID = fromUid;
            WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
        }
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("channelId", id).putExtra("channelType", (byte) 1);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Runs work posted during setup so the stored message's row exists before the test reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The content view of the row at position. */
    private static TextView row(ChatActivity activity, int position) {
        // The first child of the row's content layout is cast to the text view the tests read.
        ViewGroup content = activity.chatAdapter.getRecyclerView().getChildAt(position).findViewById(R.id.wkBaseContentLayout);
        return (TextView) content.getChildAt(0);
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void sentTextShowsInTheList() {
        ChatActivity activity = open("chatui-send", null, null);
        activity.binding.editText.setText("hello");
        activity.findViewById(R.id.sendIV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No message was stored, so the sent text is the list's only row, and sending also empties
        // the input.
        assertEquals(1, activity.chatAdapter.getItemCount());
        assertEquals("hello", row(activity, 0).getText().toString());
        assertEquals("", activity.binding.editText.getText().toString());
    }

    @Test
    public void linkInTextOpensWebPage() {
        ChatActivity activity = open("chatui-link", new WKTextContent("https://example.com"), "other");
        TextView text = row(activity, 0);
        // Two pixels inside the padding lands on the URL's first character, so down then up taps
        // the link.
        float x = text.getTotalPaddingLeft() + 2, y = text.getTotalPaddingTop() + 2;
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WKWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com", started.getStringExtra("url"));
    }

    @Test
    public void voiceTapStartsPlayback() throws Exception {
        File file = File.createTempFile("chatui", ".amr");
        // Gives the shadow media player a 1000 ms clip with no preparation delay at the temporary
        // file's path, so playback of it can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        WKVoiceContent voice = new WKVoiceContent();
        voice.localPath = file.getAbsolutePath();
        ChatActivity activity = open("chatui-voice", voice, "other");
        activity.chatAdapter.getRecyclerView().getChildAt(0).findViewById(R.id.playBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((MediaPlayer) PlayerHolder.player.b).isPlaying());
        assertEquals("chatui-voice-1", PlayerHolder.player.d);
    }

    @Test
    public void longPressMenuOpensAndOutsideTouchClosesIt() {
        ChatActivity activity = open("chatui-menu", new WKTextContent("hi"), "other");
        assertTrue(row(activity, 0).performLongClick());
        ActionBarPopupWindow menu = textProvider.scrimPopupWindow;
        assertTrue(menu.isShowing());
        // A touch outside the popup's root view closes the menu.
        menu.getContentView().getRootView().dispatchTouchEvent(touch(MotionEvent.ACTION_OUTSIDE, 0, 0));
        assertFalse(menu.isShowing());
    }

    @Test
    public void reEditOfRecalledTextPutsItBackInTheInput() {
        // Sets both the app config and WKIM to the sender's uid so the stored message counts as
        // the user's own and its menu offers recall.
        ChatConfig.setUid("chatui-me");
        WKIM.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication(), "chatui-me", "t");
        ChatActivity activity = open("chatui-reedit", new WKTextContent("fix me"), "chatui-me");
        row(activity, 0).performLongClick();
        ActionBarPopupWindow.ActionBarPopupWindowLayout menu =
                (ActionBarPopupWindow.ActionBarPopupWindowLayout) textProvider.scrimPopupWindow.getContentView();
        menu.linearLayout.getChildAt(1).performClick(); // Recall
        shadowOf(Looper.getMainLooper()).idle();
        TextView notice = row(activity, 0);
        Spanned shown = (Spanned) notice.getText();
        // After recall the row shows a notice; clicking its first clickable span puts the recalled
        // text back in the input.
        shown.getSpans(0, shown.length(), ClickableTextSpan.class)[0].onClick(notice);
        assertEquals("fix me", activity.binding.editText.getText().toString());
    }
}

/*
 * Exercises a mixed set of app helpers under Robolectric: scan result routing, notification
 * channel equality, forward confirmation, chat hand-offs through ChatManager's keyed handlers,
 * meeting and call helpers that act on activities, and small view, number and SVG utilities.
 * ChatManager.instance and ChatConfig are process-wide. Handlers registered and base URLs set here
 * therefore stay in place for later tests in the same JVM. Some activities are built with their
 * lifecycle run and some without.
 */
package g01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import app.chatui.ConfirmClickListener;
import app.conference.JoinTimeoutTimer;
import app.conference.VoiceListHolder;
import app.dialog.ButtonTextView;
import app.helper.AppInfoHelper;
import app.meeting.ui.MeetingTaskRunnable;
import app.push.StickerResultCallback;
import app.scan.ScanCallback;
import app.scan.ScanModel;
import app.statusbar.StatusBarCompat;
import chatmodel.ChatMessage;
import com.chat.base.config.ChatConfig;
import com.chat.base.utils.NotificationChannelConfig;
import com.chat.base.utils.SvgUtils;
import com.chat.base.utils.ViewUtils;
import com.chat.customerservice.entity.ChatInfo;
import com.chat.uikit.chat.ChatActivity;
import manager.ChatManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import rtc.conference.MeetingActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Scan routing, call/meeting helpers, chat hand-offs and small utilities of group 01. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class G01LogicTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void scanRoutesUrlsAndText() {
        // Process-wide value set before scanning; it stays set for any later test in the same JVM.
        ChatConfig.baseUrl = "https://api.example/v1/";
        List<String> got = new ArrayList<>();
        ScanCallback cb = new ScanCallback() {
            public void onUrlResult(String url) { got.add("url:" + url); }
            public void onTextResult(String text) { got.add("text:" + text); }
            public void onNoResult() { got.add("none"); }
        };
        ScanModel model = new ScanModel();
        model.handleScanResult(null, "hello", cb);
        model.handleScanResult(null, "www.other.example/page", cb);
        model.handleScanResult(null, "mtp://x", cb);
        assertEquals(Arrays.asList("text:hello", "url:http://www.other.example/page"), got);
    }

    @Test
    public void channelConfigsWithEqualVibrationAreEqual() {
        // Two separate vibration arrays with equal contents. Equality and hashCode must compare
        // array contents, since an array's own equals compares identity.
        NotificationChannelConfig a = new NotificationChannelConfig("id", "n", 3, new long[]{1, 2}, null, 0);
        NotificationChannelConfig b = new NotificationChannelConfig("id", "n", 3, new long[]{1, 2}, null, 0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void forwardConfirmPassesChannels() {
        ArrayList<Object> channels = new ArrayList<>(Arrays.asList("c1"));
        List<Object> got = new ArrayList<>();
        // The listener gets the channel list and a method reference as its sink; onClick with a
        // null dialog and index 0 must pass the same channels through.
        new ConfirmClickListener(got::addAll, channels, new ArrayList<>()).onClick(null, 0);
        assertEquals(channels, got);
    }

    @Test
    public void topicResultOpensChat() throws Exception {
        // Other tests in this JVM may have registered the app's own handler for this key first.
        java.lang.reflect.Field handlers = ChatManager.class.getDeclaredField("handlers");
        // The handler map is private, so reflection opens it; removing the key lets the handler
        // registered below be the one that receives the dispatch.
        handlers.setAccessible(true);
        ((java.util.Map<?, ?>) handlers.get(ChatManager.instance)).remove("chat_show_chat_view");
        List<Object> got = new ArrayList<>();
        ChatManager.instance.register("chat_show_chat_view", p -> { got.add(p); return null; });
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).get();
        ChatInfo info = new ChatInfo();
        info.setChannel_id("g1");
        // The channel id on the ChatInfo must come out as the channelId of the ChatMessage handed
        // to the registered handler.
        new AppInfoHelper(activity).showMessage("ignored", info);
        assertEquals("g1", ((ChatMessage) got.get(0)).channelId);
    }

    @Test
    public void stickerAddedRefreshesAndShowsBar() {
        List<Object> got = new ArrayList<>();
        // setup() runs create, start and resume, so the chat screen and its views exist before the
        // callback looks for them.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // after the chat screen, whose sticker panel registers the app's own handler for this key
        ChatManager.instance.register("refresh_custom_sticker", p -> { got.add("refresh"); return null; });
        // Result code 200 is expected to fire the refresh handler exactly once and to show one bar
        // carrying the sticker-added string, found from the window root.
        new StickerResultCallback(activity, 0).onResult(200, "");
        assertEquals(1, got.size());
        View root = activity.findViewById(android.R.id.content).getRootView();
        ArrayList<View> bars = new ArrayList<>();
        root.findViewsWithText(bars, ctx.getString(com.funny.chat.R.string.str_sticker_added), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, bars.size());
    }

    @Test
    public void meetingMemberTilesAddOnceAndRemove() {
        // Built with get() only, so onCreate never runs and the member container has to be
        // supplied by hand.
        MeetingActivity activity = Robolectric.buildActivity(MeetingActivity.class).get();
        activity.memberContainer = new LinearLayout(ctx);
        // Action 1 run twice for the same user leaves one tile, so adding is keyed by user. Action
        // 2 then removes it, leaving zero children.
        new MeetingTaskRunnable(activity, "u1", 1).run();
        new MeetingTaskRunnable(activity, "u1", 1).run();
        assertEquals(1, activity.memberContainer.getChildCount());
        new MeetingTaskRunnable(activity, "u1", 2).run();
        assertEquals(0, activity.memberContainer.getChildCount());
    }

    @Test
    public void joinTimeoutEndsCall() {
        VoiceListHolder holder = Robolectric.buildActivity(VoiceListHolder.class).setup().get();
        // onFinish is called directly rather than by letting the timer run. Ending the call shows
        // up as the holder activity finishing.
        new JoinTimeoutTimer(holder, "u1", 0).onFinish();
        assertTrue(holder.isFinishing());
    }

    @Test
    public void dialogButtonDimsWhenDisabled() {
        ButtonTextView button = new ButtonTextView(ctx, 1);
        button.setTextColor(Color.RED);
        // Disabling is expected to keep a background and set alpha to 0.5; the delta of 0f demands
        // an exact float match.
        button.setEnabled(false);
        assertNotNull(button.getBackground());
        assertEquals(0.5f, button.getAlpha(), 0f);
    }

    @Test
    public void thousandsSeparators() {
        // Inner groups keep their leading zeros: 1234007 splits as 1 / 234 / 007.
        assertEquals("1,234,007", ViewUtils.formatThousands(1234007));
    }

    @Test
    public void svgNumberListSplitsSignsAndExponents() {
        // A comma, a minus sign and a space each separate numbers, and 3e2 is read with its
        // exponent as 300.
        assertEquals(Arrays.asList(1f, -2f, 300f), SvgUtils.parseNumberList("1,-2 3e2").values);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void svgFileRendersInColour() throws Exception {
        File file = File.createTempFile("pattern", ".svg");
        try (FileWriter w = new FileWriter(file)) {
            w.write("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"10\" height=\"10\"><path d=\"M0 0 H10 V10 H0 Z\"/></svg>");
        }
        // NATIVE graphics mode makes Robolectric draw real pixels. The 10 by 10 path fills its
        // whole drawing and is drawn into a 20 by 20 bitmap in blue, so the centre pixel at (10,
        // 10) must be exactly blue.
        Bitmap bitmap = SvgUtils.loadBitmap(20, 20, Color.BLUE, file);
        assertEquals(Color.BLUE, bitmap.getPixel(10, 10));
    }

    @Test
    public void statusBarProbeFindsLightFlag() {
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, StatusBarCompat.lightStatusBarFlag);
    }
}

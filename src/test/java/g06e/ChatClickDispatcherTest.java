/*
 * Drives ClickDispatcher, built from a target, a payload and a Kind, by calling onClick. The kinds
 * covered are chat rows that start activities, an error row reporting to its callback, meeting and
 * multi-call tiles binding renderers to mainView, and rich-text colour and font-size popups. A
 * Snackbars test checks that the action runs before the bar goes. Started activities are taken one
 * at a time from the application's Robolectric shadow, and the static MeetingHolder.meetings list
 * is cleared before and after use.
 */
package g06e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.chat.extend.ui.ItemErrorView;
import com.chat.file.ChatFileActivity;
import com.chat.map.ui.MapActivity;
import com.chat.uikit.chat.ChatMultiForwardDetailActivity;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.List;

import app.chat.click.ClickDispatcher;
import app.chat.message.ChatItemModel;
import app.conference.MeetingHolder;
import app.meeting.ui.MeetingClickListener;
import kotlin.Unit;
import location.LocationContent;
import model.Member;
import msgprovider.ChatListView;
import participant.MemberRenderer;
import rtc.conference.MeetingActivity;
import rtc.conference.MultiCallActivity;
import snackbar.Snackbars;
import tools.utils.helper.data.NetworkNodeError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatClickDispatcherTest {

    /**
     * Takes the next started intent from the application shadow's queue, so each call pairs with
     * exactly one click before it.
     */
    private static Intent next(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    /** A screen of the app (dp conversion needs one). */
    public static class Screen extends ui.Request2 {
    }

    /** J2: location, file and multi-forward rows open their screens with the keys those screens read. */
    @Test
    public void messageRowsOpenTheirScreens() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // The list view is built on a set-up Activity, while the started intents are read from the
        // application's shadow.
        ChatListView list = new ChatListView(screen);
        LocationContent place = new LocationContent();
        place.title = "Office";
        place.address = "1 Main St";
        place.latitude = 1.5;
        place.longitude = 2.5;
        // Trace: the map intent carries the address "1 Main St" under "name", not the title
        // "Office", and the longitude 2.5 under "lng".
        new ClickDispatcher(list, place, ClickDispatcher.Kind.CHAT_LIST_VIEW_LOCATION).onClick(new View(app));
        Intent map = next(app);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("1 Main St", map.getStringExtra("name"));
        assertEquals(2.5, map.getDoubleExtra("lng", 0), 0);

        WKMsg msg = new WKMsg();
        msg.clientMsgNO = "c1";
        // One row serves both the file and multi-forward kinds. Its "c1" is sent under
        // "clientMsgNo" to the file screen and under "client_msg_no" to the forward screen.
        ChatItemModel row = new ChatItemModel(null, msg, null);
        new ClickDispatcher(list, row, ClickDispatcher.Kind.CHAT_LIST_VIEW_FILE).onClick(new View(app));
        Intent file = next(app);
        assertEquals(ChatFileActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("c1", file.getStringExtra("clientMsgNo"));
        new ClickDispatcher(list, row, ClickDispatcher.Kind.CHAT_LIST_VIEW_MULTI_FORWARD).onClick(new View(app));
        Intent forward = next(app);
        assertEquals(ChatMultiForwardDetailActivity.class.getName(), forward.getComponent().getClassName());
        assertEquals("c1", forward.getStringExtra("client_msg_no"));
    }

    /** J3: a snackbar action runs first, then the bar is dismissed (joined through Snackbars.setAction). */
    @Test
    public void snackbarActionRunsThenDismisses() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        Snackbars bar = Snackbars.make(parent, 5000, "Deleted");
        // A one-slot array lets the lambda write a result; -1 means the action never ran.
        int[] shownWhenRun = {-1};
        bar.setAction("Undo", v -> shownWhenRun[0] = parent.getChildCount());
        bar.show();
        // When the action runs, the bar is still a child of parent (count 1); after the click,
        // parent has no children.
        bar.bar.performClick();
        assertEquals(1, shownWhenRun[0]);
        assertEquals(0, parent.getChildCount());
    }

    /** Slip mended: the error row's tap reaches the binder's onItemClick with the row's data. */
    @Test
    public void errorRowTapReachesItsCallback() {
        List<NetworkNodeError> got = new ArrayList<>();
        // The callback is a Kotlin function, so the lambda has to return Unit.INSTANCE.
        ItemErrorView view = new ItemErrorView(e -> {
            got.add(e);
            return Unit.INSTANCE;
        });
        NetworkNodeError error = new NetworkNodeError("offline", false);
        // The clicked view is a fresh one; the error that reaches the callback is the one given to
        // the dispatcher.
        new ClickDispatcher(view, error, ClickDispatcher.Kind.ITEM_ERROR).onClick(new View(RuntimeEnvironment.getApplication()));
        assertEquals(1, got.size());
        assertSame(error, got.get(0));
    }

    /** J14: a meeting binds only the first member with that uid; a multi-call binds every match. */
    @Test
    public void videoTilesBindToMainView() {
        // The activity is only built, not set up. mainView is replaced and hidden so the test can
        // see it become visible.
        MeetingActivity meeting = Robolectric.buildActivity(MeetingActivity.class).get();
        meeting.mainView = new org.webrtc.SurfaceViewRenderer(meeting);
        meeting.mainView.setVisibility(View.GONE);
        Member first = new Member("u1", "Ann");
        first.renderer = new MemberRenderer(null);
        Member second = new Member("u1", "Ann");
        second.renderer = new MemberRenderer(null);
        // "u2" has no renderer and comes first in the list, so the dispatcher has to get past a
        // member with another uid.
        Member noVideo = new Member("u2", "Bob");
        MeetingHolder.meetings.members.clear();
        MeetingHolder.meetings.members.add(noVideo);
        MeetingHolder.meetings.members.add(first);
        MeetingHolder.meetings.members.add(second);
        // Trace over [u2, first, second]: only first gets mainView and becomes currentRenderer,
        // mainView turns visible and gets a MeetingClickListener, and second stays unbound.
        new ClickDispatcher(meeting, "u1", ClickDispatcher.Kind.MEETING_VOICE_LIST_CLICK).onClick(meeting.mainView);
        assertSame(meeting.mainView, first.renderer.view);
        assertNull(second.renderer.view);
        assertSame(first.renderer, MeetingHolder.meetings.currentRenderer);
        assertEquals(View.VISIBLE, meeting.mainView.getVisibility());
        assertTrue(shadowOf(meeting.mainView).getOnClickListener() instanceof MeetingClickListener);
        // The list is static, so it is cleared to keep these members out of other tests.
        MeetingHolder.meetings.members.clear();

        MultiCallActivity call = Robolectric.buildActivity(MultiCallActivity.class).get();
        call.mainView = new org.webrtc.SurfaceViewRenderer(call);
        Member a = new Member("u1", "Ann");
        a.renderer = new MemberRenderer(null);
        Member b = new Member("u1", "Ann");
        b.renderer = new MemberRenderer(null);
        call.members.add(a);
        call.members.add(b);
        // Unlike the meeting, the multi-call binds mainView to both members with uid "u1".
        new ClickDispatcher(call, "u1", ClickDispatcher.Kind.MULTI_CALL_HOLDER_CLICK).onClick(call.mainView);
        assertSame(call.mainView, a.renderer.view);
        assertSame(call.mainView, b.renderer.view);
    }

    /** J13: the colour popup has one button per non-zero colour; the font popup sizes 12 to 28. */
    @Test
    public void richToolbarPopups() {
        Activity activity = Robolectric.buildActivity(Screen.class).setup().get();
        TextView anchor = new TextView(activity);
        activity.setContentView(anchor);
        richtoolbar.ColorPickerItem colors = new richtoolbar.ColorPickerItem(new android.widget.EditText(activity));
        // Red is preselected, and the BLUE click below must replace it.
        colors.selectedColor = com.chat.richeditor.component.util.WMColor.RED.ColorInt;
        new ClickDispatcher(colors, activity, ClickDispatcher.Kind.MINIMAL_COLOR_PICKER).onClick(anchor);
        android.view.ViewGroup row = ((com.chat.richeditor.component.wmview.WMHorizontalScrollView)
                colors.popupWindow.getContentView()).contentLayout;
        assertEquals(com.chat.richeditor.component.util.WMColor.values().length - 1, row.getChildCount());
        assertTrue(colors.popupWindow.isShowing());
        // Each button's id is its colour int, which is how the blue button is found.
        row.findViewById(com.chat.richeditor.component.util.WMColor.BLUE.ColorInt).performClick();
        assertEquals(com.chat.richeditor.component.util.WMColor.BLUE.ColorInt, colors.selectedColor);

        richtoolbar.FontSizePickerItem sizes = new richtoolbar.FontSizePickerItem(new android.widget.EditText(activity));
        new ClickDispatcher(sizes, activity, ClickDispatcher.Kind.MINIMAL_FONT_SIZE_PICKER).onClick(anchor);
        android.view.ViewGroup sizeRow = ((com.chat.richeditor.component.wmview.WMHorizontalScrollView)
                sizes.popupWindow.getContentView()).contentLayout;
        // The ids are font sizes, so the ninth and last child has id 28.
        assertEquals(9, sizeRow.getChildCount());
        assertEquals(28, sizeRow.getChildAt(8).getId());

        // With a null editor, clicking creates no popup.
        richtoolbar.ColorPickerItem detached = new richtoolbar.ColorPickerItem(null);
        new ClickDispatcher(detached, activity, ClickDispatcher.Kind.MINIMAL_COLOR_PICKER).onClick(anchor);
        assertNull(detached.popupWindow);
    }
}

/*
 * Robolectric tests for location messages sent from a chat's toolbar. chat, which ImageEditTest
 * also uses, adds a second user named on the fake server and opens a one-to-one chat with them by
 * intent. deviceAt grants the location permission and sets or clears the GPS last known fix.
 * sendHere drives the location chooser, hands its result back to the chat by hand, and returns the
 * newest message. The tests cover sending two locations and opening one on the map, keyword
 * search, paged results, and sending with no fix.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chat.map.ui.ChooseLocationActivity;
import com.chat.map.ui.MapActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.List;

import chatmodel.ToolbarItem;
import flow.UserFlow;
import location.LocationContent;
import manager.ChatManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import start.StartApp;

/** From a chat: choose the device's location, send it, open the sent location on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class LocationTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Signs up and opens a chat with another user, as a conversation row does. */
    static ChatActivity chat(TabActivity tabs) throws Exception {
        // otherUser returns the new account as JSON; its uid becomes the chat's channelId.
        String other = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        // The name is written straight into the server's account record, so lists and the chat
        // chooser show "Bob".
        UserFlow.server.accounts.users.get(other).addProperty("name", "Bob");
        Intent intent = new Intent(tabs, ChatActivity.class);
        intent.putExtra("channelId", other);
        // Channel type 1 is a one-to-one chat; the message queries later pass chat.channelType,
        // which is this value.
        intent.putExtra("channelType", (byte) 1);
        return (ChatActivity) UserFlow.show(intent);
    }

    @After
    public void after() throws Exception {
        UserFlow.forgetTaps();
    }

    /** Taps the chat toolbar's button with this id (its icon has no words). */
    static void toolbarTap(ChatActivity chat, String sid) {
        // Assumes the bar's child i is the view of toolbar item i; if more than one item has the
        // sid, each one is clicked.
        RecyclerView bar = chat.findViewById(R.id.toolbarRecyclerView);
        List<ToolbarItem> tools = chat.toolbarAdapter.getData();
        for (int i = 0; i < tools.size(); i++) {
            if (tools.get(i).sid.equals(sid)) bar.getChildAt(i).performClick();
        }
        UserFlow.idle();
    }

    /** Taps the chat toolbar's button with this id; returns the screen it started. */
    static Activity toolbar(ChatActivity chat, String sid) {
        toolbarTap(chat, sid);
        return UserFlow.next(chat);
    }

    /**
     * A null lat means no fix, and lng is then ignored; setting a null location clears any earlier
     * fix for GPS.
     */
    static void deviceAt(Double lat, Double lng) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        if (lat != null) {
            fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            // The fix carries the current wall time and elapsed time, so it reads as a fresh fix.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        }
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Chooses the device's location from the chat and confirms it; returns the sent message. */
    static WKMsg sendHere(ChatActivity chat) throws Exception {
        Activity choose = toolbar(chat, "wk_chat_toolbar_location");
        // The chooser's buttons are tapped by their text, and the earlier taps are cleared first.
        UserFlow.forgetTaps();
        UserFlow.tap(choose, R.string.my_location);
        UserFlow.tap(choose, R.string.location_send);
        ShadowActivity shadow = shadowOf(choose);
        // Robolectric does not carry a result from one activity back to another, so the chooser's
        // result code and intent are given to the chat, together with the intent the chat started
        // for that result.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, shadow.getResultCode(), shadow.getResultIntent());
        UserFlow.idle();
        WKMsg last = null;
        // Takes up to 100 messages and keeps the one with the highest orderSeq; with >=, a tie
        // goes to the later one.
        for (WKMsg msg : WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, chat.channelType, 100)) {
            if (last == null || msg.orderSeq >= last.orderSeq) last = msg;
        }
        return last;
    }

    @Test
    public void sendTwoLocationsAndOpenOne() throws Exception {
        ChatActivity chat = chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        deviceAt(39.9042, 116.4074);
        WKMsg first = sendHere(chat);
        // The second fix replaces the first, so each message keeps the coordinates in force when
        // it was sent.
        deviceAt(31.2304, 121.4737);
        WKMsg second = sendHere(chat);
        assertEquals(39.9042, ((LocationContent) first.baseContentMsgModel).latitude, 1e-9);
        LocationContent there = (LocationContent) second.baseContentMsgModel;
        assertEquals(121.4737, there.longitude, 1e-9);

        // Dispatching wk_show_location with a message opens the map for it, which shows the
        // coordinates to five decimal places, as in "31.23040, 121.47370".
        ChatManager.instance.dispatch(second, "wk_show_location");
        Activity map = UserFlow.next(chat);
        assertTrue(map instanceof MapActivity);
        UserFlow.assertShows(map, map.getString(R.string.my_location));
        UserFlow.assertShows(map, "31.23040, 121.47370");
    }

    @Test
    public void searchFindsAPlaceShownOnTheMapAndSendsIt() throws Exception {
        ChatActivity chat = chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        // The station reaches the app as a message from the other user (fromUID is the chat's
        // channelId); the map it opens is closed right away.
        LocationContent station = new LocationContent();
        station.title = "Central Station";
        station.address = "1 Station Road";
        station.latitude = 22.3193;
        station.longitude = 114.1694;
        WKMsg shared = new WKMsg();
        shared.channelID = chat.channelId;
        shared.channelType = 1;
        shared.fromUID = chat.channelId;
        shared.type = station.type;
        shared.baseContentMsgModel = station;
        ChatManager.instance.dispatch(shared, "wk_show_location");
        UserFlow.next(chat).finish();

        // The device is placed near the station's coordinates before the search.
        deviceAt(22.28, 114.15);
        Activity choose = toolbar(chat, "wk_chat_toolbar_location");
        UserFlow.forgetTaps();
        // The search screen is started by the chooser and its results are read on their own
        // screen.
        Activity search = UserFlow.next(UserFlow.tap(choose, R.string.location_search));
        UserFlow.type(search, R.string.location_search_hint, "harbour");
        UserFlow.idle();
        // "harbour" matches nothing, so the empty-result text shows.
        UserFlow.assertShows(search, search.getString(R.string.location_search_none));
        UserFlow.type(search, R.string.location_search_hint, "station");
        UserFlow.idle();
        UserFlow.tap(search, "Central Station");
        assertTrue(search.isFinishing());
        ShadowActivity found = shadowOf(search);
        // The chosen place goes back to the chooser in the same way sendHere hands the chooser's
        // result to the chat.
        shadowOf(choose).receiveResult(shadowOf(choose).getNextStartedActivityForResult().intent, found.getResultCode(), found.getResultIntent());
        UserFlow.idle();

        UserFlow.tap(choose, R.string.location_send);
        ShadowActivity chosen = shadowOf(choose);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, chosen.getResultCode(), chosen.getResultIntent());
        UserFlow.idle();
        // Keeps the last message in the returned order; each one is cast, so every message in this
        // channel must be a location.
        LocationContent sent = null;
        for (WKMsg msg : WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, chat.channelType, 100)) {
            sent = (LocationContent) msg.baseContentMsgModel;
        }
        assertEquals("Central Station", sent.title);
        assertEquals(114.1694, sent.longitude, 1e-9);
    }

    @Test
    public void nearbyAndFoundPlacesComeAPageAtATime() throws Exception {
        ChatActivity chat = chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        AMap map = new AMap();
        // The 25 cafes lie 0.0001° of latitude apart, about 11 m each, north of the device at (47,
        // 8); the lakeside one is 0.02°, about 2.2 km, away.
        for (int i = 1; i <= 25; i++) map.addMarker(new MarkerOptions().position(new LatLng(47.0 + i * 0.0001, 8.0)).title("Cafe " + i));
        map.addMarker(new MarkerOptions().position(new LatLng(47.02, 8.0)).title("Lakeside Cafe"));
        deviceAt(47.0, 8.0);
        ChooseLocationActivity choose = (ChooseLocationActivity) toolbar(chat, "wk_chat_toolbar_location");
        UserFlow.idle();
        UserFlow.assertShows(choose, "Cafe 1");
        // The first page holds 21 rows.
        assertEquals(21, choose.adapter.getData().size());

        RecyclerView list = choose.findViewById(R.id.locationRecyclerView);
        // A scroll far past the end reaches the bottom of the list and loads the next page, for 26
        // rows in all; the lakeside cafe is never among them.
        list.scrollBy(0, 100000);
        UserFlow.idle();
        assertEquals(26, choose.adapter.getData().size());
        list.scrollBy(0, 100000);
        UserFlow.idle();
        UserFlow.assertShows(choose, "Cafe 25");
        assertFalse(UserFlow.texts(choose).contains("Lakeside Cafe"));

        // the keyword search pages too: 26 cafes within its 5 km, 20 at first
        UserFlow.forgetTaps();
        Activity search = UserFlow.next(UserFlow.tap(choose, R.string.location_search));
        UserFlow.type(search, R.string.location_search_hint, "cafe");
        UserFlow.idle();
        RecyclerView found = search.findViewById(R.id.searchLocationRecyclerView);
        // The search matches all 26 cafes; 20 show at first and the rest after a scroll to the
        // end.
        assertEquals(20, found.getAdapter().getItemCount());
        found.scrollBy(0, 100000);
        UserFlow.idle();
        assertEquals(26, found.getAdapter().getItemCount());
    }

    @Test
    public void withoutAFixNothingCanBeSent() throws Exception {
        ChatActivity chat = chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        // With no fix, the chooser says the location is unavailable and its send button is
        // disabled.
        deviceAt(null, null);
        Activity choose = toolbar(chat, "wk_chat_toolbar_location");
        UserFlow.assertShows(choose, choose.getString(R.string.location_unavailable));
        TextView send = (TextView) UserFlow.find(choose.getWindow().getDecorView(), choose.getString(R.string.location_send));
        assertFalse(send.isEnabled());
    }
}

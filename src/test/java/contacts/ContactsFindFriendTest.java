/*
 * Runs a whole friend request on the test server. The signed-up user searches by phone from the
 * Contacts tab's add menu and sends a request. The other user's token then reads and accepts it
 * through direct server calls, and the Contacts tab finally lists the new friend. Each step that
 * waits on the server is polled with waitFor for up to 60 seconds before its assertion.
 */
package contacts;

import static flow.UserFlow.call;
import static flow.UserFlow.find;
import static flow.UserFlow.next;
import static flow.UserFlow.tap;
import static flow.UserFlow.type;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.funny.chat.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** One user finds another by phone from the "+" menu and asks to be friends; the other accepts; both list each other. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ContactsFindFriendTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @Test
    public void findAskAcceptAndBothListEachOther() throws Exception {
        String bobPhone = UserFlow.newPhone();
        // The other user's token lets the test act as them through UserFlow.call.
        String bobToken = UserFlow.otherUser(bobPhone, "secret2").get("token").getAsString();
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        tabs.findViewById(R.id.tab_contacts_tv).performClick();
        tabs.contactsFragment.getView().findViewById(R.id.rightIv).performClick();
        UserFlow.tapMenu(tabs.getString(R.string.add_friends));
        Activity add = next(tabs);
        Activity search = next(tap(add, R.string.contacts_search_title));

        // Searching with an empty field shows a toast and goes no further.
        tap(search, R.string.contacts_search);
        assertEquals(search.getString(R.string.contacts_search_empty), ShadowToast.getTextOfLatestToast());
        // A number no account holds shows the none text once the server answers.
        type(search, R.string.contacts_search_hint, "99999");
        tap(search, R.string.contacts_search);
        waitFor(() -> find(search.getWindow().getDecorView(), search.getString(R.string.contacts_search_none)) != null, 60_000);
        UserFlow.assertShows(search, search.getString(R.string.contacts_search_none));

        type(search, R.string.contacts_search_hint, bobPhone);
        tap(search, R.string.contacts_search);
        // the typed phone shows in the field at once: wait for the found user's row in the result list
        View results = ((SearchUserActivity) search).wkVBinding.recyclerView;
        waitFor(() -> find(results, bobPhone) != null, 60_000);
        UserFlow.tap(results, bobPhone);
        // Confirms the request with a remark, which the other user later reads back.
        UserFlow.confirm("hello from the app");
        waitFor(() -> find(search.getWindow().getDecorView(), search.getString(R.string.applyed)) != null, 60_000);
        UserFlow.assertShows(search, search.getString(R.string.applyed));

        // As the other user: exactly one pending request, from the signed-up user and carrying the
        // remark.
        JsonArray requests = call("GET", "friend/apply", null, bobToken).getAsJsonArray();
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0).getAsJsonObject();
        assertEquals(ChatConfig.getUid(), request.get("apply_uid").getAsString());
        assertEquals("hello from the app", request.get("remark").getAsString());
        // Accepting posts the request's token and returns status 200; the other user's friend list
        // from version 0 then starts with the signed-up user.
        assertEquals(200, call("POST", "friend/sure", "{\"token\":\"" + request.get("token").getAsString() + "\"}", bobToken)
                .getAsJsonObject().get("status").getAsInt());
        assertEquals(ChatConfig.getUid(), call("GET", "friend/sync?version=0", null, bobToken).getAsJsonArray()
                .get(0).getAsJsonObject().get("uid").getAsString());

        // Reopening Contacts shows the new friend, found by phone.
        tabs.findViewById(R.id.tab_contacts_tv).performClick();
        waitFor(() -> find(tabs.getWindow().getDecorView(), bobPhone) != null, 60_000);
        assertNotNull("the new friend in Contacts: " + UserFlow.texts(tabs), find(tabs.getWindow().getDecorView(), bobPhone));
    }
}

/*
 * Robolectric test in which two other users, registered straight on the local server, send friend
 * requests to a freshly signed-up app user. It then opens New friends from the Contacts tab,
 * accepts one request from its row and deletes the other through the long-press menu. Results are
 * checked on both the screen's adapter and the server's API. Network work answers off the main
 * thread, so each check is polled with waitFor.
 */
package contacts;

import static flow.UserFlow.call;
import static flow.UserFlow.find;
import static flow.UserFlow.next;
import static flow.UserFlow.tap;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.chat.base.config.ChatConfig;
import com.chat.base.entity.NewFriendEntity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.contacts.NewFriendsActivity;
import com.funny.chat.R;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartApp;

/** Requests sent to the user show under "New friends": one is accepted, another deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ContactsNewFriendsTest {
    @BeforeClass
    public static void server() throws Exception {
        // Starts the shared server only on the first call, but resets the node-list setting on
        // every call so the application of each test reaches it.
        UserFlow.startServer();
    }

    @Test
    public void acceptOneRequestAndDeleteAnother() throws Exception {
        String bobPhone = UserFlow.newPhone();
        String bobToken = UserFlow.otherUser(bobPhone, "secret2").get("token").getAsString();
        String eve = UserFlow.newPhone();
        String eveToken = UserFlow.otherUser(eve, "secret3").get("token").getAsString();
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String me = ChatConfig.getUid();
        // Bob's remark is the text his row should show; Eve's remark is empty, and her row is then
        // expected to show the app's default request wording instead.
        call("POST", "friend/apply", "{\"to_uid\":\"" + me + "\",\"remark\":\"it is Bob\"}", bobToken);
        call("POST", "friend/apply", "{\"to_uid\":\"" + me + "\",\"remark\":\"\"}", eveToken);

        tabs.findViewById(R.id.tab_contacts_tv).performClick();
        NewFriendsActivity requests = (NewFriendsActivity) next(tap(tabs, R.string.new_friends));
        waitFor(() -> requests.adapter.getData().size() == 2, 60_000);
        UserFlow.assertShows(requests, "it is Bob");
        UserFlow.assertShows(requests, requests.getString(R.string.request_add_frined));

        // Eve, who applied last, is expected at row and adapter index 0 and Bob at index 1; the
        // status check below uses the same index.
        View bobRow = requests.wkVBinding.recyclerView.getChildAt(1);
        UserFlow.tap(bobRow, requests.getString(R.string.contacts_accept));
        // Status 1 on the entry is taken as accepted, and friend/sync with Bob's token then
        // confirms from his side that the server made the friendship.
        waitFor(() -> ((NewFriendEntity) requests.adapter.getData().get(1)).status == 1, 60_000);
        UserFlow.assertShows(requests, requests.getString(R.string.contacts_added));
        assertEquals(me, call("GET", "friend/sync?version=0", null, bobToken).getAsJsonArray()
                .get(0).getAsJsonObject().get("uid").getAsString());

        View eveRow = requests.wkVBinding.recyclerView.getChildAt(0);
        eveRow.performLongClick();
        UserFlow.tapMenu(requests.getString(R.string.base_delete));
        // One request remains afterwards because the accepted one from Bob is still listed by
        // friend/apply; only Eve's is gone.
        waitFor(() -> pending(ChatConfig.getToken()) == 1, 60_000);
        assertEquals(1, pending(ChatConfig.getToken()));
        assertEquals(1, requests.adapter.getData().size());
        assertNull(find(requests.getWindow().getDecorView(), eve));
    }

    /** How many requests the server keeps for the user with this token. */
    private static int pending(String token) {
        // The IOException is rethrown as an AssertionError so this can run inside the
        // BooleanSupplier given to waitFor, which cannot throw checked exceptions.
        try {
            return call("GET", "friend/apply", null, token).getAsJsonArray().size();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}

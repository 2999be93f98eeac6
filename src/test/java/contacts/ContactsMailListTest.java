/*
 * Checks the phone-contacts screen. The device's contacts come from a shadow cursor, the server
 * tells which numbers belong to app users, and each row shows the action that fits: add, invite,
 * added or none. Filtering by name, the keyboard's search key, the invite by text message and a
 * friend request are then driven on the same list.
 */
package contacts;

import static flow.UserFlow.call;
import static flow.UserFlow.find;
import static flow.UserFlow.next;
import static flow.UserFlow.tap;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.search.MailListActivity;
import com.funny.chat.R;

import flow.UserFlow;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/**
 * The phone's contacts are matched on the server: one who uses the app is asked to be a friend, the other is invited;
 * a friend shows as added and the user has no button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ContactsMailListTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @Test
    public void matchAskAndInvite() throws Exception {
        String bobPhone = UserFlow.newPhone();
        String bobToken = UserFlow.otherUser(bobPhone, "secret2").get("token").getAsString();
        String danPhone = UserFlow.newPhone();
        String dan = UserFlow.otherUser(danPhone, "secret3").get("uid").getAsString();
        String myPhone = UserFlow.newPhone();
        TabActivity tabs = UserFlow.signUp(myPhone, "secret1");
        // Makes the third user already a friend of the signed-up user in the server's account
        // data, so their row reads as added.
        UserFlow.server.accounts.friends.computeIfAbsent(ChatConfig.getUid(), k -> new HashSet<>()).add(dan);
        RoboCursor contacts = new RoboCursor();
        // data1 holds the number and display_name the name; one number carries a +86 prefix with a
        // space.
        contacts.setColumnNames(Arrays.asList("data1", "display_name"));
        contacts.setResults(new Object[][]{{"+86 " + bobPhone, "Bob Lee"}, {"13000000001", "Carol"}, {myPhone, "Me"}, {danPhone, "Dan"}});
        shadowOf(tabs.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
        tabs.findViewById(R.id.tab_contacts_tv).performClick();
        assertNotNull("the + shows its word", find(tabs.contactsFragment.getView(), tabs.getString(R.string.contacts_add)));
        tabs.contactsFragment.getView().findViewById(R.id.rightIv).performClick();
        UserFlow.tapMenu(tabs.getString(R.string.add_friends));
        MailListActivity mailList = (MailListActivity) next(tap(next(tabs), R.string.contacts_phone_contacts));
        View rows = mailList.wkVBinding.recyclerView;
        waitFor(() -> find(rows, mailList.getString(R.string.add_friends)) != null, 60_000);
        // in the order of their letters, each heading its rows; a letter badge for one not on the app
        assertEquals(List.of("B", "BobLee", "0086" + bobPhone, mailList.getString(R.string.add_friends)), rowTexts(rows, "BobLee"));
        assertEquals(List.of("C", "l", "Carol", "13000000001", mailList.getString(R.string.invite_users)), rowTexts(rows, "Carol"));
        assertEquals(List.of("D", "Dan", danPhone, mailList.getString(R.string.contacts_added)), rowTexts(rows, "Dan"));
        assertEquals(List.of("M", "Me", myPhone), rowTexts(rows, "Me"));

        // a filter that no contact matches hides them all
        mailList.wkVBinding.searchEditText.setText("Dave");
        // No name matches this filter, so the row is gone.
        assertNull(find(rows, "Carol"));
        mailList.wkVBinding.searchEditText.setText("Car");
        // the keyboard's search key puts the keyboard away
        InputMethodManager keyboard = (InputMethodManager) mailList.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(mailList.wkVBinding.searchEditText, 0);
        mailList.wkVBinding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        tap(rows, "Carol");
        // Tapping a contact not on the app starts an SMS intent to the number as written in the
        // contacts.
        Intent sms = shadowOf(mailList).getNextStartedActivity();
        assertEquals("smsto:13000000001", sms.getDataString());

        // the filter finds a contact whatever the letter case
        mailList.wkVBinding.searchEditText.setText("bob");
        tap(rows, "BobLee");
        // Confirms with a remark; the toast then reports the request sent, and the other user's
        // pending list shows the signed-up user.
        UserFlow.confirm("from my phone");
        waitFor(() -> mailList.getString(R.string.applyed).equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals(ChatConfig.getUid(), call("GET", "friend/apply", null, bobToken).getAsJsonArray()
                .get(0).getAsJsonObject().get("apply_uid").getAsString());
    }

    /** The words of the shown row holding this name. */
    private static List<String> rowTexts(View rows, String name) {
        // Climbs from the view holding the name to the list's direct child, the whole row, and
        // gathers that row's texts.
        View view = find(rows, name);
        while (view.getParent() != rows) view = (View) view.getParent();
        return UserFlow.texts(view, new ArrayList<>());
    }
}

package contacts;

import static flow.UserFlow.call;
import static flow.UserFlow.find;
import static flow.UserFlow.next;
import static flow.UserFlow.tap;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** The phone's contacts are matched on the server: one who uses the app is asked to be a friend, the other is invited. */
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
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList("data1", "display_name"));
        contacts.setResults(new Object[][]{{"+86 " + bobPhone, "Bob Lee"}, {"13000000001", "Carol"}});
        shadowOf(tabs.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
        tabs.findViewById(R.id.tab_contacts_tv).performClick();
        tabs.contactsFragment.getView().findViewById(R.id.rightIv).performClick();
        UserFlow.tapMenu(tabs.getString(R.string.add_friends));
        MailListActivity mailList = (MailListActivity) next(tap(next(tabs), R.string.contacts_phone_contacts));
        View rows = mailList.wkVBinding.recyclerView;
        waitFor(() -> find(rows, mailList.getString(R.string.contacts_add)) != null, 10_000);
        UserFlow.assertShows(mailList, "BobLee");
        UserFlow.assertShows(mailList, mailList.getString(R.string.contacts_invite));

        // a filter that no contact matches hides them all
        mailList.wkVBinding.searchEditText.setText("Dave");
        assertNull(find(rows, "Carol"));
        mailList.wkVBinding.searchEditText.setText("Car");
        // the keyboard's search key puts the keyboard away
        InputMethodManager keyboard = (InputMethodManager) mailList.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(mailList.wkVBinding.searchEditText, 0);
        mailList.wkVBinding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        tap(rows, "Carol");
        Intent sms = shadowOf(mailList).getNextStartedActivity();
        assertEquals("smsto:13000000001", sms.getDataString());

        mailList.wkVBinding.searchEditText.setText("");
        tap(rows, "BobLee");
        UserFlow.confirm("from my phone");
        waitFor(() -> mailList.getString(R.string.applyed).equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals(ChatConfig.getUid(), call("GET", "friend/apply", null, bobToken).getAsJsonArray()
                .get(0).getAsJsonObject().get("apply_uid").getAsString());
    }
}

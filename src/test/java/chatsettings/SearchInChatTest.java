package chatsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.chat.advanced.ui.search.ChatWithDateActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import flow.UserFlow;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class SearchInChatTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @After
    public void after() throws Exception {
        ChatSupport.forgetTaps();
    }

    static Activity findContent(TabActivity tabs, String channelId) {
        return UserFlow.next(UserFlow.tap(UserFlow.next(UserFlow.tap(ChatSupport.openChat(tabs, channelId),
                R.string.chatsettings_title)), R.string.chatsettings_find_content));
    }

    /** Find chat content, "Search by date": this month's days; a day without messages opens nothing, today opens the chat at its first message. */
    @Test
    public void searchByDate() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        WKMsg first = ChatSupport.store(friend, new WKTextContent("good morning"));
        ChatSupport.receive(friend, "good night");
        ChatWithDateActivity dates = (ChatWithDateActivity) UserFlow.next(UserFlow.tap(findContent(tabs, friend), R.string.str_search_for_date));
        UserFlow.assertShows(dates, new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date()));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (today > 1) {
            UserFlow.tap(dates, "01");
            assertNull(shadowOf(dates).getNextStartedActivity());
        }
        ChatActivity chat = (ChatActivity) UserFlow.next(UserFlow.tap(dates, String.format(Locale.US, "%02d", today)));
        assertEquals(first.orderSeq, chat.getIntent().getLongExtra("aroundMsgSeq", 0));
        UserFlow.assertShows(chat, "good morning");
    }
}

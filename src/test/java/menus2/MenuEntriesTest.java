/*
 * Registers menu entries with ChatManager.instance.registerMenu under three category keys. Each
 * test then builds the screen that reads one of those keys with Robolectric and checks that the
 * entry is shown and that its callback runs. The covered screens are the chat-record search, the
 * user detail and the login screen. Each callback writes into the one-slot array ran, and the
 * assertion reads it back.
 */
package menus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.chat.advanced.ui.search.RecordActivity;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.uikit.user.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.chat.menu.RecordItemClickListener;
import chatmodel.ClickItem;
import chatmodel.MenuClickListener;
import chatmodel.TextCallback;
import manager.ChatManager;

/** Entries registered under the search, user detail and login categories show on their screens and run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuEntriesTest {
    /**
     * A one-element array lets the lambdas write a result the test can read. JUnit makes a new
     * instance for each test, so each test starts with it null.
     */
    private final String[] ran = new String[1];

    @Test
    public void searchScreenListsEntriesAndRunsThemWithTheChannel() {
        // The search entry's callback gets the channel id and type, and records them as "id/type".
        ChatManager.instance.registerMenu("menus2_search", "str_search_chat_content", 1,
                p -> new TextCallback("menus2 entry", (id, type) -> ran[0] = id + "/" + type));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class)
                .putExtra("channel_id", "c1").putExtra("channel_type", (byte) 2);
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        // Finds the registered entry by its text. If several match, the last one wins. If none
        // match, at stays -1.
        int at = -1;
        for (int i = 0; i < activity.entryAdapter.getData().size(); i++) {
            if ("menus2 entry".equals(activity.entryAdapter.getData().get(i).text)) at = i;
        }
        // Calls the click listener directly with a null view. The channel comes from the intent
        // extras, so byte 2 and "c1" give "c1/2".
        new RecordItemClickListener(activity, 0).onItemClick(activity.entryAdapter, null, at);
        assertEquals("c1/2", ran[0]);
    }

    @Test
    public void userDetailShowsRegisteredViews() {
        ChatManager.instance.registerMenu("menus2_user", "wk_user_detail_view", 1, p -> {
            TextView view = new TextView((android.content.Context) p);
            view.setText("menus2 view");
            view.setOnClickListener(v -> ran[0] = "tapped");
            return view;
        });
        // the screen loads the user's profile; no server answers on this closed port
        com.chat.base.config.ChatConfig.setBaseUrl("http://127.0.0.1:9/v1/");
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        android.view.ViewGroup content = activity.wkVBinding.otherLayout;
        // The registered view is expected as the last child of otherLayout, after the screen's own
        // rows.
        TextView shown = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("menus2 view", shown.getText().toString());
        shown.performClick();
        assertEquals("tapped", ran[0]);
    }

    @Test
    public void loginRunsLoginMenus() {
        ChatManager.instance.registerMenu("menus2_login", "login_menus", 1,
                p -> new ClickItem((MenuClickListener) () -> ran[0] = "after login"));
        WKLoginActivity activity = Robolectric.buildActivity(WKLoginActivity.class).setup().get();
        UserInfoEntity user = new UserInfoEntity();
        user.uid = "menus2";
        user.token = "t";
        // Calls onLoginSuccess directly with a user that has only a uid and a token, so no login
        // request is made. The entry registered under "login_menus" must run, and the screen must
        // finish.
        activity.onLoginSuccess(user);
        assertEquals("after login", ran[0]);
        assertTrue(activity.isFinishing());
    }
}

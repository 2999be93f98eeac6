/*
 * Checks favourites end to end. A message stored from a friend is favourited from its long-press
 * popup. It is then found in the server's favorite/my listing and in Me's favourites list, opened
 * in detail, and removed with a long press and a confirmed dialog. A second test calls the
 * server's favourites endpoints directly with a token to check a duplicate key, an empty payload
 * and a repeated delete.
 */
package chatsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chat.base.config.ChatConfig;
import com.chat.favorite.ui.DetailTextActivity;
import com.chat.favorite.ui.FavoriteListActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class FavoritesTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /**
     * Fetches the first page, of up to 20 items, of the signed-in user's favourites, using the
     * token held in ChatConfig.
     */
    private static JsonArray mine() throws Exception {
        return UserFlow.call("GET", "favorite/my?page_index=1&page_size=20", null, ChatConfig.getToken()).getAsJsonArray();
    }

    /** A message's long-press "Favourite" saves it; Me, Favourites lists it, opens it and removes it. */
    @Test
    public void favouriteFromChatShownAndRemovedInMe() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatSupport.receive(friend, "keep this");
        ChatActivity chat = ChatSupport.openChat(tabs, friend);
        // Child 0 of the list is the one stored message; the long press goes to the first child of
        // its content layout.
        View row = ((ViewGroup) chat.chatAdapter.getRecyclerView().getChildAt(0).findViewById(R.id.wkBaseContentLayout)).getChildAt(0);
        row.performLongClick();
        // The shadow of the application returns the popup window shown most recently, the
        // long-press menu.
        PopupWindow menu = shadowOf(chat.getApplication()).getLatestPopupWindow();
        // find returns the view showing the favourite text; the loop below climbs its parents to
        // the first clickable one, because the tap is handled by a container and not by the text.
        View favourite = UserFlow.find(menu.getContentView(), chat.getString(R.string.favorite_check));
        assertNotNull(favourite);
        while (!favourite.isClickable()) favourite = (View) favourite.getParent();
        favourite.performClick();
        // A failed call counts as not yet, so the polling goes on until one favourite is listed or
        // the 60 seconds run out.
        UserFlow.waitFor(() -> {
            try {
                return mine().size() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 60_000);
        // The favourite's payload keeps the message text under "content".
        assertEquals("keep this", mine().get(0).getAsJsonObject().getAsJsonObject("payload").get("content").getAsString());

        // The Me tab is reached by clicking its tab view, then idling so its entries are shown.
        tabs.findViewById(R.id.tab_me_tv).performClick();
        UserFlow.idle();
        Activity list = UserFlow.next(UserFlow.tap(tabs, R.string.show_collections));
        assertTrue(list instanceof FavoriteListActivity);
        UserFlow.waitFor(() -> UserFlow.texts(list).contains("keep this"), 60_000);
        Activity detail = UserFlow.next(UserFlow.tap(list, "keep this"));
        assertTrue(detail instanceof DetailTextActivity);
        UserFlow.assertShows(detail, "keep this");

        ((FavoriteListActivity) list).wkVBinding.recyclerView.getChildAt(0).performLongClick();
        ChatSupport.confirm();
        UserFlow.waitFor(() -> !UserFlow.texts(list).contains("keep this"), 60_000);
        assertFalse(UserFlow.texts(list).contains("keep this"));
        assertEquals(0, mine().size());
    }

    /** The server saves one favourite per message, refuses one with nothing to save, and a second delete finds none. */
    @Test
    public void serverRules() throws Exception {
        UserFlow.otherUser(UserFlow.newPhone(), "secret1");
        String token = UserFlow.otherUser(UserFlow.newPhone(), "secret1").get("token").getAsString();
        // Both posts use unique_key "m1", so the server is expected to keep a single favourite for
        // them.
        String body = "{\"type\":1,\"unique_key\":\"m1\",\"payload\":{\"content\":\"%s\"}}";
        UserFlow.call("POST", "favorites", String.format(body, "first"), token);
        UserFlow.call("POST", "favorites", String.format(body, "again"), token);
        JsonArray list = UserFlow.call("GET", "favorite/my?page_index=1&page_size=20", null, token).getAsJsonArray();
        assertEquals(1, list.size());
        // A body with no unique_key and an empty payload must be refused with status 400 in the
        // JSON reply.
        assertEquals(400, UserFlow.call("POST", "favorites", "{\"type\":1,\"payload\":{}}", token).getAsJsonObject().get("status").getAsInt());
        // The "no" field identifies the favourite in the delete path.
        String no = list.get(0).getAsJsonObject().get("no").getAsString();
        assertEquals(200, UserFlow.call("DELETE", "favorites/" + no, null, token).getAsJsonObject().get("status").getAsInt());
        // Deleting the same number again returns the message "no such favorite".
        JsonObject again = UserFlow.call("DELETE", "favorites/" + no, null, token).getAsJsonObject();
        assertEquals("no such favorite", again.get("msg").getAsString());
    }
}

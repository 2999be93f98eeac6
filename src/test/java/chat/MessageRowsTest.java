/*
 * Signs the user up against the local test server, has Bob send eight kinds of content, opens the
 * chat from the conversation list and checks it row by row. The helpers find a row's content view
 * by the identity of its content object, read its text, and tap it while catching whichever
 * activity the tap starts. The single test pairs each content with its expected text and target
 * screen, and ends with the image row's size and its downloaded picture.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.base.msg.model.WKGifContent;
import com.chat.file.ChatFileActivity;
import com.chat.map.ui.MapActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChatMultiForwardDetailActivity;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;
import com.chat.uikit.user.UserDetailActivity;
import com.chat.video.PlayVideoActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.util.List;

import app.chat.message.ChatItemModel;
import file.FileContent;
import flow.UserFlow;
import localserver.Placeholder;
import location.LocationContent;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import richtext.RichTextContent;
import start.StartApp;

/** Every kind of message row shows its content, and a tap opens what the row stands for. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class MessageRowsTest {
    /**
     * Runs once for the class, so every test here shares one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** The content view of the row of the message with this content. */
    private static View row(ChatActivity chat, WKMessageContent content) {
        // Matching is by reference (==), so only the very object passed to ChatSupport.receive
        // finds its row; an equal copy would not. The adapter index is reused as the RecyclerView
        // child index, which holds only while every row is laid out from the top with none
        // scrolled off.
        List<Object> data = chat.chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (((ChatItemModel) data.get(i)).msg.baseContentMsgModel == content) {
                // The child at index 0 of wkBaseContentLayout is the view built for the message
                // type, not the whole row with its avatar.
                return ((android.view.ViewGroup) chat.chatAdapter.getRecyclerView().getChildAt(i)
                        .findViewById(R.id.wkBaseContentLayout)).getChildAt(0);
            }
        }
        // Reached when the content has no item in the adapter.
        throw new AssertionError("no row");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row and returns the screen it starts. */
    private static Intent tap(View row) {
        row.performClick();
        UserFlow.idle();
        // A start may be recorded on the application or on the row's activity, so the application
        // is asked first and the activity second; if neither recorded one, null comes back and the
        // caller's getComponent throws.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started != null ? started : shadowOf((android.app.Activity) row.getContext()).getNextStartedActivity();
    }

    @Test
    public void eachRowShowsItsContentAndOpensIt() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        FileContent file = new FileContent();
        file.fileName = "report.pdf";
        file.fileSize = 2048;
        LocationContent place = new LocationContent();
        place.title = "Central Station";
        place.address = "1 Main St";
        WKCardContent card = new WKCardContent();
        card.uid = "card-uid";
        card.name = "Carol";
        WKVideoContent video = new WKVideoContent();
        video.second = 12;
        video.url = "file/preview/v.mp4";
        WKMultiForwardContent merged = new WKMultiForwardContent();
        WKMsg inner = new WKMsg();
        inner.fromUID = "dave";
        WKChannel dave = new WKChannel("dave", (byte) 1); // the sender's name, as the channel store knows it
        dave.channelName = "Dave";
        // Saving this channel lets the merged row name the inner sender "Dave" in its "Dave: see
        // you" summary.
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(dave);
        inner.baseContentMsgModel = new WKTextContent("see you");
        merged.msgList.add(inner);
        RichTextContent rich = new RichTextContent();
        rich.content = "<b>bold</b> news";
        WKImageContent image = new WKImageContent();
        image.width = 800;
        image.height = 600;
        // a picture Bob uploaded: the server hands its path out as file/preview/...
        UserFlow.server.files.files.put("/1/bob/pic.png", Placeholder.png(7));
        image.url = "file/preview/1/bob/pic.png";
        WKGifContent gif = new WKGifContent();
        gif.url = "file/preview/a.gif";
        // Each content arrives as its own message from Bob, and row() later finds it by this same
        // object.
        for (WKMessageContent content : new WKMessageContent[]{file, place, card, video, merged, rich, image, gif}) {
            ChatSupport.receive(bob, content);
        }
        // UserFlow.next returns the chat activity that this click started.
        ConversationsTest.row(tabs, bob).performClick();
        ChatActivity chat = (ChatActivity) UserFlow.next(tabs);

        View fileRow = row(chat, file);
        assertEquals("report.pdf", text(fileRow, R.id.titleTv));
        Intent started = tap(fileRow);
        assertEquals(ChatFileActivity.class.getName(), started.getComponent().getClassName());

        View placeRow = row(chat, place);
        assertEquals("1 Main St", text(placeRow, R.id.contentTv));
        assertEquals(MapActivity.class.getName(), tap(placeRow).getComponent().getClassName());

        View cardRow = row(chat, card);
        assertEquals("Carol", text(cardRow, R.id.titleTv));
        started = tap(cardRow);
        assertEquals(UserDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("card-uid", started.getStringExtra("uid"));
        // a received row's avatar opens its sender
        started = tap(((View) cardRow.getParent().getParent().getParent()).findViewById(R.id.avatarView));
        // The avatar passes Bob's uid, not the card's "card-uid".
        assertEquals(bob, started.getStringExtra("uid"));

        View videoRow = row(chat, video);
        // The title is the chat_row_video format filled with the content's 12 seconds.
        assertEquals(chat.getString(R.string.chat_row_video, 12), text(videoRow, R.id.titleTv));
        assertEquals(PlayVideoActivity.class.getName(), tap(videoRow).getComponent().getClassName());

        View mergedRow = row(chat, merged);
        assertEquals("Dave: see you", text(mergedRow, R.id.contentTv));
        Intent forwarded = tap(mergedRow);
        assertEquals(ChatMultiForwardDetailActivity.class.getName(), forwarded.getComponent().getClassName());
        // The forwarded intent is launched so the detail screen can be checked for the inner
        // message's text.
        UserFlow.assertShows(UserFlow.show(forwarded), "see you");

        // The HTML tags are dropped, leaving "bold news" as the title.
        assertEquals("bold news", text(row(chat, rich), R.id.titleTv));
        assertEquals(3, gif.type);
        assertTrue(row(chat, gif) instanceof android.widget.FrameLayout); // drawn by the sticker/GIF row
        // com.chat.rtc.R is a different resource class from the app's R; a height above 100 rules
        // out 0 and the negative wrap-content and match-parent constants.
        int imageHeight = row(chat, image).findViewById(com.chat.rtc.R.id.imageView).getLayoutParams().height;
        assertTrue("image row height " + imageHeight, imageHeight > 100);
        ImageView picture = row(chat, image).findViewById(com.chat.rtc.R.id.imageView);
        // The picture is fetched through its file/preview URL from the server's file store; this
        // waits up to 60,000 ms for the view to hold a BitmapDrawable.
        UserFlow.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable, 60_000);
        assertEquals(64, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }
}

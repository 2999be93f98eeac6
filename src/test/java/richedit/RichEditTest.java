/*
 * Drives the rich-text editor, opened from a group chat, through sending a formatted message with
 * a mention. The test saves a group channel locally and opens its ChatActivity, then taps the
 * markdown icon. In the editor it checks that an empty send only toasts, types bold text, colours
 * part of it red through the colour popup, answers the member chooser with a made-up result and
 * sends. The sent message is read back from the local message store and checked for its type, its
 * HTML markup and its mention uid list.
 */
package richedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import com.chat.richeditor.component.util.WMColor;

import com.chat.richeditor.ui.ChooseGroupMemberActivity;
import com.chat.richeditor.ui.EditActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.chat.click.ClickDispatcher;
import flow.UserFlow;
import richtoolbar.ColorPickerItem;
import richtext.RichTextContent;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class RichEditTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** From a group chat's rich-text entry: bold text and an @mention, sent as a type-14 message. */
    @Test
    public void composesAndSendsRichTextWithAMention() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // Channel type 2 is used for this group here and in every store lookup below, and the
        // editor's mention chooser is a group member list.
        WKChannel group = new WKChannel("richgroup", (byte) 2);
        group.channelName = "Rich group";
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(group);
        ChatActivity chat = (ChatActivity) UserFlow.show(new Intent(tabs, ChatActivity.class)
                .putExtra("channelId", "richgroup").putExtra("channelType", (byte) 2));
        chat.findViewById(R.id.markdownIv).performClick();
        EditActivity edit = (EditActivity) UserFlow.next(chat);
        UserFlow.assertShows(edit, "Rich text");

        UserFlow.tap(edit, R.string.rich_edit_send); // nothing written yet
        assertEquals(edit.getString(R.string.rich_edit_empty), ShadowToast.getTextOfLatestToast());
        // The store for the group is still empty, so the empty send queued nothing.
        assertTrue(WKIM.getInstance().getMsgManager().getWithChannel("richgroup", (byte) 2, 10).isEmpty());

        UserFlow.tap(edit, R.string.rich_edit_bold); // bold on: the text typed next is bold
        UserFlow.type(edit, R.string.rich_edit_hint, "Hello ");
        EditText field = edit.editor.editText;
        Editable text = field.getText();
        // Only the first five characters, "Hello", are checked; they must carry exactly one bold
        // StyleSpan.
        StyleSpan[] spans = text.getSpans(0, 5, StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        UserFlow.tap(edit, R.string.rich_edit_bold); // bold off
        // Selects "Hello" without the trailing space, so only those five characters turn red; that
        // is why the expected HTML wraps only Hello in the colour span and gives the space its own
        // bold tag.
        field.setSelection(0, 5);
        UserFlow.tap(edit, R.string.rich_edit_colour); // the colour popup: one button per colour, id = colour
        // The colour button's listener is a ClickDispatcher whose getT0 is the ColorPickerItem;
        // that item's popup holds one view per colour, with the colour int as its id.
        ClickDispatcher colour = (ClickDispatcher) shadowOf((View) edit.findViewById(R.id.richColourBtn)).getOnClickListener();
        ((ColorPickerItem) colour.getT0()).popupWindow.getContentView().findViewById(WMColor.RED.ColorInt).performClick();
        assertEquals(WMColor.RED.ColorInt, text.getSpans(0, 5, ForegroundColorSpan.class)[0].getForegroundColor());
        // Moves the cursor to the end, so the mention is appended after "Hello " instead of
        // replacing the selection.
        field.setSelection(text.length());

        UserFlow.tap(edit, R.string.rich_edit_mention);
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(ChooseGroupMemberActivity.class.getName(), chooser.getComponent().getClassName());
        // The editor keeps the chat's channel in a static field, from which the member chooser
        // learns whose members to list.
        assertEquals("richgroup", EditActivity.channelId);
        // the chooser answers as its member rows do (ItemClickHandler kind 0): uid and name
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("uid", "bob1").putExtra("name", "Bob"));
        // The mention goes in as "@Bob " with a trailing space, straight after the typed text.
        assertEquals("Hello @Bob ", text.toString());

        UserFlow.tap(edit, R.string.rich_edit_send);
        // A successful send closes the editor.
        assertTrue(edit.isFinishing());
        List<WKMsg> sent = WKIM.getInstance().getMsgManager().getWithChannel("richgroup", (byte) 2, 10);
        assertEquals(1, sent.size());
        assertEquals(14, sent.get(0).type);
        RichTextContent content = (RichTextContent) sent.get(0).baseContentMsgModel;
        // The red picked above shows as #F44336, and the mention follows as plain text after the
        // bold space.
        assertTrue(content.content, content.content.contains("<b><span style=\"color:#F44336;\">Hello</span></b><b> </b>@Bob"));
        assertEquals(List.of("bob1"), content.mentionInfo.uids);
        UserFlow.idle();
        // Once idle, the chat screen's list shows the one message just sent.
        assertEquals(1, chat.chatAdapter.getItemCount());
    }
}

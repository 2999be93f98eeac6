/*
 * Robolectric tests for member-refresh listeners, link taps in message text and voice playback.
 * The member tests save channel members to the IM store, then check that an open group screen
 * patches or reloads its list and that a one-to-one chat updates its title. The link tests lay out
 * a TextView with a single span and drive a down and up pair through ClickableLinkMovement. The
 * voice test puts a file in the message file directory, registers it with ShadowMediaPlayer, taps
 * the voice cell twice, then completes a download for a message that is no longer the current one.
 */
package g06g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.ChatConfig;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.ui.components.NormalClickableContent.NormalClickableTypes;
import com.chat.base.ui.components.NormalClickableSpan;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChatScreenBinding;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.view.CircleProgress;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKVoiceContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Collections;

import app.channel.member.MemberRefreshListener;
import app.chat.message.ChatItemModel;
import app.chat.sync.ConfigHolder;
import app.ui.effects.PlayerHolder;
import chat.msg.view.ChatPanelView;
import chat.msg.view.ClickableLinkMovement;
import chat.msg.view.MessageItemProvider;
import chat.msg.view.VoiceClickListener;
import chat.msg.view.VoiceDownloadCallback;
import chat.msg.view.VoiceMsgHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class G06gJobsTest {

    /**
     * Builds a member of a group channel (type 2). The chat test changes the type to 1 itself.
     */
    private static WKChannelMember member(String group, String uid, String name, int role) {
        WKChannelMember m = new WKChannelMember();
        m.channelID = group;
        m.channelType = 2;
        m.memberUID = uid;
        m.memberName = name;
        m.role = role;
        return m;
    }

    /**
     * Each save passes a one-element list to the IM members manager, and the asserts after each
     * save show how the open screen reacts.
     */
    private static void save(WKChannelMember m) {
        WKIM.getInstance().getChannelMembersManager().save(Collections.singletonList(m));
    }

    /** J1 kind 0: the open group screen patches a renamed member in place and reloads on a new or re-roled one. */
    @Test
    public void groupDetailFollowsMemberRefreshes() {
        // u1 is saved before the screen is built, so the first load lists u1.
        save(member("g06g-1", "u1", "Ann", 0));
        org.robolectric.android.controller.ActivityController<GroupDetailActivity> controller =
                Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("channelID", "g06g-1")).setup();
        GroupDetailActivity activity = controller.get();
        // The same object is kept so the test can show that a rename is written into it rather
        // than replaced.
        WKChannelMember shown = activity.adapter.getData().get(0);

        WKChannelMember renamed = member("g06g-1", "u1", "Anna", 0);
        renamed.memberRemark = "boss";
        // The uid and role are unchanged while the name and remark are new, so the row is patched
        // in place and no reload happens.
        save(renamed);
        assertEquals("Anna", shown.memberName);
        assertEquals("boss", shown.memberRemark);
        // the members, then the add and remove entries
        assertEquals(1 + 2, activity.adapter.getData().size());

        save(member("g06g-2", "u9", "Other group", 0)); // not this screen's group: nothing changes
        assertEquals(1 + 2, activity.adapter.getData().size());

        save(member("g06g-1", "u2", "Bob", 0)); // not listed yet: the page is reloaded
        assertEquals(2 + 2, activity.adapter.getData().size());
        // After the reload caused by the new member, membersChanged reads false.
        assertFalse(activity.membersChanged);

        save(member("g06g-1", "u1", "Anna", 1)); // role changed: reloaded, not patched
        // After the reload, row 0 carries role 1 from the store.
        assertEquals(1, activity.adapter.getData().get(0).role);
        // Destroying the controller ends the screen before the next test.
        controller.destroy();
    }

    /** J1 kind 3: in a one-to-one chat the title follows the member's remark, else the name; other channels are ignored. */
    @Test
    public void chatTitleFollowsMemberRemarkThenName() {
        // The activity is created with new, because only its channel fields and binding are used.
        // Channel "p1" of type 1 is the one the refreshed member must match.
        ChatActivity activity = new ChatActivity();
        activity.channelId = "p1";
        activity.channelType = 1;
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        // The same TextView serves as the binding's root and as the title bar view, so the title
        // bar's text is read from it.
        activity.binding = new ChatScreenBinding(title, null);
        activity.binding.titleBar = new ChatScreenBinding.TitleBar(title);
        // The listener is built for this activity with kind 3.
        MemberRefreshListener listener = new MemberRefreshListener(activity, 3);

        WKChannelMember m = member("p1", "p1", "Pat", 0);
        m.channelType = 1;
        m.memberRemark = "Dr. Pat";
        // The remark "Dr. Pat" is shown in place of the name.
        listener.onRefresh(m, false);
        assertEquals("Dr. Pat", title.getText().toString());
        // An empty remark falls back to the member name, "Pat".
        m.memberRemark = "";
        listener.onRefresh(m, false);
        assertEquals("Pat", title.getText().toString());
        // The member now belongs to channel "p2", which does not match "p1", so the title stays
        // "Pat".
        m.channelID = "p2";
        m.memberName = "Someone else";
        listener.onRefresh(m, false);
        assertEquals("Pat", title.getText().toString());
    }

    /**
     * A fixed 1000 by 200 layout puts point (1, 1) over the text's first character. The SPANNABLE
     * buffer type is what allows tap to cast getText() to Spannable.
     */
    private static TextView linkText(CharSequence text) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(1000, 200));
        view.setText(text, TextView.BufferType.SPANNABLE);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 200);
        return view;
    }

    /**
     * Sends a down and then an up at (1, 1) with the same timestamp, and returns what the movement
     * reports for the up.
     */
    private static boolean tap(ClickableLinkMovement movement, TextView view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        movement.onTouchEvent(view, (android.text.Spannable) view.getText(), down);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0);
        return movement.onTouchEvent(view, (android.text.Spannable) view.getText(), up);
    }

    /**
     * The span covers the whole text, so a tap on any character hits it.
     */
    private static SpannableString spanned(String text, Object span) {
        SpannableString s = new SpannableString(text);
        s.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** J6: a URL link opens the web view, an email link opens its sheet, any other span runs its own onClick. */
    @Test
    public void linkTapsOpenPageSheetOrOwnClick() {
        Application app = RuntimeEnvironment.getApplication();
        // A real activity serves as the provider's context, so its started intents are recorded on
        // this activity's shadow.
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MessageItemProvider provider = new MessageItemProvider();
        provider.context = screen;
        TextView view = linkText(spanned("https://a.example/x",
                new NormalClickableSpan(new ConfigHolder(NormalClickableTypes.URL, "https://a.example/x"), 0)));
        // The panel wraps the text view, and its click handler ties an empty message item to the
        // provider.
        ChatPanelView panel = new ChatPanelView(app, view);
        panel.clickHandler = new ChatPanelView.ClickHandler(new ChatItemModel(null, new WKMsg(), null), provider);
        ClickableLinkMovement movement = new ClickableLinkMovement(panel);

        // A URL-type span starts WKWebViewActivity with the link in the "url" extra and marks the
        // panel's click as handled.
        assertTrue(tap(movement, view));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WKWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://a.example/x", started.getStringExtra("url"));
        assertTrue(panel.getClickHandled());

        TextView mail = linkText(spanned("me@mail.example",
                new NormalClickableSpan(new ConfigHolder(NormalClickableTypes.Email, "me@mail.example"), 0)));
        // An Email-type span shows an alert sheet whose list has three entries.
        assertTrue(tap(movement, mail));
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(sheet);
        assertEquals(3, sheet.getListView().getAdapter().getCount());

        boolean[] clicked = {false};
        // This span is a plain ClickableSpan rather than a NormalClickableSpan, so the tap runs
        // the span's own onClick.
        TextView plain = linkText(spanned("tap me", new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clicked[0] = true;
            }
        }));
        assertTrue(tap(movement, plain));
        assertTrue(clicked[0]);

        // A press held past the long-press timeout is not a click.
        clicked[0] = false;
        long now = SystemClock.uptimeMillis();
        movement.onTouchEvent(plain, (android.text.Spannable) plain.getText(),
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // With the last click time reset to 0, the gap to the up event counts as longer than the
        // long-press timeout. The up therefore returns false and onClick is not called.
        movement.setLastClickTime(0);
        assertFalse(movement.onTouchEvent(plain, (android.text.Spannable) plain.getText(),
                MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0)));
        assertFalse(clicked[0]);
    }

    /**
     * The message is in channel "g06g-v" with type 1, and the client number is the name of its
     * cached file.
     */
    private static ChatItemModel voiceMsg(String no) {
        WKMsg msg = new WKMsg();
        msg.clientMsgNO = no;
        msg.channelID = "g06g-v";
        msg.channelType = 1;
        return new ChatItemModel(null, msg, null);
    }

    /** J7: a cached voice file plays at once and a second tap pauses it; a finished download of an older tap is stored but not played. */
    @Test
    public void voicePlaysCachedFilePausesAndStoresDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VoiceMsgHolder holder = new VoiceMsgHolder();
        holder.context = app;
        CircleProgress progress = new CircleProgress(app);
        View cell = new View(app);
        ChatItemModel item = voiceMsg("v1");
        WKVoiceContent voice = new WKVoiceContent();
        // The directory is the message file dir plus the channel type and id, and the file is
        // named after clientMsgNO with ".amr".
        File dir = new File(ChatConfig.messageFileDir + "1/g06g-v/");
        dir.mkdirs();
        File amr = new File(dir, "v1.amr");
        amr.createNewFile();
        // Media info of 5000 ms is registered for the file's data source, so ShadowMediaPlayer can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(amr.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));

        // The voice content has no localPath yet, and the file in the cache directory is still
        // found and played.
        new VoiceClickListener(holder, item, voice, progress, cell, WKChatIteMsgFromType.RECEIVED).onClick(cell);
        // Idling the main looper runs the tasks posted by the click, after which the player
        // reports that it is playing.
        shadowOf(Looper.getMainLooper()).idle();
        // The holder's field b is read as the MediaPlayer, and its field d must equal "v1".
        MediaPlayer player = (MediaPlayer) PlayerHolder.player.b;
        assertEquals("v1", PlayerHolder.player.d);
        assertTrue(player.isPlaying());
        // The first play sets the message's voiceStatus to 1.
        assertEquals(1, item.wkMsg.voiceStatus);

        voice.localPath = amr.getPath();
        // A second click on the same playing message pauses the player.
        new VoiceClickListener(holder, item, voice, progress, cell, WKChatIteMsgFromType.RECEIVED).onClick(cell);
        assertFalse(player.isPlaying());

        ChatItemModel other = voiceMsg("v2");
        WKVoiceContent otherVoice = new WKVoiceContent();
        holder.currentMsgNo = "v1"; // the user tapped v1 after v2's download began
        // v2's download completes while v1 is current. The path and status 1 are stored, the
        // content is set on v2's message, and the holder's d stays "v1".
        new VoiceDownloadCallback(progress, "/tmp/v2.amr", otherVoice, other, holder, cell,
                WKChatIteMsgFromType.RECEIVED).onComplete("/tmp/v2.amr", "u");
        assertEquals("/tmp/v2.amr", otherVoice.localPath);
        assertEquals(1, other.wkMsg.voiceStatus);
        assertEquals(otherVoice, other.wkMsg.baseContentMsgModel);
        assertEquals("v1", PlayerHolder.player.d);
    }
}

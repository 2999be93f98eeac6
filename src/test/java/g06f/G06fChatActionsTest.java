/*
 * Robolectric tests for click handling on several chat screens. They cover child clicks and long
 * clicks on recycler rows that reach the row's provider with the item and position, member rows
 * that toggle selection along with the confirm button, and a sticker-pack row that closes its
 * dialog and opens the store detail. A fourth test checks that a long press on a profile name
 * shows a copy popup. Each test builds the real adapter or activity, fires the view's own click
 * path, then checks the recorded calls, started intents, popup state or clipboard.
 */
package g06f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.ChatActionClickListener;
import com.chad.library.adapter.base.e_2;
import com.chad.library.adapter.base.provider.a_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.groupmanage.entity.GroupMemberEntity;
import com.chat.groupmanage.ui.ChooseNormalMembersActivity;
import com.chat.rtc.R;
import com.chat.sticker.ui.StickerStoreDetailActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.callback4.CallbackAdapter;
import app.dialog.ActionDialog;
import members.MemberSelectAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class G06fChatActionsTest {

    /** A provider whose row child text1 takes clicks and long clicks; it records what it is given. */
    static final class RecordingProvider extends a_2<Object> {
        /**
         * A click records "item@position" and a long click records "long item@position", so the
         * test can assert the calls and their order as one list.
         */
        final List<Object> clicks = new ArrayList<>();
        /**
         * This value is returned from onChildLongClick; while it is false the long click is
         * reported as not consumed.
         */
        boolean consumeLongClick;

        RecordingProvider() {
            // text1 is registered for both click kinds, and it is the view the test clicks in the
            // second row.
            addChildClickViewIds(android.R.id.text1);
            addChildLongClickViewIds(android.R.id.text1);
        }

        /**
         * Type 0 is the key the test stores this provider under in the adapter's array.
         */
        @Override public int getItemViewType() { return 0; }
        /**
         * The platform's single-line list item layout supplies the text1 view.
         */
        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override public void convert(BaseViewHolder holder, Object item) { }

        @Override
        public void onChildClick(BaseViewHolder helper, View view, Object data, int position) {
            clicks.add(data + "@" + position);
        }

        @Override
        public boolean onChildLongClick(BaseViewHolder helper, View view, Object data, int position) {
            clicks.add("long " + data + "@" + position);
            return consumeLongClick;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void childClicksOfProviderRowsReachTheProviderWithItemAndPosition() {
        Context context = RuntimeEnvironment.getApplication();
        // With two items, the second row sits at position 1 and holds data "b".
        e_2 adapter = new e_2(new ArrayList<>(Arrays.asList("a", "b"))) { };
        // The next line reads the adapter's field a as a kotlin Lazy, takes its SparseArray value
        // and puts this provider under key 0.
        RecordingProvider provider = new RecordingProvider();
        ((SparseArray<Object>) ((kotlin.Lazy<?>) adapter.a).getValue()).put(0, provider);
        RecyclerView list = new RecyclerView(context);
        // The list is not attached to a window; the test reads its children directly.
        list.setAdapter(adapter);

        // Row index 1 holds "b".
        View second = list.getChildAt(1).findViewById(android.R.id.text1);
        // This records "b@1".
        second.performClick();
        // consumeLongClick is still false, so the long click is recorded but performLongClick
        // reports it unhandled.
        assertFalse(second.performLongClick());
        provider.consumeLongClick = true;
        assertTrue(second.performLongClick());
        // Three entries in order: one click, then two long clicks. The second long click is
        // recorded the same way even though it is now consumed.
        assertEquals(Arrays.asList("b@1", "long b@1", "long b@1"), provider.clicks);

        // A holder that is no longer bound (position -1) is ignored.
        BaseViewHolder unbound = new BaseViewHolder(new View(context));
        // A holder that was never bound has adapter position -1, so both listeners return without
        // calling the provider.
        new ChatActionClickListener(unbound, 0, adapter, provider).onClick(second);
        assertFalse(new com.chad.library.adapter.base.ChatActionLongClickListener(unbound, 0, adapter, provider)
                .onLongClick(second));
        // The count is still three, so neither call on the unbound holder reached the provider.
        assertEquals(3, provider.clicks.size());
    }

    @Test
    public void tappingAMemberRowTogglesItsSelectionAndTheSureButton() {
        // Full setup creates rightTv and the other views the test reads after a tap.
        ChooseNormalMembersActivity activity = Robolectric.buildActivity(ChooseNormalMembersActivity.class).setup().get();
        MemberSelectAdapter adapter = new MemberSelectAdapter(activity);
        // The adapter is given the activity and also assigned to the activity's field.
        activity.adapter = adapter;
        GroupMemberEntity member = new GroupMemberEntity();
        member.channelMember = new WKChannelMember();
        member.channelMember.memberName = "Ann";
        // Only the first entity has a channelMember, and only row 0 is tapped.
        adapter.setList(Arrays.asList(member, new GroupMemberEntity()));
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);

        // The first tap checks the member: selectedCount becomes 1 and rightTv becomes VISIBLE.
        list.getChildAt(0).performClick();
        assertTrue(member.isChecked);
        assertEquals(1, activity.selectedCount);
        assertEquals(View.VISIBLE, activity.rightTv.getVisibility());
        // A second tap on the same row undoes the first: the count returns to 0 and rightTv is
        // GONE.
        list.getChildAt(0).performClick();
        assertFalse(member.isChecked);
        assertEquals(0, activity.selectedCount);
        assertEquals(View.GONE, activity.rightTv.getVisibility());
    }

    @Test
    public void stickerPackRowClosesThePreviewAndOpensThatPackInTheStore() {
        // A plain activity hosts the dialog and records the started intent.
        ActivityController<android.app.Activity> controller = Robolectric.buildActivity(android.app.Activity.class).setup();
        android.app.Activity activity = controller.get();
        // The CallbackAdapter is built on the activity, and its target is cast to ActionDialog and
        // shown so that its dismissal can be checked.
        CallbackAdapter dialogAdapter = new CallbackAdapter(activity);
        ActionDialog dialog = (ActionDialog) dialogAdapter.target;
        dialog.show();
        // The provider's context is set to the activity, so the start of the store screen is
        // recorded on that activity's shadow.
        stickerkit.StickerProvider provider = new stickerkit.StickerProvider();
        provider.context = activity;

        // The listener gets the dialog adapter, 5, the provider and the category "cats". One click
        // should both dismiss the dialog and start the detail screen.
        new ChatActionClickListener(dialogAdapter, 5, provider, "cats").onClick(new View(activity));

        assertFalse(dialog.isShowing());
        // getNextStartedActivity returns the next start intent recorded on this activity.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerStoreDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("cats", started.getStringExtra("category"));
    }

    @Test
    public void longPressOnTheUserNameOffersCopyAtThePressPoint() {
        // the screen loads the user's profile; no server answers on this closed port
        com.chat.base.config.ChatConfig.setBaseUrl("http://127.0.0.1:9/v1/");
        // The uid extra "u1" is passed in, and visible() attaches the window so that a popup can
        // appear over the screen.
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("uid", "u1")).setup().visible().get();
        activity.nameTv.setText("Bob");
        long now = SystemClock.uptimeMillis();
        // A down event at (5, 6) gives the following long press a recorded press point.
        activity.nameTv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 6f, 0));

        // performLongClick returns true, and the name's background is then a ColorDrawable with
        // the color999 resource.
        assertTrue(activity.nameTv.performLongClick());
        assertEquals(activity.getColor(R.color.color999),
                ((ColorDrawable) activity.nameTv.getBackground()).getColor());
        // The application shadow tracks the most recent PopupWindow, so the test can reach it
        // without a reference from the screen.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        ((LinearLayout) popup.getContentView()).getChildAt(0).performClick();

        // Clicking the popup's first child closes the popup, copies "Bob" to the clipboard and
        // sets the background colour to 0.
        assertFalse(popup.isShowing());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Bob", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(0, ((ColorDrawable) activity.nameTv.getBackground()).getColor());
    }
}

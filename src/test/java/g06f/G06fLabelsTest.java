/*
 * Robolectric tests for the label and sticker-store screens, run against a local test server.
 * Tapping a label opens its detail for a result, and a delete result removes that label from the
 * list. Picked contacts open a new label detail that carries them. A store entry click opens the
 * pack's detail, and a tab click switches the pager page. Results are fed back through
 * ShadowActivity.receiveResult, so the list's response to each result code can be checked.
 */
package g06f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chat.base.config.ChatConfig;
import com.chat.label.entity.Label;
import com.chat.label.ui.LabelActivity;
import com.chat.label.ui.LabelDetailActivity;
import com.chat.sticker.entity.StoreEntity;
import com.chat.sticker.ui.StickerStoreActivity;
import com.chat.sticker.ui.StickerStoreDetailActivity;
import com.chat.sticker.ui.components.PagerSlidingTabStrip;
import com.lorvevan.wukongim.entity.WKChannel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import dialogs.DeleteLabelCallback;
import flow.UserFlow;
import label.ui.ActionClickListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class G06fLabelsTest {
    /** The screens load from the local server, whatever ran before in this JVM. */
    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class and points the app at the started server's API url before any
        // screen loads.
        ChatConfig.baseUrl = UserFlow.startServer().apiUrl();
    }

    /**
     * Only id and name are set; the detail intent carries these two values.
     */
    private static Label label(String id, String name) {
        Label label = new Label();
        label.id = id;
        label.name = name;
        return label;
    }

    @Test
    public void tappingALabelOpensItsDetailAndADeletedLabelLeavesTheList() {
        LabelActivity activity = Robolectric.buildActivity(LabelActivity.class).setup().get();
        // Row 0 is "7" (family) and row 1 is "8" (work).
        activity.adapter.setList(Arrays.asList(label("7", "family"), label("8", "work")));
        RecyclerView list = activity.recyclerView;
        // Taps go through the app's 500 ms debounce, counted from the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The clock was moved forward 1 s, so this tap on row 1 falls outside the debounce window
        // measured from the clock's start.
        list.getChildAt(1).performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The detail is opened for a result, so its answer comes back to this screen through
        // receiveResult.
        ShadowActivity.IntentForResult opened = shadow.getNextStartedActivityForResult();
        assertEquals(LabelDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("8", opened.intent.getStringExtra("id"));
        assertEquals("work", opened.intent.getStringExtra("name"));

        // The detail screen's "delete" confirmation hands the label's id back.
        LabelDetailActivity detail = Robolectric.buildActivity(LabelDetailActivity.class, opened.intent).setup().get();
        // onClick(1) on the delete callback sets the detail screen's result code and result
        // intent.
        new DeleteLabelCallback(detail).onClick(1);
        ShadowActivity detailShadow = Shadows.shadowOf(detail);
        // The same result intent is delivered with RESULT_CANCELED, and both labels stay in the
        // list.
        shadow.receiveResult(opened.intent, Activity.RESULT_CANCELED, detailShadow.getResultIntent());
        assertEquals(2, activity.adapter.getData().size());
        // With the detail's own result code, label "8" is removed and only "7" remains at index 0.
        shadow.receiveResult(opened.intent, detailShadow.getResultCode(), detailShadow.getResultIntent());
        assertEquals(1, activity.adapter.getData().size());
        assertEquals("7", ((Label) activity.adapter.getData().get(0)).id);
    }

    @Test
    public void pickedContactsOpenANewLabelWithThem() {
        LabelActivity activity = Robolectric.buildActivity(LabelActivity.class).setup().get();
        WKChannel channel = new WKChannel();
        channel.channelID = "u5";
        channel.channelType = 1;
        // One channel, id "u5" and type 1, is handed straight to the callbacks' onLoaded as the
        // picked list.
        activity.callbacks.onLoaded(new ArrayList<>(Arrays.asList(channel)));

        // The new label screen is opened for a result, just like an existing label.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LabelDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The picked channels travel in the "list" extra, and its first element must keep the
        // channel id.
        ArrayList<?> list = (ArrayList<?>) opened.getExtras().get("list");
        assertNotNull(list);
        assertEquals("u5", ((WKChannel) list.get(0)).channelID);
    }

    @Test
    public void storeEntryOpensItsDetailAndATabSwitchesThePage() {
        // The store's adapter is replaced with one whose convert does nothing, so only the list
        // set below matters.
        StickerStoreActivity store = Robolectric.buildActivity(StickerStoreActivity.class).setup().get();
        store.adapter = new com.chad.library.adapter.base.BaseQuickAdapter<StoreEntity,
                com.chad.library.adapter.base.viewholder.BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, StoreEntity item) {
            }
        };
        StoreEntity entity = new StoreEntity();
        entity.category = "cats";
        entity.title = "Cats";
        entity.desc = "d";
        entity.status = 1;
        // The single entry is at index 0, and its category, title and status should reappear as
        // extras.
        store.adapter.setList(Arrays.asList(entity));
        // The listener is built with the store, 0 and 1 and clicked with a null view; it should
        // open the detail for entry 0.
        new ActionClickListener(store, 0, 1).onClick(null);
        Intent opened = Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals(StickerStoreDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("cats", opened.getStringExtra("category"));
        assertEquals("Cats", opened.getStringExtra("title"));
        // The default of 0 keeps a missing "status" extra from passing as 1.
        assertEquals(1, opened.getIntExtra("status", 0));

        // The strip gets its own pager with three plain pages, which are added to and removed from
        // the container as the pager asks.
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(store);
        strip.pager = new ViewPager(store);
        strip.pager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(android.view.View view, Object object) { return view == object; }
            @Override public Object instantiateItem(android.view.ViewGroup container, int position) {
                android.view.View page = new android.view.View(container.getContext());
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(android.view.ViewGroup container, int position, Object object) {
                container.removeView((android.view.View) object);
            }
        });
        // The listener is built with the strip, 2 and 2, and its click should make page 2 current.
        new ActionClickListener(strip, 2, 2).onClick(null);
        assertEquals(2, strip.pager.getCurrentItem());
    }
}

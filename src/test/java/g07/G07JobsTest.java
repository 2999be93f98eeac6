/*
 * Exercises UI pieces and helpers with the main looper paused, so time moves only when idle
 * advances it. The pieces are the sticker and emoji panel, voice playback completion, a
 * size-bounded resource cache and cached insets. Also covered are popup menu measuring, an
 * expandable layout, a cubic Bézier curve, path morphing, an arrow drawable, parcelling of picked
 * media, and copying a downloaded image. Each test builds fresh objects on the application
 * context; only the voice test sets shared state, the uid in UserConfig.
 */
package g07;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.m_2;
import com.bumptech.glide.load.engine.z_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.config.UserConfig;
import com.chat.base.ui.components.ActionBarPopupWindow;
import com.chat.base.utils.ViewUtils;
import com.chat.base.views.expandablelayout.ExpandableLayout;
import com.chat.sticker.entity.EmojiEntity;
import com.chat.sticker.entity.StickerUI;
import com.chat.sticker.ui.components.EmojiView;
import com.chat.uikit.view.CircleProgress;
import com.chat.uikit.view.WaveformView;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKMsg;
import com.xiaomi.push.c1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.arrow.ArrowDrawable;
import app.chat.message.ChatItemModel;
import app.device.insets.DeviceInfo;
import app.device.insets.InsetsProvider;
import app.glide.listener.FileReadyListener;
import app.imaging.ResourceLruCache;
import app.media.MediaInfo2;
import app.sticker.ui.StickerSpanLookup;
import app.ui.effects.CubicBezierInterpolator;
import app.ui.effects.VectorPathDrawer;
import app.ui.effects.VoiceCompletionListener;
import app.ui.effects.VoiceListHolder;
import chat.msg.view.VoiceItemHolder;
import chat.msg.view.VoiceMsgHolder;
import stickerview.StickerViewProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class G07JobsTest {

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due. This
     * is how animations and delayed posts get finished.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds a new panel through its provider on each call, so the tests share no panel state.
     */
    private static EmojiView panel() {
        return (EmojiView) new StickerViewProvider(null).invoke(ctx());
    }

    @Test
    public void stickerPanelPagesToggleDeleteKeyAndCategoryTabs() {
        EmojiView v = panel();
        // Two pages, emoji and then sticker; a position past the end has no title.
        assertEquals(2, v.viewPager.getAdapter().getCount());
        assertEquals("emoji", v.viewPager.getAdapter().getPageTitle(0));
        assertEquals("sticker", v.viewPager.getAdapter().getPageTitle(1));
        assertNull(v.viewPager.getAdapter().getPageTitle(2));

        v.viewPager.setCurrentItem(1, false);
        // The category tabs show at once on the sticker page. The delete key fades out and is
        // invisible once 400 ms have run.
        assertEquals(View.VISIBLE, v.tabList.getVisibility());
        idle(400);
        assertEquals(View.INVISIBLE, v.secondaryView.getVisibility());

        v.viewPager.setCurrentItem(1, false); // reselect: stays on the sticker page
        assertEquals(1, v.viewPager.getCurrentItem());

        v.viewPager.setCurrentItem(0, false);
        idle(400);
        // Back on the emoji page, the delete key is fully shown again and the tabs are gone.
        assertEquals(View.VISIBLE, v.secondaryView.getVisibility());
        assertEquals(1f, v.secondaryView.getAlpha(), 0.01f);
        assertEquals(View.GONE, v.tabList.getVisibility());
    }

    @Test
    public void gridSpansHeadersFullRowExceptLastSticker() {
        EmojiView v = panel();
        List<StickerUI> data = (List<StickerUI>) v.stickerAdapter.getData();
        // Type 0 entries with a title act as headers and type 1 as single stickers, so the list
        // reads header, sticker, header.
        data.addAll(Arrays.asList(new StickerUI(0, "t", "a", null), new StickerUI(1, null, "a", null),
                new StickerUI(0, "t", "b", null)));
        StickerSpanLookup stickers = new StickerSpanLookup(v, 1);
        // On the five-column sticker grid, a header spans all 5 columns and a sticker spans 1.
        assertEquals(5, stickers.getSpanSize(0));
        assertEquals(1, stickers.getSpanSize(1));
        assertEquals(5, stickers.getSpanSize(2)); // a header at the last position (a new user's lone add tile) too

        ArrayList<EmojiEntity> emoji = new ArrayList<>(Arrays.asList(new EmojiEntity(1, "Smileys"), new EmojiEntity(0, "x")));
        // Mode 0 reads the emoji list on an eight-column grid: the category entry spans 8 and an
        // emoji spans 1.
        StickerSpanLookup emojis = new StickerSpanLookup(emoji, 0);
        assertEquals(8, emojis.getSpanSize(0));
        assertEquals(1, emojis.getSpanSize(1));
    }

    @Test
    public void deleteKeyTapDeletesOnceAndHoldRepeats() {
        EmojiView v = panel();
        int[] deletes = {0};
        // Counts every delete the key sends through the "emoji_click" event.
        manager.ChatManager.instance.register("emoji_click", p -> ++deletes[0]);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0);

        assertTrue(v.secondaryView.onTouchEvent(down));
        v.secondaryView.onTouchEvent(up);
        idle(1000);
        // A quick tap deletes exactly once, even after a full second.
        assertEquals(1, deletes[0]);

        deletes[0] = 0;
        v.secondaryView.onTouchEvent(down);
        idle(350);
        // Held for 350 ms with no release, exactly one delete has run so far.
        assertEquals(1, deletes[0]);
        idle(250); // next step comes 100 ms sooner
        assertEquals(2, deletes[0]);
        v.secondaryView.onTouchEvent(up);
        idle(1000);
        // No further deletes arrive after release.
        assertEquals(2, deletes[0]); // release after repeats adds no delete and stops them
    }

    /**
     * Builds a chat row whose message carries the client number, sender, type and voiceStatus that
     * the completion logic reads.
     */
    private static ChatItemModel row(String no, String from, int type, int status) {
        WKMsg m = new WKMsg();
        m.clientMsgNO = no;
        m.fromUID = from;
        m.type = type;
        m.voiceStatus = status;
        return new ChatItemModel(ctx(), m, null);
    }

    /**
     * Makes a holder that looks mid-playback: its item is playing, its waveform has progress and
     * is fresh, and its indicator is at 40.
     */
    private static VoiceItemHolder holder(ChatItemModel item, VoiceMsgHolder provider, float progress) {
        VoiceItemHolder h = new VoiceItemHolder();
        h.item = item;
        item.playing = true;
        h.waveform = new WaveformView(ctx());
        h.waveform.setProgress(progress);
        h.waveform.setFresh(true);
        h.indicator = new CircleProgress(ctx());
        h.indicator.updateProgress(40);
        h.provider = provider;
        return h;
    }

    @Test
    public void voiceCompletionResetsItsRowsAndPlaysNextUnplayedIncoming() {
        UserConfig.setUid("me");
        // Trace from n0: n1 is from "me", n2 is type 1, and n3 has voiceStatus 1. So n4, at index
        // 4, is the first later type 4 row from another user with voiceStatus 0, and its play
        // button gets clicked.
        List<ChatItemModel> rows = Arrays.asList(row("n0", "u2", 4, 1), row("n1", "me", 4, 0),
                row("n2", "u2", 1, 0), row("n3", "u2", 4, 1), row("n4", "u2", 4, 0), row("n5", "u2", 4, 0));
        RecyclerView list = new RecyclerView(ctx());
        com.chad.library.adapter.base.e_2 adapter = new com.chad.library.adapter.base.e_2(new ArrayList<>(rows)) {
        };
        adapter.onAttachedToRecyclerView(list);
        List<Integer> clicked = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            FrameLayout cell = new FrameLayout(ctx());
            CircleProgress play = new CircleProgress(ctx());
            play.setId(R.id.playBtn);
            int at = i;
            // Each cell's play button records its row index, so the click on the next row can be
            // observed.
            play.setOnClickListener(b -> clicked.add(at));
            cell.addView(play);
            list.addView(cell);
        }
        VoiceMsgHolder provider = new VoiceMsgHolder();
        provider.adapter = adapter;
        // Only the holder for n0, the row that finished, is reset; the holder for n3 keeps its
        // progress.
        VoiceItemHolder done = holder(rows.get(0), provider, 0.6f);
        VoiceItemHolder other = holder(rows.get(3), provider, 0.4f);

        c1_2 state = new c1_2();
        int[] ticks = {0};
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable ticker = () -> ticks[0]++;
        state.a = 1234;
        state.c = new ArrayList<>(Arrays.asList(done, other));
        state.d = "n0";
        state.e = handler;
        state.f = ticker;
        // This tick is due after 100 ms but never runs, which shows that completion removed the
        // pending ticker.
        handler.postDelayed(ticker, 100);

        new VoiceCompletionListener(new VoiceListHolder(state)).onCompletion(new MediaPlayer());
        idle(500);
        assertEquals(0, ticks[0]);
        assertEquals(0f, done.waveform.getProgress(), 0f);
        assertFalse(done.waveform.isFresh());
        assertFalse(done.item.playing);
        assertEquals(0, done.indicator.getProgress());
        assertEquals(0.4f, other.waveform.getProgress(), 0f);
        assertTrue(other.item.playing);
        assertEquals(Arrays.asList(4), clicked);
        assertEquals(0, state.a);
    }

    @Test
    public void memoryCacheEvictsOldestToEngineBySize() {
        List<Object> recycled = new ArrayList<>();
        class Res extends z_2 {
            Res(int size) {
                super("r" + size, size);
            }

            @Override
            public void recycle() {
                recycled.add(this);
            }
        }
        // With limit 100, a (60) plus b (50) totals 110, so the oldest entry, a, is evicted and
        // handed to the engine, which recycles it.
        ResourceLruCache cache = new ResourceLruCache(100);
        cache.engine = new m_2();
        Res a = new Res(60);
        Res b = new Res(50);
        cache.put("a", a);
        cache.put("b", b);
        assertNull(cache.get("a"));
        assertSame(b, cache.get("b"));
        assertEquals(Arrays.asList(a), recycled);
        // The total becomes 50 + 1 = 51.
        cache.put("none", null);
        assertEquals(51, cache.getCurrentSize()); // an empty entry still weighs 1

        ResourceLruCache noEngine = new ResourceLruCache(10);
        noEngine.put("big", new Res(20)); // too big: dropped, nobody to recycle it
        assertNull(noEngine.get("big"));
        // recycled still holds only a, from the first cache.
        assertEquals(1, recycled.size());
    }

    @Test
    public void insetsAreCachedPerOrientation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InsetsProvider insets = new InsetsProvider(activity, activity.getWindow());
        // One object per orientation: asking again returns the same object, and the getters return
        // the cached ones.
        DeviceInfo landscape = insets.getDeviceInfo(false);
        DeviceInfo portrait = insets.getDeviceInfo(true);
        assertFalse(landscape.isPortrait());
        assertTrue(portrait.isPortrait());
        assertNotSame(landscape, portrait);
        assertSame(portrait, insets.getDeviceInfo(true));
        assertSame(portrait, insets.getPortraitInfo());
        assertSame(landscape, insets.getLandscapeInfo());
    }

    private static View fixed(LinearLayout parent, int width) {
        View v = new View(ctx());
        parent.addView(v, new LinearLayout.LayoutParams(width, 10));
        return v;
    }

    @Test
    public void popupMenuGivesTaggedItemsOneWidth() {
        ActionBarPopupWindow.ActionBarPopupWindowLayout popup = new ActionBarPopupWindow.ActionBarPopupWindowLayout(ctx());
        LinearLayout items = popup.linearLayout;
        // With equal measuring on, tagged items are widened to the widest visible item.
        popup.measureEqual = true;
        View a = fixed(items, 200);
        View b = fixed(items, 240);
        View tagged = fixed(items, 150);
        tagged.setTag(R.id.width_tag, 180);
        View gone = fixed(items, 900);
        // A gone item is left out, so its 900 width does not count.
        gone.setVisibility(View.GONE);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        items.measure(unspecified, unspecified);
        // The tagged item gets 240, b's width, rather than 180 or 150; the untagged a keeps 200.
        assertEquals(240, tagged.getLayoutParams().width);
        assertEquals(200, a.getLayoutParams().width);
        assertEquals(10, popup.childHeight);
        // The total is the 10 px item height plus 6 dp rounded up to whole pixels.
        assertEquals(10 + ViewUtils.dpToPxCeil(6f), popup.totalHeight);

        popup.measureEqual = false;
        // With equal measuring off, min_width_tag sets a minimum width in dp: here 50 dp,
        // converted and rounded up.
        b.setTag(R.id.min_width_tag, 50);
        items.measure(unspecified, unspecified);
        assertEquals(ViewUtils.dpToPxCeil(50f), b.getMinimumWidth());
    }

    @Test
    public void expandableLayoutSettlesAndIgnoresCancelledRun() {
        ExpandableLayout layout = new ExpandableLayout(ctx());
        // Animated expansion starts in EXPANDING and settles to EXPANDED, with expansion 1, within
        // 400 ms.
        layout.setExpanded(true, true);
        assertEquals(ExpandableLayout.EXPANDING, layout.state);
        idle(400);
        assertEquals(ExpandableLayout.EXPANDED, layout.state);
        assertEquals(1f, layout.expansion, 0f);
        assertEquals(View.VISIBLE, layout.getVisibility());

        layout.setExpanded(false, true);
        idle(100);
        // The layout must end EXPANDED, so the end of the cancelled collapse must not take effect.
        layout.setExpanded(true, true); // the collapse is cancelled mid-way
        idle(400);
        assertEquals(ExpandableLayout.EXPANDED, layout.state);
        assertEquals(1f, layout.expansion, 0f);

        // Without animation the state changes at once and the layout is hidden.
        layout.setExpanded(false, false);
        assertEquals(ExpandableLayout.COLLAPSED, layout.state);
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void easeInOutCurveIsSymmetricAndRejectsBadControlPoints() {
        // A shared constant; only its output is read.
        CubicBezierInterpolator c = CubicBezierInterpolator.EASE_IN_OUT;
        assertEquals(0f, c.getInterpolation(0f), 0.001f);
        assertEquals(0.5f, c.getInterpolation(0.5f), 0.001f);
        assertEquals(1f, c.getInterpolation(1f), 0.001f);
        // Eases in, so at a quarter of the time it has covered less than a quarter.
        assertTrue(c.getInterpolation(0.25f) < 0.25f);
        // Symmetric about the middle: f(0.25) + f(0.75) = 1.
        assertEquals(1f, c.getInterpolation(0.25f) + c.getInterpolation(0.75f), 0.01f);
        // The first and third arguments are x values; -0.1 and 1.5 fall outside [0, 1] and must
        // throw IllegalArgumentException.
        for (double[] bad : new double[][]{{-0.1, 0, 0.5}, {0.2, 0, 1.5}}) {
            try {
                new CubicBezierInterpolator(bad[0], bad[1], bad[2]);
                throw new AssertionError("accepted x out of [0,1]");
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vectorShapesBlendFramesAndArrowFillsItsBounds() {
        VectorPathDrawer drawer = new VectorPathDrawer();
        // Two frames, at positions 0 and 1, with the same commands.
        drawer.parsePathData("M 26 28 L 126 28 L 126 128", 0f);
        drawer.parsePathData("M 26 28 L 226 28 L 226 228", 1f);
        drawer.parsePathData("M 26", 0.3f); // malformed: dropped
        assertEquals(2, drawer.frames.size());
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // At 0.5 the points lie halfway: (26, 28), (176, 28), (176, 178). The drawn path is moved
        // so its start sits at 0 and is scaled by 0.293, so right and bottom both come to 150 ×
        // 0.293 = 43.95.
        drawer.drawInterpolated(canvas, new Paint(), 0.5f);
        RectF b = new RectF();
        drawer.path.computeBounds(b, true);
        assertEquals(0f, b.left, 0.01f);
        assertEquals((176 - 26) * 0.293f, b.right, 0.01f);
        assertEquals((178 - 28) * 0.293f, b.bottom, 0.01f);

        drawer.parsePathData("M 26 28 L 40 40", 0.75f); // different command count from the frame at 1
        drawer.drawInterpolated(canvas, new Paint(), 0.9f);
        drawer.path.computeBounds(b, true);
        // Drawing at 0.9 falls between frames that do not match, so the path from the last draw is
        // kept.
        assertEquals((176 - 26) * 0.293f, b.right, 0.01f); // nothing rebuilt

        ArrowDrawable arrow = new ArrowDrawable();
        arrow.setColor(Color.RED);
        arrow.setBounds(0, 0, 90, 90);
        Bitmap bmp = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        arrow.draw(new Canvas(bmp));
        arrow.path.computeBounds(b, true);
        // The arrow's path fills the 90 × 90 bounds exactly.
        assertEquals(new RectF(0, 0, 90, 90), b);
        assertEquals(Color.RED, bmp.getPixel(45, 80)); // head near the tip
        assertEquals(Color.RED, bmp.getPixel(45, 5)); // shaft at the top
        // A corner away from the arrow stays transparent.
        assertEquals(0, bmp.getPixel(5, 5));
    }

    @Test
    public void pickedMediaInfoSurvivesParcel() {
        app.media.MediaDraft draft = new app.media.MediaDraft();
        draft.size = 2048;
        draft.width = 640;
        draft.height = 480;
        draft.uri = Uri.parse("content://media/1");
        MediaInfo2 info = new MediaInfo2(draft);
        info.setOriginal(true);
        Parcel p = Parcel.obtain();
        info.writeToParcel(p, 0);
        // Rewinds the parcel so reading starts at the first written value.
        p.setDataPosition(0);
        MediaInfo2 back = MediaInfo2.CREATOR.createFromParcel(p);
        assertEquals(2048, back.getSize());
        assertEquals(640, back.getWidth());
        assertEquals(480, back.getHeight());
        assertTrue(back.isOriginal());
        // Edited was never set, so it comes back false.
        assertFalse(back.isEdited());
        assertEquals(draft.uri, back.getUri());
    }

    @Test
    public void downloadedImageIsCopiedThenReportedOnlyWhenPresent() throws Exception {
        File dir = Files.createTempDirectory("g07").toFile();
        File src = new File(dir, "img.bin");
        try (FileOutputStream out = new FileOutputStream(src)) {
            out.write(new byte[]{1, 2, 3});
        }
        String target = new File(dir, "copy.bin").getPath();
        int[] done = {0};
        new FileReadyListener(target, (app.callback.Callback) () -> done[0]++, 1)
                .e(new File(dir, "missing"), "url", DataSource.REMOTE);
        assertEquals(0, done[0]);
        assertFalse(new File(target).exists());
        // An existing file is copied byte for byte to the target, and then the callback runs once.
        new FileReadyListener(target, (app.callback.Callback) () -> done[0]++, 1).e(src, "url", DataSource.REMOTE);
        assertEquals(1, done[0]);
        assertTrue(Arrays.equals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(target).toPath())));
    }
}

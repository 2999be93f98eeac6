/*
 * Covers several separate app jobs: normalising server addresses, upload callbacks, the
 * prohibited-word table mapper, delete mode in a label's member list, and the login-auth flow.
 * Callbacks are captured with Recorder. Screens are built with Robolectric, and started screens,
 * results and toasts are read from Robolectric's shadows.
 */
package g06intB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.MatrixCursor;

import com.chat.base.entity.S3VersionData;
import com.chat.label.entity.LabelMember;
import com.chat.label.ui.LabelDetailActivity;
import com.chat.login.ui.InputLoginAuthVerifCodeActivity;
import com.chat.login.ui.LoginAuthActivity;
import com.chat.uikit.enity.ProhibitWord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import chat.upload.UploadCallbackTask;
import chat.upload.UploadData;
import db.prohibit.ProhibitWordMapper;
import kotlin.Triple;
import label.ui.LabelMemberClickListener;
import lambda.types.p_2;
import loginlisteners.LoginAuthResultListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class G06BJobsTest {

    /** Records the (key, value) pairs a p_2 callback receives. */
    static final class Recorder implements p_2 {
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public Object invoke(Object a, Object b) {
            // Keeps each call as a two-element array, in arrival order.
            calls.add(new Object[]{a, b});
            return null;
        }
    }

    @Test
    public void serverAddressesAreNormalised() {
        S3VersionData d = new S3VersionData();
        d.http_url = "https://api.example/v1/";
        d.wss_url = "im.example:5200/";
        assertEquals("https://api.example/v1", d.getApiUrl());
        assertEquals("wss://im.example:5200", d.getWssUrl());
        d.http_url = "api.example";
        d.wss_url = "";
        assertEquals("https://api.example", d.getApiUrl());
        assertEquals("", d.getWssUrl());
    }

    @Test
    public void uploadTaskReportsProgressAsWholePercentAndCompletion() {
        Recorder progress = new Recorder();
        Recorder complete = new Recorder();
        Triple<Object, Object, Object> callbacks = new Triple<>(progress, complete, null);
        UploadData data = new UploadData("k1");
        data.transferred = 511;
        data.total = 2048;
        // Action 1 reports progress: 511 / 2048 is 24.95 %, reported as the whole number 24.
        // Action 0 below reports completion with the key and the result set just before it.
        new UploadCallbackTask(callbacks, data, 1).run();
        data.result = "ok";
        new UploadCallbackTask(callbacks, data, 0).run();
        assertEquals(24, progress.calls.get(0)[1]);
        assertEquals("k1", complete.calls.get(0)[0]);
        assertEquals("ok", complete.calls.get(0)[1]);
        // A missing callback triple is ignored.
        new UploadCallbackTask(null, data, 0).run();
    }

    @Test
    public void prohibitWordRowKeepsIdInSidAndToleratesMissingVersion() {
        ProhibitWord w = new ProhibitWord();
        w.id = 7;
        w.content = "bad";
        w.is_deleted = 1;
        w.version = 3;
        w.created_at = "2024-01-01";
        ContentValues v = ProhibitWordMapper.toValues(w);
        // The word's id is written to the column "sid".
        assertEquals(7, (int) v.getAsInteger("sid"));
        // The cursor has no version column, so reading it back must fall back to 0.
        MatrixCursor c = new MatrixCursor(new String[]{"content", "is_deleted", "sid", "created_at"});
        c.addRow(new Object[]{"bad", 1, 7, "2024-01-01"});
        c.moveToFirst();
        ProhibitWord back = ProhibitWordMapper.fromCursor(c);
        assertEquals(7, back.id);
        assertEquals("bad", back.content);
        assertEquals(0L, back.version);
        assertNotNull(ProhibitWordMapper.instance);
    }

    private static LabelMember member(String uid) {
        LabelMember m = new LabelMember();
        m.setUid(uid);
        return m;
    }

    @Test
    public void labelMembersEnterDeleteModeAndRemoveTappedMember() {
        LabelDetailActivity activity = Robolectric.buildActivity(LabelDetailActivity.class).setup().get();
        // The last two entries have uids "-1" and "-2". Tapping the one at position 3 turns on
        // delete mode, which drops both and flags the real members.
        activity.getMemberAdapter().setList(java.util.Arrays.asList(member("u1"), member("u2"), member("-1"), member("-2")));
        LabelMemberClickListener listener = new LabelMemberClickListener(activity);
        android.view.View row = new android.view.View(activity);
        listener.onItemClick(activity.getMemberAdapter(), row, 3);
        assertEquals(2, activity.getMemberAdapter().getData().size());
        assertTrue(activity.getMemberAdapter().getData().get(0).isShowDelete());
        // In delete mode a tap removes that member, here u1, and memberCount drops to 1.
        listener.onItemClick(activity.getMemberAdapter(), row, 0);
        assertEquals(1, activity.getMemberAdapter().getData().size());
        assertEquals("u2", activity.getMemberAdapter().getData().get(0).getUid());
        assertEquals(1, activity.memberCount);
        // a touch on the list outside the rows leaves delete mode: the add and remove entries are back
        android.view.View list = activity.findViewById(com.chat.rtc.R.id.recyclerView);
        // Touches the list's bottom edge, below the one remaining row.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, list.getHeight() - 1, 0));
        // Three rows again: u2 plus the two restored entries.
        assertEquals(3, activity.getMemberAdapter().getData().size());
        assertFalse(activity.getMemberAdapter().getData().get(0).isShowDelete());
    }

    @Test
    public void loginAuthOpensCodeScreenOnlyOn200AndClosesOnOk() {
        Intent start = new Intent().putExtra("uid", "u9").putExtra("phone", "0086123");
        LoginAuthActivity activity = Robolectric.buildActivity(LoginAuthActivity.class, start).setup().get();
        LoginAuthResultListener listener = new LoginAuthResultListener(activity);
        // A non-200 result shows the message as a toast and opens nothing.
        listener.onResult(400, "refused");
        assertEquals("refused", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());

        listener.onResult(200, "");
        // The code screen is started for a result and carries the uid and phone from the intent
        // that opened this screen.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InputLoginAuthVerifCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u9", next.getStringExtra("uid"));
        assertEquals("0086123", next.getStringExtra("phone"));

        listener.onActivityResult(new androidx.activity.result.b_2(Activity.RESULT_CANCELED, null));
        assertFalse(activity.isFinishing());
        // Only RESULT_OK from the code screen closes this one, which passes RESULT_OK on.
        listener.onActivityResult(new androidx.activity.result.b_2(Activity.RESULT_OK, null));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}

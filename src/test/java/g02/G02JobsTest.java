/*
 * Covers three jobs: the text shown for a recalled message, the friend-sync callback, and the two
 * entry points of ResultCallback. The friend-sync callback writes friends into the WKIM channel
 * store and saves the sync version. Both ResultCallback entry points funnel into onResult. The
 * revoke and sync tests write to WKIM's stores, UserConfig and ConfigStore, all process-wide.
 */
package g02;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import app.chat.message.RevokeTextBuilder;
import com.chat.base.config.ConfigStore;
import com.chat.base.config.UserConfig;
import com.chat.uikit.enity.UserInfo;
import com.google.common.reflect.x_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKMsg;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Revoke banner text, friend sync into the messaging store, and the two result-callback forms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class G02JobsTest {
    @Test
    public void revokeTextNamesWhoRevoked() {
        UserConfig.setUid("me");
        WKMsg mine = new WKMsg();
        mine.fromUID = "me";
        // A message whose sender is the current uid is worded in the second person.
        assertEquals("You recalled a message", RevokeTextBuilder.getRevokeText(mine));

        WKChannelMember admin = new WKChannelMember();
        admin.channelID = "g1";
        admin.channelType = 2;
        admin.memberUID = "boss";
        admin.memberName = "Boss";
        WKIM.getInstance().getChannelMembersManager().save(Collections.singletonList(admin));
        WKMsg other = new WKMsg();
        other.channelID = "g1";
        other.channelType = 2;
        other.fromUID = "u2";
        // For someone else's message, the revoker uid is looked up among the saved members of
        // channel g1, type 2. That is why the member name Boss appears in the text.
        other.remoteExtra.revoker = "boss";
        assertEquals("Boss recalled a message", RevokeTextBuilder.getRevokeText(other));
    }

    @Test
    public void friendSyncStoresChannelsAndVersion() {
        UserInfo friend = new UserInfo();
        friend.uid = "f1";
        friend.name = "Ann";
        friend.remark = "Annie";
        friend.version = 9;
        int[] code = {0};
        x_2 sync = new x_2(null, "friend_version", new listener.ResultListener() {
            @Override
            public void onResult(int c, String m) {
                code[0] = c;
            }
        }, 4);
        List<Object> list = new ArrayList<>();
        list.add(friend);
        sync.onSuccess(list);
        // The friend is stored as a type-1 channel under its uid. The remark, not the name, is
        // expected in channelRemark, and follow is expected to be 1.
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel("f1", (byte) 1);
        assertEquals("Annie", channel.channelRemark);
        assertEquals(1, channel.follow);
        assertEquals(9L, ConfigStore.getInstance().getLong("friend_version", 0));
        // The listener's 200 arrives through the main looper, so the looper is advanced 600 ms
        // before the code is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(200, code[0]);
    }

    @Test
    public void resultCallbackFormsReachEachOther() {
        String[] got = {""};
        callback.ResultCallback byResult = new callback.ResultCallback() {
            @Override
            public void onResult(int code, String message) {
                got[0] = code + message;
            }
        };
        byResult.onFail(500, "x");
        assertEquals("500x", got[0]);
        byResult.onSuccess(null);
        // onSuccess reports 200 through onResult. Getting "200" rather than "200null" shows that
        // the message passed along is empty, not null.
        assertEquals("200", got[0]);
    }
}

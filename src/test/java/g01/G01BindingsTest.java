/*
 * Inflates nine generated view bindings through one LayoutInflater over the Robolectric
 * application and checks that one bound view field of each is non-null. A test fails if inflation
 * throws or if the layout no longer holds the view that the binding field expects. The tests share
 * nothing but the inflater, so they can run in any order.
 */
package g01;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import app.main.ActivityMainBinding;
import app.ui.binding.BackupMessageBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding2.SearchAllMembersBinding;
import app.ui.binding2.SearchChatMsgWithDateBinding;
import com.chat.extend.databinding.ItemNetworkCheckBinding;
import com.chat.extend.databinding.ItemNetworkLinesBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import ui.binding2.ActLoginAuthVerifCodeBinding;
import ui.binding2.ActPerfectUserInfoBinding;

/** Each view binding inflates its layout and finds the views it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class G01BindingsTest {
    /**
     * Built from the application context rather than an activity. JUnit creates a new test object
     * for each method, so every test gets its own inflater.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test public void splash() { assertNotNull(ActivityMainBinding.inflate(inflater).appVersion); }
    @Test public void settings() { assertNotNull(SettingsBinding.inflate(inflater).imageCacheText); }
    @Test public void backup() { assertNotNull(BackupMessageBinding.inflate(inflater).startButton); }
    @Test public void searchMembers() { assertNotNull(SearchAllMembersBinding.inflate(inflater).searchInput); }
    @Test public void searchByDate() { assertNotNull(SearchChatMsgWithDateBinding.inflate(inflater).recyclerView); }
    @Test public void verifyCode() { assertNotNull(ActLoginAuthVerifCodeBinding.inflate(inflater).sureButton); }
    @Test public void perfectUserInfo() { assertNotNull(ActPerfectUserInfoBinding.inflate(inflater).avatarView); }
    @Test public void networkCheck() { assertNotNull(ItemNetworkCheckBinding.inflate(inflater).arcProgress); }
    @Test public void networkLines() { assertNotNull(ItemNetworkLinesBinding.inflate(inflater).shimmerText); }
}

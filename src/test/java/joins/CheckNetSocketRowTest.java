/*
 * Assembles CheckNetActivity by hand, without its lifecycle: the binding is inflated from the
 * application, and the status adapter gets a NetworkCheckItem view for NetworkStatus rows. Two
 * rows are set, "api" then "im". A NetworkSpeedCallback for the activity then reports a socket
 * result, and the second row's speed text is read back.
 */
package joins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.chat.extend.ui.CheckNetActivity;
import com.chat.extend.ui.NetworkCheckItem;
import com.chat.extend.ui.NetworkSpeedCallback;
import databinding.ActivityCheckNetBinding;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tools.utils.helper.data.NetworkStatus;

/** The socket ping result shows on the IM status row (row 1) through textSocketSpeed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckNetSocketRowTest {
    @Test
    public void socketPingResultShowsOnRowOne() {
        CheckNetActivity activity = new CheckNetActivity();
        activity.wkVBinding = ActivityCheckNetBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        activity.statusAdapter.register(NetworkStatus.class, new NetworkCheckItem());
        activity.statusAdapter.setItems(Arrays.asList(new NetworkStatus("api", "", 0L, false),
                new NetworkStatus("im", "", 0L, false)));
        activity.wkVBinding.statusList.setAdapter(activity.statusAdapter);
        // Reports success with 42; the test expects it on row 1, the "im" row, not on row 0.
        new NetworkSpeedCallback(activity).invoke(true, 42L);
        // Idling the main looper runs whatever the callback posted and lets the list lay out its
        // rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView speed = activity.wkVBinding.statusList.getChildAt(1).findViewById(com.funny.chat.R.id.speed);
        assertEquals("42", speed.getText().toString());
    }
}

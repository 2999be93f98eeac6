/*
 * Builds the telemetry scheduler config from its factory and checks sample entries: 30000 for the
 * default priority, 1000 for the highest, and a one-element flag set for the very low priority.
 */
package g02;

import static org.junit.Assert.assertEquals;

import com.google.android.datatransport.Priority;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import scheduling.SchedulerConfig;
import transport.SchedulerConfigFactory;

/** The telemetry scheduler config gives every priority its upload timing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SchedulerConfigTest {
    @Test
    public void everyPriorityHasTiming() {
        // get() returns Object, hence the cast.
        SchedulerConfig config = (SchedulerConfig) new SchedulerConfigFactory().get();
        assertEquals(30000L, config.get(Priority.DEFAULT).delta);
        assertEquals(1000L, config.get(Priority.HIGHEST).delta);
        assertEquals(1, config.get(Priority.VERY_LOW).flags.size());
    }
}

/*
 * Binds a PagerSlidingTabStrip to a ViewPager whose adapter has three pages. It then taps the
 * third tab and checks that the pager moved to that page and the tab is selected.
 */
package joins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.chat.sticker.ui.components.PagerSlidingTabStrip;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tab of the sliding tab strip shows its page and becomes the selected tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabStripTest {
    @Test
    public void tappingTabShowsItsPage() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            // Each page is a bare View added to the container and serves as its own key, so
            // isViewFromObject compares by identity.
            public int getCount() { return 3; }
            public boolean isViewFromObject(View view, Object object) { return view == object; }
            public Object instantiateItem(android.view.ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(RuntimeEnvironment.getApplication());
        strip.setViewPager(pager);
        // The strip makes one tab per page when it is given the pager.
        assertEquals(3, strip.tabsContainer.getChildCount());
        strip.tabsContainer.getChildAt(2).performClick();
        // Tab index 2 maps to page index 2.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(strip.tabsContainer.getChildAt(2).isSelected());
    }
}

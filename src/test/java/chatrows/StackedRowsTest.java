/*
 * Builds a bare RecyclerView with a LinearLayoutManager and a two-row adapter of TextViews inside
 * a plain Activity, measures and lays it out within 400 by 400, and compares the edges of the two
 * rows in each orientation.
 */
package chatrows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The list stand-in stacks its rows: each row starts below the previous one (beside it when horizontal). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StackedRowsTest {
    /**
     * The adapter always reports 2 items and its bind does nothing, so both rows read "row";
     * without the layout call the list would have no laid-out children for getChildAt to return.
     */
    private static RecyclerView list(Activity activity, int orientation) {
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setText("row");
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(row) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 2; }
        });
        // AT_MOST with 400 on both axes caps the list at 400 by 400 pixels while letting it size
        // to its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 400, 400);
        return view;
    }

    @Test
    public void rowsFollowEachOther() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView vertical = list(activity, RecyclerView.VERTICAL);
        // A nonzero bottom rules out rows of zero height, for which the equality below would hold
        // trivially.
        assertTrue(vertical.getChildAt(0).getBottom() > 0);
        assertEquals(vertical.getChildAt(0).getBottom(), vertical.getChildAt(1).getTop());
        RecyclerView horizontal = list(activity, RecyclerView.HORIZONTAL);
        // Horizontally the same rule holds along x: row 0's right edge is row 1's left edge.
        assertEquals(horizontal.getChildAt(0).getRight(), horizontal.getChildAt(1).getLeft());
    }
}

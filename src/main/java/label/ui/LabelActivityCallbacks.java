/*
 * Forwards activity-result, list-loaded and item-click events to a LabelActivity. Results go to
 * its static handleResult, clicks pass through ClickUtils with the item position, and a loaded
 * list opens LabelDetailActivity through the activity's result launcher.
 */
package label.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.j_2;
import com.chat.label.ui.LabelActivity;
import com.chat.label.ui.LabelDetailActivity;

import java.util.ArrayList;

import chatmodel.ListCallback;
import listener.ItemViewClickListener;
import util.ClickUtils;

public final class LabelActivityCallbacks implements ActivityResultCallback, ListCallback, ItemViewClickListener  {

    public final LabelActivity activity;

    public LabelActivityCallbacks(LabelActivity activity) { this.activity = activity; }

    @Override
    public void onActivityResult(Object o) {
        LabelActivity.handleResult(activity, (androidx.activity.result.b_2) o);
    }

    @Override
    public void onItemClick(j_2 adapter, View view, int i) {
        ClickUtils.handleClick(view, new ActionClickListener(activity, i, 0));
    }

    @Override
    public void onLoaded(ArrayList arrayList) {
        Intent intent = new Intent(activity, LabelDetailActivity.class);
        // The list is stored under the key "list" as a parcelable list, so every element must
        // implement Parcelable.
        intent.putParcelableArrayListExtra("list", arrayList);
        activity.resultLauncher.launch(intent);
    }
}

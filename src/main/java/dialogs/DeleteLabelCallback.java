package dialogs;

import android.app.Activity;
import android.content.Intent;

import com.chat.base.utils.ClickCallback;
import com.chat.label.ui.LabelDetailActivity;

/**
 * Confirmation of "delete this label": the sure button (which == 1) closes the label screen with
 * a result telling the label list to delete it (by its "id"); cancel does nothing.
 */
public final class DeleteLabelCallback implements ClickCallback {
    public final LabelDetailActivity activity;

    public DeleteLabelCallback(LabelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        if (which == 1) {
            Intent data = new Intent();
            data.putExtra("delete", true);
            data.putExtra("id", activity.getIntent().getStringExtra("id"));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}

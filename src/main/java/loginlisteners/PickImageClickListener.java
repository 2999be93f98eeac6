/*
 * Click handler for PerfectUserInfoActivity. Index 0 opens the media chooser restricted to
 * ChooseMimeType.img, and the picked media comes back through a DispatchCallback around the
 * activity. Any other index calls onSubmitClick.
 */
package loginlisteners;

import android.view.View;

import app.callback4.DispatchCallback;
import com.chat.base.glide.ChooseMimeType;
import com.chat.login.ui.PerfectUserInfoActivity;
import app.gallery.glide.ImageLoaderHolder;

public final class PickImageClickListener implements View.OnClickListener {
    public final int action;
    public final PerfectUserInfoActivity activity;

    public PickImageClickListener(PerfectUserInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageLoaderHolder.mediaUtils.chooseMedia(this.activity, 1, true, ChooseMimeType.img, false, true, new DispatchCallback(this.activity, 9));
                return;
            // Any index other than 0 submits, so a new action needs its own case.
            default:
                PerfectUserInfoActivity.onSubmitClick(this.activity);
                return;
        }
    }
}

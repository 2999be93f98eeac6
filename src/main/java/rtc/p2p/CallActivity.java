package rtc.p2p;

import android.content.Context;
import android.view.View;

import androidx.activity.q_2;

/**
 * One-to-one audio/video call screen.
 */
public class CallActivity extends q_2 {
    /** The screen's minimise action: leaves the screen while the call goes on. */
    public static void onActionClick(View view) {
        Context context = view.getContext();
        if (context instanceof CallActivity) {
            ((CallActivity) context).moveTaskToBack(true);
        }
    }
}

// Stand-in for the cast SDK's expanded-controller update step: the activity and its media client.
package castcontrol;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class ControllerUpdater {
    public final ExpandedControllerActivity activity;
    public final Object mediaClient;

    public ControllerUpdater(ExpandedControllerActivity activity, Object mediaClient) {
        this.activity = activity;
        this.mediaClient = mediaClient;
    }
}

// Stand-in for the CJT camera library's state machine base: the context and the camera view its states work on.
package machine;

import android.content.Context;

public class CameraStateMachine {
    public final Context context;
    /** The camera view (a JCameraView). */
    public final Object view;

    public CameraStateMachine(Context context, Object view) {
        this.context = context;
        this.view = view;
    }
}

// Stand-in for the CJT camera library's CameraMachine: keeps the current state and hands each
// camera action to it.
package machine;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import state.CameraState;

public class CameraMachine extends CameraStateMachine {
    /** The state actions go to now. */
    public CameraState state;
    /** The preview state, which the machine returns to after a capture or recording. */
    public CameraState previewState;

    public CameraMachine(Context context, Object view, CameraState previewState) {
        super(context, view);
        this.previewState = previewState;
        this.state = previewState;
    }

    public void zoom(float zoom, int type) {
        if (state != null) state.zoom(zoom, type);
    }

    public void capture() {
        if (state != null) state.takePhoto();
    }

    public void record(Surface surface, float screenProp) {
        // the host's preview view gives no surface: the recording previews into a detached one
        if (surface == null) surface = new Surface(new SurfaceTexture(0));
        if (state != null) state.startRecording(surface, screenProp);
    }

    public void stopRecord(long time, boolean isShort) {
        if (state != null) state.stopRecording(time, isShort);
    }
}

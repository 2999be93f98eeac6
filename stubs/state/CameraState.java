// Stand-in for the in-chat video camera's state interface (CJT State): what the state machine asks of its current state.
package state;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.conference.DispatchingHandler;

public interface CameraState {
    void startPreview(SurfaceHolder holder, float screenProp);

    void openCamera(SurfaceHolder holder, float screenProp);

    void setFlashMode(String mode);

    void focusAt(float x, float y, DispatchingHandler callback);

    void takePhoto();

    void startRecording(Surface surface, float screenProp);

    void stopRecording(long isShort, boolean isCancel);

    void cancelFocus(SurfaceHolder holder, float screenProp);

    void logPreviewIdle();

    void zoom(float zoom, int type);

    void reset();
}

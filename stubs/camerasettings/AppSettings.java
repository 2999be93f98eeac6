// Stand-in for the JCameraView (CJT camera library) CameraInterface singleton: preview start (no camera here).
package camerasettings;

import android.view.SurfaceHolder;

public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    public boolean previewing;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public void startPreview(SurfaceHolder holder, float screenProp) {
        previewing = holder != null;
    }
}

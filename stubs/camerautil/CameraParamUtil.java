// Stand-in for the JCameraView (CJT camera library) camera parameter helper: devices recorded at a low bitrate.
package camerautil;

public final class CameraParamUtil {
    public static final String[] lowBitrateDevices = {};

    private CameraParamUtil() {
    }
}

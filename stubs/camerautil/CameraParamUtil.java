// Stand-in for the JCameraView (CJT camera library) camera parameter helper: devices recorded at a low bitrate.
package camerautil;

public final class CameraParamUtil {
    /** Seven slots, as the recorder reads; no device here needs the low rate. */
    public static final String[] lowBitrateDevices = new String[7];

    private CameraParamUtil() {
    }
}

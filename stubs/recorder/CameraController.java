// Stand-in for the in-chat video camera's Camera1 controller (CJT CameraInterface): camera state plus open/preview/focus/release;
// on the host, the preview gives a grey frame and recordings go through CameraRecorder.
package recorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;

import java.util.Arrays;
import java.util.Collections;

public final class CameraController {
    private static volatile CameraController instance;

    public Camera camera;
    public Camera.Parameters parameters;
    public MediaRecorder mediaRecorder;
    public boolean isRecording;
    public boolean isPreviewing;
    public int zoomLevel;
    public int recordZoomLevel;
    public int angle;
    public int cameraOrientation = 90;
    public int pictureRotation;
    public int backCameraId = -1;
    public int frontCameraId = -1;
    public int selectedCameraId = -1;
    public byte[] previewData;
    public Bitmap videoFirstFrame;
    public int defaultVideoWidth = 640;
    public int defaultVideoHeight = 480;
    public int videoBitRate = 1600000;
    public String saveVideoPath = "";
    public String videoFileName;
    public String videoFilePath;

    private CameraController() {
        int count;
        try {
            count = Camera.getNumberOfCameras();
        } catch (RuntimeException e) {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK && backCameraId < 0) backCameraId = i;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && frontCameraId < 0) frontCameraId = i;
        }
        selectedCameraId = backCameraId;
    }

    public static CameraController getInstance() {
        if (instance == null) {
            synchronized (CameraController.class) {
                if (instance == null) instance = new CameraController();
            }
        }
        return instance;
    }

    public synchronized void openCamera(int id) {
        if (camera != null || id < 0) return;
        try {
            camera = Camera.open(id);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            cameraOrientation = info.orientation;
            parameters = null;
        } catch (RuntimeException e) {
            camera = null;
        }
    }

    public synchronized void startPreview(SurfaceHolder holder, float screenProp) {
        if (camera == null) return;
        // the host's MediaRecorder writes no file: each recording goes through a CameraRecorder
        if (mediaRecorder == null) mediaRecorder = new CameraRecorder(this);
        if (isPreviewing) return;
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(cameraOrientation);
            camera.setPreviewCallback((data, cam) -> previewData = data);
            camera.startPreview();
            isPreviewing = true;
            // the host's camera has no sensor: its preview is one grey NV21 frame of the preview size
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewData = new byte[size.width * size.height * 3 / 2];
            Arrays.fill(previewData, (byte) 128);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void releaseCamera() {
        if (camera == null) return;
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.setPreviewDisplay(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        camera.release();
        camera = null;
        parameters = null;
        isPreviewing = false;
    }

    /** Focuses the camera on the tapped point (an area of 1/10 of the view around it). */
    public void handleFocus(Context context, float x, float y, Object callback) {
        Camera current = camera;
        if (current == null) return;
        try {
            Camera.Parameters params = current.getParameters();
            if (params.getMaxNumFocusAreas() > 0) {
                int width = context.getResources().getDisplayMetrics().widthPixels;
                int height = context.getResources().getDisplayMetrics().heightPixels;
                int cx = width == 0 ? 0 : (int) (x / width * 2000 - 1000);
                int cy = height == 0 ? 0 : (int) (y / height * 2000 - 1000);
                int left = Math.max(-1000, cx - 100), top = Math.max(-1000, cy - 100);
                android.graphics.Rect rect = new android.graphics.Rect(left, top,
                        Math.min(1000, left + 200), Math.min(1000, top + 200));
                params.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 800)));
            }
            current.cancelAutoFocus();
            current.setParameters(params);
            // The callback argument is ignored in this stub, so the caller is never told that
            // focusing has ended, unlike CJT's CameraInterface, which reports a finished focus to
            // the callback it was given.
            current.autoFocus((success, cam) -> { });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

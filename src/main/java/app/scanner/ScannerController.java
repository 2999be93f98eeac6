/*
 * Coordinates a barcode scanning session on a PreviewView. The constructor builds the result
 * holder and its observer, scale-gesture touch handling, a beep player and a light-sensor
 * listener; startCamera then picks preview and analysis sizes and requests a camera provider whose
 * completion is handled on the main executor. FrameAnalyzer reads active, paused, barcodeDecoder
 * and selfRef for each frame and posts results back through resultLiveData. Torch calls go through
 * the LifecycleCamera in camera, and release() stops analysis, unregisters the sensor, closes the
 * player and calls g() on the provider.
 */
package app.scanner;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.e_2;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.v_2;

import app.bridge.CompatUtils;
import app.callback4.CallbackAdapter;
import app.sticker.ui.ActionRunnable;
import feedback.BeepPlayer;
import feedback.LightSensorListener;
import com.canhub.cropper.e0_2;
import com.king.logx.LogX;
import concurrent.ListenableResult;
import decoder.BarcodeDecoder;
import gesture.PreviewTouchListener;
import loginlisteners.LiveDataObserver;
import ratio.AspectRatioChoice;
import resolution.ResolutionSpec;

public final class ScannerController {

    public final Context context;
    /**
     * Created and observed in the constructor; FrameAnalyzer posts a ScanResult2 or null into it
     * through k.
     */
    public final g0_2 resultLiveData;
    public final v_2 lifecycleOwner;
    public final BeepPlayer soundPlayer;
    public final PreviewView previewView;

    public View overlayView;
    public BarcodeDecoder barcodeDecoder;
    public long lastEventTime;
    public boolean zoomEnabled;
    public Object tag;

    public LifecycleCamera camera;
    public ListenableResult cameraProviderFuture;
    public ResolutionSpec resolutionSelector;

    public final LightSensorListener lightSensorListener;

    /**
     * Wraps this controller with code 28; FrameAnalyzer casts its target back to ScannerController
     * to reach resultLiveData.
     */
    public final CallbackAdapter selfRef;

    public float initialZoom;
    public float currentZoom;

    /**
     * Volatile so writes made on one thread are seen by FrameAnalyzer.a, which checks both flags
     * before every decode; active starts true and release() sets it false.
     */
    public volatile boolean paused;
    public volatile boolean active = true;

    public ScannerController(Context context, v_2 lifecycleOwner, PreviewView previewView) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        resultLiveData = new g0_2();
        resultLiveData.e(lifecycleOwner, new LiveDataObserver(this, 1));

        selfRef = new CallbackAdapter(this, 28);

        // Touches on the preview go to PreviewTouchListener, which is handed this scale detector;
        // the e0_2 listener receives the detector's scale events for this controller.
        ScaleGestureDetector gestureDetector = new ScaleGestureDetector(context, new e0_2(this, 1));
        previewView.setOnTouchListener(new PreviewTouchListener(this, gestureDetector, 1));

        soundPlayer = new BeepPlayer(context.getApplicationContext());

        LightSensorListener listener = new LightSensorListener();
        SensorManager sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        listener.sensorManager = sensorManager;
        // getDefaultSensor returns null on devices without a light sensor; the listener is still
        // created and enabled but is registered only when a sensor exists, and release() checks
        // the same field before unregistering.
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        listener.lightSensor = lightSensor;
        listener.enabled = true;
        lightSensorListener = listener;
        if (lightSensor != null) {
            sensorManager.registerListener(lightSensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        // The callback is a new FrameAnalyzer bound to this controller, whose setOverlayVisible
        // can show or hide overlayView.
        lightSensorListener.callback = new FrameAnalyzer(this);
    }

    /**
     * Toggle the torch mode manually.
     * @param isActive whether the torch is activated.
     */
    public void enableTorch(boolean isActive) {
        // Does nothing when no camera is bound or when camera.c.q.b.e() returns false; otherwise
        // the request is passed to camera.c.p.d.
        if (camera != null && camera.c.q.b.e()) {
            camera.c.p.d(isActive);
        }
    }

    public boolean isTorchOn() {
        LifecycleCamera currentCamera = camera;
        if (currentCamera != null) {
            // Only a current value of 1 counts as on; a null camera, a null value or any other
            // number gives false.
            Integer torchState = (Integer) currentCamera.c.q.b.i().d();
            if (torchState != null && torchState.intValue() == 1) {
                return true;
            }
        }
        return false;
    }

    public void release() {
        // Cleared first so FrameAnalyzer.a stops decoding new frames before the resources below
        // are torn down; overlayView is set to null so the sensor callback's setOverlayVisible
        // then does nothing.
        active = false;
        overlayView = null;
        if (lightSensorListener != null) {
            SensorManager sensorManager = lightSensorListener.sensorManager;
            if (sensorManager != null && lightSensorListener.lightSensor != null) {
                sensorManager.unregisterListener(lightSensorListener);
            }
        }
        if (soundPlayer != null) {
            soundPlayer.close();
        }

        if (cameraProviderFuture != null) {
            try {
                // Any exception from getting the provider or from g() is logged and swallowed, so
                // release() does not throw from this step.
                e_2 cameraProvider = (e_2) cameraProviderFuture.get();
                cameraProvider.g();
            } catch (Exception exception) {
                LogX.e(exception);
            }
        }
    }

    public void startCamera() {
        // The ResolutionSpec is computed once and kept, so later calls reuse it even if the
        // display metrics change; only the provider request below repeats on each call.
        if (resolutionSelector == null) {
            ResolutionSpec ratioAwareResolutionSelector = new ResolutionSpec();
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            LogX.d("displayMetrics: %dx%d", displayMetrics.widthPixels, displayMetrics.heightPixels);
            final AspectRatioChoice ratio_4_3 = AspectRatioChoice.RATIO_4_3;
            final AspectRatioChoice ratio_16_9 = AspectRatioChoice.RATIO_16_9;
            if (displayMetrics.widthPixels < displayMetrics.heightPixels) { // 竖屏
                // For a 1080x2400 portrait screen the ratio 2.2222 is 0.4444 from 16:9 and 0.8889
                // from 4:3, so 16:9 wins; previewSide 1080 gives previewSize 1080x2400, and the
                // analysis side 720 gives analysisSize 720x1600.
                final float screenAspectRatioHeightToWidth = (float) displayMetrics.heightPixels / displayMetrics.widthPixels;
                ratioAwareResolutionSelector.previewSide = Math.min(displayMetrics.widthPixels, 1080);
                if (Math.abs(screenAspectRatioHeightToWidth - 1.3333334F) < Math.abs(screenAspectRatioHeightToWidth - 1.7777778F)) {
                    ratioAwareResolutionSelector.aspectRatio = ratio_4_3; // 4:3
                } else {
                    ratioAwareResolutionSelector.aspectRatio = ratio_16_9; // 16:9
                }
                ratioAwareResolutionSelector.previewSize = new Size(ratioAwareResolutionSelector.previewSide, Math.round(ratioAwareResolutionSelector.previewSide * screenAspectRatioHeightToWidth));
                // A width above 1080 gets a 1080 analysis side, while widths up to 1080 are capped
                // at 720, so a 1200-wide screen yields 1080 but one exactly 1080 wide yields 720.
                if (displayMetrics.widthPixels > 1080) {
                    ratioAwareResolutionSelector.analysisSide = 1080;
                } else {
                    ratioAwareResolutionSelector.analysisSide = Math.min(displayMetrics.widthPixels, 720);
                }
                ratioAwareResolutionSelector.analysisSize = new Size(ratioAwareResolutionSelector.analysisSide, Math.round(ratioAwareResolutionSelector.analysisSide * screenAspectRatioHeightToWidth));
            } else {
                // Landscape and square screens mirror the portrait math with height as the short
                // side: 2400x1080 gives previewSize 2400x1080 and analysisSize 1600x720, and a
                // square screen's ratio of 1 picks 4:3.
                ratioAwareResolutionSelector.previewSide = Math.min(displayMetrics.heightPixels, 1080);
                final float screenAspectRatioWidthToHeight = (float) displayMetrics.widthPixels / displayMetrics.heightPixels;
                if (Math.abs(screenAspectRatioWidthToHeight - 1.3333334F) < Math.abs(screenAspectRatioWidthToHeight - 1.7777778F)) {
                    ratioAwareResolutionSelector.aspectRatio = ratio_4_3; // 4:3
                } else {
                    ratioAwareResolutionSelector.aspectRatio = ratio_16_9; // 16:9
                }
                ratioAwareResolutionSelector.previewSize = new Size(Math.round(screenAspectRatioWidthToHeight * ratioAwareResolutionSelector.previewSide),
                        ratioAwareResolutionSelector.previewSide);
                if (displayMetrics.heightPixels > 1080) {
                    ratioAwareResolutionSelector.analysisSide = 1080;
                } else {
                    ratioAwareResolutionSelector.analysisSide = Math.min(displayMetrics.heightPixels, 720);
                }
                ratioAwareResolutionSelector.analysisSize = new Size(Math.round(screenAspectRatioWidthToHeight * ratioAwareResolutionSelector.analysisSide),
                        ratioAwareResolutionSelector.analysisSide);
            }
            resolutionSelector = ratioAwareResolutionSelector;
        }

        // Requests a new provider future on every call; the ActionRunnable with code 17 runs on
        // the main executor once it completes, and release() later reads this same field.
        cameraProviderFuture = e_2.f(context);
        cameraProviderFuture.addListener(new ActionRunnable(this, 17), CompatUtils.getMainExecutor(context));
    }
}

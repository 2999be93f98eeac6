// Stand-in for the scanner library's ambient-light manager: shows the torch toggle when it is dark.
package feedback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.scanner.FrameAnalyzer;

public final class LightSensorListener implements SensorEventListener {
    /** At or below this many lux the toggle shows; at or above the bright level it hides. */
    public float darkLux = 45f;
    public float brightLux = 100f;
    public SensorManager sensorManager;
    public Sensor lightSensor;
    public boolean enabled;
    public FrameAnalyzer callback;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!enabled || callback == null || event.values == null || event.values.length == 0) {
            return;
        }
        float lux = event.values[0];
        if (lux <= darkLux) {
            callback.setOverlayVisible(true);
        } else if (lux >= brightLux) {
            callback.setOverlayVisible(false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

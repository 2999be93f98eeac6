package app.measurement;

import com.google.android.gms.measurement.internal.k2_2;

/**
 * 统计
 */
public abstract class MeasurementSink implements k2_2 {
}

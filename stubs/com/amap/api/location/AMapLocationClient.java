// Stand-in for the AMap location SDK's AMapLocationClient: only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Location client on the device's own location service: starting hands the last known fix (GPS,
 * else network) to the listener, or a location with error code 12 when the device has none.
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        if (listener == null) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException noPermission) {
            // no fix without the location permission
        }
        AMapLocation location = fix == null ? new AMapLocation(0, 0, "") : new AMapLocation(fix.getLatitude(), fix.getLongitude(), "");
        if (fix == null) location.errorCode = 12;
        listener.onLocationChanged(location);
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}

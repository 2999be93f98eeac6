// Stand-in for the AMap location SDK's AMapLocationClient: only the members this app calls.
package com.amap.api.location;

import android.content.Context;

/** Location client; there is no location engine here, so starting only marks it started. */
public class AMapLocationClient {
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}

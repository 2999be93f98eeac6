// Stand-in for the AMap location SDK's AMapLocationClientOption: only the members this app calls.
package com.amap.api.location;

/** Location request options. */
public class AMapLocationClientOption {
    public boolean onceLocation = true;
}

// Stand-in for the AMap location SDK's AMapLocation: only the members this app calls.
package com.amap.api.location;

/** A located position with its city. */
public class AMapLocation {
    private String city = "";
    private final double latitude;
    private final double longitude;
    /** 0 for a fix; otherwise why there is none (12: no location available). */
    public int errorCode;

    public AMapLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLongitude() {
        return longitude;
    }
}

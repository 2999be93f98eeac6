// Stand-in for the map SDK's service exception: an error message and code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public AMapException(String message) {
        this(message, 1900);
    }

    public int getErrorCode() {
        return errorCode;
    }
}

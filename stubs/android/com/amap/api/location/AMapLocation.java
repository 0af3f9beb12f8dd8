// Stand-in for the AMap SDK (map renderer / location / navigation / search services are not rebuilt): only what this app calls.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getSatellites() {
        Bundle extras = getExtras();
        return extras == null ? 0 : extras.getInt("satellites", 0);
    }

    /** 1 = satellite fix, 5 = network fix, 0 = no fix. */
    public int getLocationType() {
        if (errorCode != 0) return 0;
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 5;
    }

    /** 1 good, 2 normal, 3 weak, 4 bad, from the reported accuracy. */
    public int getTrustedLevel() {
        if (!hasAccuracy()) return 2;
        float accuracy = getAccuracy();
        return accuracy <= 20 ? 1 : accuracy <= 100 ? 2 : accuracy <= 500 ? 3 : 4;
    }
}

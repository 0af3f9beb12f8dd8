// Stand-in for the AMap SDK (map renderer / location / navigation / search services are not rebuilt): only what this app calls.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Hands on to Android's LocationManager: satellite fixes, network fixes while no satellite fix is recent. */
public class AMapLocationClient {
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private long lastGpsFixAt = Long.MIN_VALUE / 2;
    private final LocationListener gpsListener = location -> {
        lastGpsFixAt = SystemClock.elapsedRealtime();
        deliver(location);
    };
    private final LocationListener networkListener = location -> {
        if (SystemClock.elapsedRealtime() - lastGpsFixAt > 2 * option.getInterval()) deliver(location);
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Empty in this stub, so consent is never recorded or checked. The AMap SDK records privacy
     * consent through these two calls and refuses to create a client until both have been given
     * with consent.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        try {
            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0f, gpsListener, Looper.getMainLooper());
            }
            if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, option.getInterval(), 0f, networkListener, Looper.getMainLooper());
            }
            started = true;
        } catch (SecurityException e) {
            locationManager.removeUpdates(gpsListener);
            AMapLocation error = new AMapLocation(LocationManager.GPS_PROVIDER);
            error.setErrorCode(12);
            error.setErrorInfo("location permission missing");
            mainHandler.post(() -> {
                if (listener != null) listener.onLocationChanged(error);
            });
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(gpsListener);
        locationManager.removeUpdates(networkListener);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location location) {
        if (started && listener != null) listener.onLocationChanged(new AMapLocation(location));
    }
}

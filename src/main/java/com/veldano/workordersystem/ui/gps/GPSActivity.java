/*
 * Shows the device's position, speed and bearing in a text view and logs GPS and satellite status.
 * initGps does nothing unless the GPS provider is enabled. When it is, it shows the last known
 * location from the best provider matching getLocationCriteria. It then registers a
 * satellite-status listener suited to the API level and asks for GPS updates that feed
 * locationListener. Every location path ends in updateSpeedByLocation, which skips null. onDestroy
 * uses the same API-level check to remove exactly the listener that was registered, then stops the
 * location updates.
 */
package com.veldano.workordersystem.ui.gps;

import android.annotation.SuppressLint;
import android.location.Criteria;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.databinding.ActivityGpsBinding;
import com.veldano.workordersystem.ui.base.BaseActivity;

import java.util.Iterator;

public class GPSActivity extends BaseActivity {

    private ActivityGpsBinding inflate;
    /**
     * 位置管理器
     */
    private LocationManager locationManager;
    /**
     * 位置变化监听事件
     */
    private LocationListener locationListener = new LocationListener() {
        // 位置发生改变后调用
        public void onLocationChanged(Location location) {
            // Receives each fix delivered by the requestLocationUpdates call in initGps.
            updateSpeedByLocation(location);
        }

        // provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        public void onStatusChanged(String provider, int status, Bundle extras) {
            switch (status) {
                case LocationProvider.OUT_OF_SERVICE:
                    Log.i("GPS", "当前GPS状态为服务区外状态");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.i("GPS", "当前GPS状态为暂停服务状态");
                    break;
                case LocationProvider.AVAILABLE:
                    Log.i("GPS", "当前GPS状态为可见状态");
                    break;
            }
        }

        // provider被enable时触发此函数，比如GPS被打开
        @SuppressLint("MissingPermission")
        public void onProviderEnabled(String provider) {
            // getLastKnownLocation can return null, for example right after the provider is
            // switched on and before any fix exists. updateSpeedByLocation returns early in that
            // case.
            Location location = locationManager.getLastKnownLocation(provider);
            // 利用location更新UI
            updateSpeedByLocation(location);
        }

        // provider被disable时触发此函数，比如GPS被关闭
        public void onProviderDisabled(String provider) {
        }

    };
    /**
     * 卫星状态监听
     */
    // 在api 24开始使用GnssStatus.Callback()
    GnssStatus.Callback gnssStatusCallback = new GnssStatus.Callback() {
        @Override
        public void onStarted() {
            super.onStarted();
            Log.i("GPS", "GPS_EVENT_STARTED");
        }

        @Override
        public void onStopped() {
            super.onStopped();
            Log.i("GPS", "GPS_EVENT_STOPPED");
        }

        @Override
        public void onFirstFix(int ttffMillis) {
            super.onFirstFix(ttffMillis);
            Log.i("GPS", "GPS_EVENT_FIRST_FIX");
        }

        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            // Only logged; the satellite count never reaches the screen.
            int satelliteNumber = status.getSatelliteCount();
            Log.i("GPS", "Satellite Number:" + satelliteNumber);
        }
    };
    // 在api 24之前使用GpsStatus.Listener()
    GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        // GPS状态变化时的回调，如卫星数
        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                case GpsStatus.GPS_EVENT_STARTED:
                    Log.i("GPS", "GPS_EVENT_STARTED");
                    break;
                case GpsStatus.GPS_EVENT_STOPPED:
                    Log.i("GPS", "GPS_EVENT_STOPPED");
                    break;
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    Log.i("GPS", "GPS_EVENT_FIRST_FIX");
                    break;
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    // Passing null asks the platform to allocate a fresh status object for this
                    // query.
                    GpsStatus gpsStatus = locationManager.getGpsStatus(null);//取当前状态
                    int maxSatellites = gpsStatus.getMaxSatellites();
                    Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                    int count = 0;
                    // The satellites are exposed only as an Iterable, so the count is found by
                    // walking the iterator, with maxSatellites bounding the walk.
                    while (iters.hasNext() && count <= maxSatellites) {
                        count++;
                        iters.next();
                    }
                    Log.i("GPS", "Satellite Number:" + count);
                    break;
            }
        }
    };

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityGpsBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        initGps();
    }

    @SuppressLint("MissingPermission")
    private void initGps() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The criteria choose the provider only for this first last-known lookup. Live updates
            // below always come from GPS_PROVIDER.
            String providerName = locationManager.getBestProvider(getLocationCriteria(), true);

            // Puts a value on screen at once instead of waiting for the first live fix. A null
            // result leaves the text unchanged.
            updateSpeedByLocation(locationManager.getLastKnownLocation(providerName));

            // API 24 replaced GpsStatus.Listener with GnssStatus.Callback, so exactly one of the
            // two is registered.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                locationManager.addGpsStatusListener(gpsStatusListener);
            } else {
                locationManager.registerGnssStatusCallback(gnssStatusCallback);
            }

            // Updates are delivered no more often than every 1000 ms and only after at least 1 m
            // of movement.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
        }
    }

    // 注意要配置一些参数
    private Criteria getLocationCriteria() {
        Criteria criteria = new Criteria();
        //设置定位精准度
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //设置是否要求速度
        criteria.setSpeedRequired(true);
        //设置是否允许运营商收费
        criteria.setCostAllowed(false);
        //设置是否需要方位信息
        criteria.setBearingRequired(false);
        //设置是否需要海拔信息
        criteria.setAltitudeRequired(false);
        //设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    // 利用速度和方向值更新UI
    @SuppressLint("SetTextI18n")
    private void updateSpeedByLocation(Location location) {
        // 没有可用的位置时不更新
        if (location == null) {
            return;
        }
        // getSpeed is in metres per second; multiplying by 3.6 gives km/h, so 10 m/s shows as
        // 36.0.
        double speed = location.getSpeed() * 3.6;
        float bearing = location.getBearing();
        double longitude = location.getLongitude(); //经度
        double latitude = location.getLatitude(); //纬度
        Log.i("sdfsfsdf111", longitude + "===" + latitude + "===" + speed + "===" + bearing);
        // The four values are joined with full-width commas in the order longitude, latitude,
        // speed in km/h, bearing in degrees.
        inflate.tvGPS.setText(longitude + "，"+ latitude + "，" + speed +"，"+ bearing);
    }

    @Override
    protected void onDestroy() {
        // locationManager stays null if onCreate finished early without running initWidget, hence
        // the check.
        super.onDestroy();
        // 记得销毁的时候移除监听器
        if (locationManager != null) {
            // Mirrors the branch in initGps so the removed listener is the same kind that was
            // added.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
            } else {
                locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
            }
            locationManager.removeUpdates(locationListener);
        }
    }

}

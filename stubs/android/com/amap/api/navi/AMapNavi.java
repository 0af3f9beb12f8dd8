// Stand-in for the AMap SDK (map renderer / location / navigation / search services are not rebuilt): only what this app calls.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No road data here: a drive route is the straight line through the given points, plus up to two
 * detours bending off each leg. Emulated navigation arrives shortly after it starts; GPS navigation
 * arrives when a device fix comes within 50 m of the route's end.
 */
public class AMapNavi {
    private static final float ASSUMED_SPEED = 40 / 3.6f;
    private static final String[] LABELS = {"推荐", "方案二", "方案三"};
    private static AMapNavi instance;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private int selectedRouteId = -1;
    private int emulatorNaviSpeed = 60;
    private boolean useInnerVoice;
    private LatLng destination;
    private final Runnable emulatorArrival = () -> {
        for (AMapNaviListener listener : listeners) {
            listener.onArriveDestination();
            listener.onEndEmulatorNavi();
        }
    };
    private final LocationListener gpsArrival = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), destination) > 50) return;
            locationManager.removeUpdates(this);
            for (AMapNaviListener listener : listeners) listener.onArriveDestination();
        }
    };

    private AMapNavi(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi(context.getApplicationContext());
        return instance;
    }

    public static synchronized void destroy() {
        if (instance == null) return;
        instance.stopNavi();
        instance.listeners.clear();
        instance = null;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * The flag is only stored and no guidance is spoken, unlike the SDK, whose built-in voice
     * reads guidance aloud.
     */
    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    /**
     * The speed is only stored and never changes timing. Emulated navigation arrives one second
     * after it starts, whereas the SDK drives along the route at this speed.
     */
    public void setEmulatorNaviSpeed(int speed) {
        emulatorNaviSpeed = speed;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>(naviPaths);
    }

    public boolean selectRouteId(int routeId) {
        if (!naviPaths.containsKey(routeId)) return false;
        selectedRouteId = routeId;
        return true;
    }

    /** A start without a coordinate is the device's last known position, else a point about 1.5 km off the end. */
    public boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        // The strategy argument is ignored and no road network is used, unlike the SDK, where the
        // strategy picks among real road routes.
        LatLng end = to == null ? null : to.getCoordinate();
        if (end == null) {
            mainHandler.post(() -> {
                for (AMapNaviListener listener : listeners) {
                    listener.onCalculateRouteFailure(2);
                    listener.onCalculateRouteFailure(new AMapCalcRouteResult(2, new int[0], "终点没有坐标"));
                }
            });
            return false;
        }
        LatLng start = from == null ? null : from.getCoordinate();
        if (start == null) start = lastKnownPosition();
        if (start == null) start = new LatLng(end.latitude + 0.01, end.longitude + 0.01);
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        if (wayPoints != null) {
            for (NaviPoi wayPoint : wayPoints) if (wayPoint.getCoordinate() != null) points.add(wayPoint.getCoordinate());
        }
        points.add(end);
        List<List<LatLng>> routes = new ArrayList<>();
        routes.add(points);
        if (length(points) > 0) {
            routes.add(detour(points, 0.2));
            routes.add(detour(points, -0.2));
        }
        HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
        int[] routeIds = new int[routes.size()];
        for (int i = 0; i < routes.size(); i++) {
            List<NaviLatLng> coords = new ArrayList<>();
            for (LatLng point : routes.get(i)) coords.add(new NaviLatLng(point.latitude, point.longitude));
            float meters = length(routes.get(i));
            routeIds[i] = i + 1;
            paths.put(routeIds[i], new AMapNaviPath(coords, LABELS[i], Math.round(meters), Math.round(meters / ASSUMED_SPEED)));
        }
        mainHandler.post(() -> {
            naviPaths.clear();
            naviPaths.putAll(paths);
            selectedRouteId = routeIds[0];
            for (AMapNaviListener listener : listeners) {
                listener.onCalculateRouteSuccess(routeIds);
                listener.onCalculateRouteSuccess(new AMapCalcRouteResult(0, routeIds, ""));
            }
        });
        return true;
    }

    /** Type 1 follows the device's fixes; any other type is emulated. */
    public boolean startNavi(int naviType) {
        AMapNaviPath path = naviPaths.get(selectedRouteId);
        if (path == null) return false;
        stopNavi();
        destination = new LatLng(path.getEndPoint().getLatitude(), path.getEndPoint().getLongitude());
        mainHandler.post(() -> {
            for (AMapNaviListener listener : listeners) listener.onStartNavi(naviType);
        });
        // Besides onStartNavi, listeners get only arrival events here. No onLocationChange,
        // onNaviInfoUpdate, navigation text or rerouting is produced, unlike the SDK during
        // navigation.
        if (naviType != 1) {
            mainHandler.postDelayed(emulatorArrival, 1000);
            return true;
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, gpsArrival, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            for (AMapNaviListener listener : listeners) listener.onGpsOpenStatus(false);
        }
        return true;
    }

    public void stopNavi() {
        mainHandler.removeCallbacks(emulatorArrival);
        locationManager.removeUpdates(gpsArrival);
    }

    private LatLng lastKnownPosition() {
        Location best = null;
        for (String provider : locationManager.getAllProviders()) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            } catch (SecurityException ignored) {
            }
        }
        return best == null ? null : new LatLng(best.getLatitude(), best.getLongitude());
    }

    /** Each leg bent through its midpoint moved sideways by the given share of the leg. */
    private static List<LatLng> detour(List<LatLng> points, double side) {
        List<LatLng> result = new ArrayList<>();
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            result.add(a);
            result.add(new LatLng((a.latitude + b.latitude) / 2 - (b.longitude - a.longitude) * side,
                    (a.longitude + b.longitude) / 2 + (b.latitude - a.latitude) * side));
        }
        result.add(points.get(points.size() - 1));
        return result;
    }

    private static float length(List<LatLng> points) {
        float meters = 0;
        for (int i = 0; i + 1 < points.size(); i++) meters += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
        return meters;
    }
}

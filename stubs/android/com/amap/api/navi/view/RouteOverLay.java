// Stand-in for the AMap SDK (map renderer / location / navigation / search services are not rebuilt): only what this app calls.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/** Draws a route as one line on the map. */
public class RouteOverLay {
    private final AMap aMap;
    private final AMapNaviPath path;
    private boolean trafficLine = true;
    private Polyline polyline;

    public RouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
        this.aMap = aMap;
        this.path = path;
    }

    /**
     * The flag is stored but addToMap never reads it, so the line looks the same either way,
     * whereas the SDK's overlay colours the route by traffic when it is on.
     */
    public void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }

    public void addToMap() {
        removeFromMap();
        // Only one plain line of fixed width is added, with no start or end markers, which the
        // SDK's overlay draws.
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points()).width(20f));
    }

    public void removeFromMap() {
        if (polyline != null) polyline.remove();
        polyline = null;
    }

    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points()) builder.include(point);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    private List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng point : path.getCoordList()) points.add(new LatLng(point.getLatitude(), point.getLongitude()));
        return points;
    }
}

// Stand-in for the AMap SDK (map renderer / location / navigation / search services are not rebuilt): only what this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** A camera change: a new target, tilt, or bounds to fit (with padding in pixels). Null parts stay. */
public final class CameraUpdate {
    final LatLng target;
    final Float tilt;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, Float tilt, LatLngBounds bounds, int padding) {
        this.target = target;
        this.tilt = tilt;
        this.bounds = bounds;
        this.padding = padding;
    }
}

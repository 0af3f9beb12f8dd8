// Stand-in for the AMap SDK (map renderer / location / navigation / search services are not rebuilt): only what this app calls.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on the map; removing it takes it out of the map's list. */
public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> mapPolylines;

    public Polyline(PolylineOptions options, List<Polyline> mapPolylines) {
        this.options = options;
        this.mapPolylines = mapPolylines;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        mapPolylines.remove(this);
    }
}

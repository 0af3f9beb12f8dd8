// Stand-in for the AMap SDK (map renderer / location / navigation / search services are not rebuilt): only what this app calls.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** Answers every query with the straight-line distance from each origin to the destination (no road data here). */
public class DistanceSearch {
    public static final int TYPE_DISTANCE = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The distances are computed at once on the calling thread, and only the result is posted to
     * the main thread, always with code 1000. The query's type is never read, so a query for
     * driving distance also gets straight-line values.
     */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        LatLng destination = new LatLng(query.destination.getLatitude(), query.destination.getLongitude());
        List<DistanceItem> items = new ArrayList<>();
        for (LatLonPoint origin : query.origins) {
            items.add(new DistanceItem(AMapUtils.calculateLineDistance(new LatLng(origin.getLatitude(), origin.getLongitude()), destination)));
        }
        DistanceResult result = new DistanceResult(items);
        mainHandler.post(() -> {
            if (listener != null) listener.onDistanceSearched(result, 1000);
        });
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DISTANCE;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}

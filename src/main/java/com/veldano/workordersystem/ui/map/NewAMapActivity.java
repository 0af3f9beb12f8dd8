/*
 * Shows the device location on a map, calculates driving routes to a destination passed in the
 * intent, lists them in a grid, draws the chosen one and starts navigation on it in
 * RouteNavActivity. startNewMapActivity stores the destination, and initWidget turns it into
 * endPoi and requests a calculation. The first location fix replaces the placeholder start and
 * requests a calculation again. A successful calculation fills routeIds and paths in the same
 * order, feeds the grid and draws the first route; grid taps redraw another route and set routeId
 * for navigation. onChoosePointClick and onSetPointClick share target so a caller can pick a point
 * and make it the start, the end or a waypoint before calling searchRouteResult.
 */
package com.veldano.workordersystem.ui.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.databinding.ActivityNewAmapBinding;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.MyActivityManager;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewAMapActivity extends BaseActivity implements View.OnClickListener, AMapNaviListener, PoiSearch.OnPoiSearchListener {
    /**
     * Binding created in getViewBinding; every other method here reads views through it, so it is
     * null until that method has run.
     */
    private ActivityNewAmapBinding inflate;
    /**
     * Filled only by onSetPointClick and emptied on each successful calculation; the calculation
     * itself reads passedByPoi.
     */
    private List<NaviLatLng> passedByPoints = new ArrayList<>();
    /**
     * Placeholder start with no coordinate; the location listener treats a null coordinate as "no
     * fix yet", so this must stay coordinate-less for the first-fix recalculation to happen.
     */
    private NaviPoi startPoi = new NaviPoi("", null, "B0FFFFMY7R");
    private NaviPoi endPoi = new NaviPoi("", null, "B013704JQ4");
    /**
     * Waypoints passed to every calculateDriveRoute call; onSetPointClick appends to it and
     * nothing here removes entries.
     */
    private List<NaviPoi> passedByPoi = new ArrayList<>();
    private AMapNavi mAMapNavi;
    private AMap aMap;
    private Marker marker;
    private AMap.OnCameraChangeListener onCameraChangeListener;
    /**
     * Last device fix, or the camera centre while choosing a point; searchRouteResult resets it to
     * null, after which onSetPointClick refuses until a new fix or camera stop sets it.
     */
    private LatLng target = null;
    /**
     * Kept in the same order as routeIds, so a grid position indexes both.
     */
    private final List<AMapNaviPath> paths = new ArrayList<>();
    /**
     * Keyed by route id; chooseRoutes clears it before each put, so it holds at most one overlay.
     */
    private final SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    private RouteAdapter mAdapter;
    private int[] routeIds;
    /**
     * Id of the route shown on the map; this is what the navigation button sends to
     * RouteNavActivity.
     */
    private int routeId;

    /**
     * Launches this screen with the destination as two double extras; initWidget reads them back
     * under the same keys.
     */
    public static void startNewMapActivity(Context context, double destLng, double destLat) {
        Intent intent = new Intent(context, NewAMapActivity.class);
        intent.putExtra("destLng", destLng);
        intent.putExtra("destLat", destLat);
        context.startActivity(intent);
    }


    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityNewAmapBinding.inflate(getLayoutInflater());

        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Runs first because it creates mAMapNavi and aMap, which the grid listener and
        // searchRouteResult below depend on.
        initMap(savedInstanceState);
        MyActivityManager.getAppManager().addActivity(NewAMapActivity.this);
        inflate.toNav.setOnClickListener(this);
        inflate.toSelect.setOnClickListener(this);
        // Three route cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        inflate.recyclerview.setLayoutManager(gridLayoutManager);
        mAdapter = new RouteAdapter(this, R.layout.adapter_route);
        inflate.recyclerview.setAdapter(mAdapter);
        // The tapped position indexes both routeIds and paths. The map is cleared first, so the
        // previous route and any point markers disappear before the new route is drawn.
        mAdapter.setOnMyItemClickListener((position) -> {
            aMap.clear();
            routeId = routeIds[position];
            chooseRoutes(routeIds[position], position);
        });

        // Keyword search with up to 10 items on page 1; onPoiSearched receives the result and only
        // logs its code.
        PoiSearch.Query query = new PoiSearch.Query("棉四", "", "");
        query.setPageSize(10); // 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(NewAMapActivity.this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();

        // A missing extra gives 0, so a launch without startNewMapActivity routes to LatLng(0, 0).
        double destLng = getIntent().getDoubleExtra("destLng", 0);
        double destLat = getIntent().getDoubleExtra("destLat", 0);
        // LatLng takes latitude first, the reverse of the extras' order in startNewMapActivity.
        LatLng latLng = new LatLng(destLat, destLng);
        // Replaces the id-only placeholder with a coordinate-only destination.
        endPoi = new NaviPoi("", latLng, "");
        // This calculation starts before a location fix has necessarily arrived, so startPoi may
        // still hold its field initializer; the first fix then calculates the routes again.
        searchRouteResult();
    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward the rest of its lifecycle.
        inflate.map.onCreate(savedInstanceState);
        // Registering here routes the calculation callbacks (onCalculateRouteSuccess and
        // onCalculateRouteFailure) to this activity.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
        if (aMap == null) {
            aMap = inflate.map.getMap();
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);

        // Hides the built-in locate button while the location dot stays visible.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        // Each fix overwrites both target and startPoi, so a point picked with onChoosePointClick
        // can be replaced by the next fix. The first fix replaces the placeholder start, so the
        // routes are calculated again from the device location.
        aMap.setOnMyLocationChangeListener(location -> {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            target = new LatLng(latitude, longitude);

            LatLng latLng = new LatLng(target.latitude, target.longitude);
            boolean firstFix = startPoi.getCoordinate() == null;
            startPoi = new NaviPoi("", latLng, "");
            if (firstFix) {
                // Calls calculateDriveRoute directly rather than searchRouteResult, which would
                // reset the target just stored.
                mAMapNavi.calculateDriveRoute(startPoi, endPoi, passedByPoi, 10);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_route:
                searchRouteResult();
                break;
            case R.id.to_select:
                finish();
                break;
            case R.id.to_nav: {
                // paths stays empty until the first successful calculation, so navigation is
                // blocked until then.
                if (paths.size() == 0) {
                    ToastUtil.show(NewAMapActivity.this, "请先规划路线");
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), RouteNavActivity.class);
                // RouteNavActivity reads this flag to pick real GPS navigation over emulated
                // navigation.
                intent.putExtra("gps", true);
                // routeId is the first route's until a grid tap picks another.
                intent.putExtra("routeId", routeId);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses the current target: 0 sets the start, 1 the end, and any other value adds a waypoint. A
     * marker goes on the map, but no route is calculated until searchRouteResult runs. Example:
     * after onChoosePointClick and a pan, onSetPointClick(2) adds the panned-to centre as a
     * waypoint.
     */
    public void onSetPointClick(int fromAndTo) {
        if (target == null) {
            ToastUtil.show(NewAMapActivity.this, "请先选择“地图选点”");
            return;
        }
        LatLng latLng = new LatLng(target.latitude, target.longitude);
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title("途经点")
                .snippet("DefaultMarker"));

        if (fromAndTo == 0) {
            startPoi = new NaviPoi("", latLng, "");
        } else if (fromAndTo == 1) {
            endPoi = new NaviPoi("", latLng, "");
        } else {
            passedByPoints.add(new NaviLatLng(target.latitude, target.longitude));
            passedByPoi.add(new NaviPoi("", latLng, ""));

        }
    }

    /**
     * Lets the user pick a point by panning. The marker tracks the camera centre during the move,
     * and target is set only when the move ends. The listener stays attached until
     * searchRouteResult removes it.
     */
    public void onChoosePointClick() {
        marker = aMap.addMarker(new MarkerOptions().snippet("DefaultMarker"));
        marker.setPosition(target);
        onCameraChangeListener = new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                marker.setPosition(cameraPosition.target);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                target = cameraPosition.target;
            }
        };
        aMap.setOnCameraChangeListener(onCameraChangeListener);
    }

    /**
     * Detaches the point-picking listener and clears target, so a later onSetPointClick needs a
     * fresh pick, then calculates routes from the current start, end and waypoints.
     */
    public void searchRouteResult() {
        aMap.removeOnCameraChangeListener(onCameraChangeListener);
        target = null;
        // 按起点、终点和途经点进行驾车算路
        mAMapNavi.calculateDriveRoute(startPoi, endPoi, passedByPoi, 10);
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        // Shows the navigation bar that onCalculateRouteFailure hides.
        inflate.clToNav.setVisibility(View.VISIBLE);
        //算路成功
        passedByPoints.clear();
        // Clearing these first keeps a recalculation from appending to the previous result;
        // aMap.clear also removes markers added by onSetPointClick.
        paths.clear();
        routeOverlays.clear();
        aMap.clear();
        routeIds = result.getRouteid();
        // Defaults the selection to the first route, matching the adapter's initial highlight at
        // position 0.
        routeId = routeIds[0];
        HashMap<Integer, AMapNaviPath> naviPaths = mAMapNavi.getNaviPaths();
        // Paths are added in routeIds order, so paths index i matches routeIds[i]. The grid click
        // relies on this when it maps a position to an id.
        for (int i = 0; i < naviPaths.size(); i++) {
            AMapNaviPath path = mAMapNavi.getNaviPaths().get(routeIds[i]);
            paths.add(path);
        }
        mAdapter.setList(paths);

        // Only the first route is drawn here; the others are drawn when their grid card is tapped.
        AMapNaviPath naviPath = mAMapNavi.getNaviPaths().get(routeIds[0]);
        if (naviPath != null) {
            chooseRoutes(routeIds[0], 0);
        }
    }

    /**
     * Flattens the tilt to 0, draws paths[position] without traffic colouring and zooms to fit it,
     * then stores the overlay under routeId. Both callers clear the map first, so only one route
     * is visible; clearing routeOverlays only drops the stored reference.
     */
    private void chooseRoutes(int routeId, int position) {
        routeOverlays.clear();
        aMap.moveCamera(CameraUpdateFactory.changeTilt(0f));
        RouteOverLay routeOverLay = new RouteOverLay(aMap, paths.get(position), this);
        routeOverLay.setTrafficLine(false);
        routeOverLay.addToMap();
        routeOverLay.zoomToSpan();
        routeOverlays.put(routeId, routeOverLay);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        // Hides the navigation bar again and shows the engine's error description in a toast and
        // the log.
        inflate.clToNav.setVisibility(View.GONE);
        //算路失败回调
        ToastUtil.showShort(NewAMapActivity.this, result.getErrorDescription());
        Log.d("onCalculateRouteFailure", result.getErrorDescription());
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        //算路失败回调
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
        //初始化成功

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String text) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        inflate.map.onResume();
        // Reapplies the app theme to the window on every resume.
        MyThemeUtil.initTheme(null, NewAMapActivity.this, getWindow());

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Map lifecycle calls are forwarded from each activity callback, as MapView requires.
        inflate.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        inflate.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inflate.map.onDestroy();
        // Unregisters this listener before the shared navigation instance is destroyed.
        mAMapNavi.removeAMapNaviListener(this);
        AMapNavi.destroy();
        MyActivityManager.getAppManager().removeActivity(NewAMapActivity.this);
    }


    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Logs only the search result code; the POI results are not read.
        Log.d("PoiResult", i + "");
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }


    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }
}

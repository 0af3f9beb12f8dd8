/*
 * Runs turn-by-turn navigation on the shared AMapNavi instance for the route id that
 * NewAMapActivity passes in. initWidget sets up the navigation view's map and its location
 * listener, selects the route and starts navigation, in real GPS mode or emulated mode depending
 * on the "gps" extra. The other callbacks are mostly empty; the ones with code show a toast when
 * the navigation engine fails to initialise and close the screen when the user cancels navigation.
 */
package com.veldano.workordersystem.ui.map;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.veldano.workordersystem.databinding.ActivityRouteNavBinding;
import com.veldano.workordersystem.ui.base.BaseActivity;

public class RouteNavActivity extends BaseActivity implements AMapNaviListener, AMapNaviViewListener {
    /**
     * View binding created in getViewBinding and used by initWidget and the lifecycle forwarding
     * below.
     */
    private ActivityRouteNavBinding inflate;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityRouteNavBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // The navigation view needs onCreate with the saved state before getMap; onResume, onPause
        // and onDestroy forward the rest of its lifecycle.
        inflate.naviView.onCreate(savedInstanceState);
        inflate.naviView.setAMapNaviViewListener(this);
        AMap aMap = inflate.naviView.getMap();//获取地图对象，自己管理时使用
        MyLocationStyle myLocationStyle = new MyLocationStyle().myLocationType(5);
        // The view's own location dot is hidden, while location updates still reach the listener
        // below.
        myLocationStyle.showMyLocation(false);
        // The interval is in milliseconds, so this asks for a fix every five seconds.
        myLocationStyle.interval(5 * 1000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        // For each fix, the listener reads position, speed and bearing, hands the Location to
        // InsertLngLat and logs the values.
        aMap.setOnMyLocationChangeListener(location -> {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float speed = location.getSpeed();
            float bearing = location.getBearing();
            InsertLngLat(location);
            Log.d("location11", longitude + "===" + latitude + "===" + speed + "===" + bearing);

        });
        // getInstance returns the shared instance on which NewAMapActivity calculated the routes,
        // so the route id passed in can be selected here.
        AMapNavi aMapNavi = AMapNavi.getInstance(getApplicationContext());
        aMapNavi.addAMapNaviListener(this);
        aMapNavi.setUseInnerVoice(true);
        // Sets the speed used by emulated navigation, the mode chosen when "gps" is false.
        aMapNavi.setEmulatorNaviSpeed(60);
        boolean gps = getIntent().getBooleanExtra("gps", false);
        // -1 is what arrives when the intent carries no routeId extra.
        int routeId = getIntent().getIntExtra("routeId", -1);
        // The route must be selected before startNavi so that navigation follows the route the
        // user chose.
        aMapNavi.selectRouteId(routeId);//经传入算路时返回的路线编号进行选择
        // 1 starts real GPS navigation; 2 starts emulated navigation at the speed set above.
        if (gps) {
            aMapNavi.startNavi(1);
        } else {
            aMapNavi.startNavi(2);
        }

    }

    private void InsertLngLat(Location location) {
        String longitude = String.valueOf(location.getLongitude());
        String latitude = String.valueOf(location.getLatitude());
        String speed = String.valueOf(location.getSpeed());
        String direction = String.valueOf(location.getBearing());
    }

    @Override
    protected void onResume() {
        super.onResume();
        inflate.naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        inflate.naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inflate.naviView.onDestroy();
        // Only unregisters this listener; the shared instance itself is destroyed in
        // NewAMapActivity.onDestroy.
        AMapNavi.getInstance(getApplicationContext()).removeAMapNaviListener(this);
    }


    //导航过程回调函数

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        //计算失败的提示，可以根据字段提示具体的失败的原因
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGetNavigationText(int type, String text) {
        //模拟导航与导航过程中返回诱导信息
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onInitNaviFailure() {
        //初始化失败
        Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitNaviSuccess() {
        //初始化成功
    }

    /**
     * Navigation location updates are ignored; fixes are taken from the map listener set in
     * initWidget.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {
        //驾车导航中发生偏航时，算路成功后的回调函数
    }

    @Override
    public void onGpsSignalWeak(boolean b) {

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
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviCancel() {
        // Closing the screen returns to the activity below it, which for NewAMapActivity still
        // shows the calculated routes.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        // Returns false on every back click.
        return false;
    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }


    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }
}

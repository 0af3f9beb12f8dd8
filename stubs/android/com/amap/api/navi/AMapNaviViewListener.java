// Stand-in for the AMap SDK (map renderer / location / navigation / search services are not rebuilt): only what this app calls.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviMapMode(int mode);

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean locked);

    void onNaviViewShowMode(int mode);

    void onNaviViewLoaded();

    void onMapTypeChanged(int mapType);
}

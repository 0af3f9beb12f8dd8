/*
 * Loads one travel path from the server, either by an id or by a repair order code and segment
 * index taken from the intent, and draws it on an AMap map view as a textured polyline. The camera
 * is fitted to the first and last points, which are kept in fields so the toolbar action can fit
 * them again later. An asynchronous driving-distance query over the path's points fills the
 * mileage label. A list of the points sits under the map: tapping a row puts a single info marker
 * on that point. Every map lifecycle callback is forwarded to the MapView.
 */
package com.veldano.workordersystem.ui.map;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetTravelPathBean;
import com.veldano.workordersystem.databinding.ActivityMoveTrackBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoveTrackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in getViewBinding; initWidget and every lifecycle override dereference it, so
     * getViewBinding must run before any of them.
     */
    private ActivityMoveTrackBinding inflate;
    private AMap aMap;
    private MoveTrackAdapter adapter;
    /**
     * The one marker for the tapped row; it is destroyed before a new one is added and when the
     * overview action runs, so at most one stays on the map.
     */
    private Marker marker;
    /**
     * Together with endPoint, holds the first and last points of the last successful fetch; both
     * are null until then, and zoomToSpan returns early on a null start.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityMoveTrackBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this,getWindow());
        // The MapView needs onCreate with the saved state before getMap is used.
        inflate.mapview.onCreate(savedInstanceState);
        inflate.toolbar.toolbarTvTitle.setText("行程轨迹");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvSearch.setText("轨迹全览");
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        if (aMap == null) {
            aMap = inflate.mapview.getMap();
        }
        // The two extras are checked independently, so when both are present both requests run and
        // both paths are drawn on the same map.
        if (getIntent().getStringExtra("id") != null)
            GetTravelPathById(getIntent().getStringExtra("id"));
        if (getIntent().getStringExtra("repairOrderCode") != null)
            GetTravelPath(getIntent().getStringExtra("repairOrderCode"), getIntent().getStringExtra("segmentIndex"));
        inflate.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoveTrackAdapter(this, R.layout.adapter_move_track);
        inflate.recyclerview.setAdapter(adapter);
        // On a row tap, drop the previous marker, then add one at the row's point with speed as
        // title and direction and signal trust level as snippet, open its info window and recentre
        // the camera there.
        adapter.setOnMyItemClickListener((bean, position) -> {
            if (marker != null) {
                marker.destroy();
            }
            LatLng latLng = new LatLng(bean.getOrginLat(), bean.getOrginLng());
            LatLonPoint point = new LatLonPoint(bean.getOrginLat(), bean.getOrginLng());
            MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                    .position(latLng)
                    .title("速度：" + bean.getSpeed())
                    .snippet("方向角：" + bean.getDirection() + "\r\n" + "信号可信度：" + bean.getTrustedLevel())
                    .draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.showInfoWindow();
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            // Overview action: removes the row marker, refits the camera to the stored start and
            // end, and clears the list selection so every row can be tapped again.
            case R.id.toolbar_tv_search:
                if (marker != null) {
                    marker.destroy();
                }
                zoomToSpan(startPoint, endPoint);
                adapter.refreshSelect();
                break;
        }
    }

    //行程轨迹接口调用
    private void GetTravelPath(String repairOrderCode, String segmentIndex) {
        ApiWrapper.GetTravelPath(repairOrderCode, segmentIndex)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetTravelPathBean>(this) {
                    @Override
                    public void onSuccess(GetTravelPathBean travelPathBean) {
                        // Drawing must happen before the in-place reverse, because getTravelPath
                        // takes the first element as start and the last as end. Its point lists
                        // and endPoint are already copied by then, so the reverse only changes the
                        // list's display order: last recorded point first.
                        if(travelPathBean.getData().size()==0){
                            ToastUtil.showShort(MoveTrackActivity.this,"暂无行程记录");
                        }else {
                            getTravelPath(travelPathBean);
                            Collections.reverse(travelPathBean.getData());
                            adapter.setNewInstance(travelPathBean.getData());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(MoveTrackActivity.this, errorMsg);
                    }
                });
    }

    //行程轨迹接口调用
    private void GetTravelPathById(String id) {
        ApiWrapper.GetTravelPathById(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<GetTravelPathBean>(this) {
                    @Override
                    public void onSuccess(GetTravelPathBean travelPathBean) {
                        // getTravelPath reads data.get(0), so an empty list only shows a toast.
                        if (travelPathBean.getSuccess() && travelPathBean.getData().size() == 0) {
                            ToastUtil.showShort(MoveTrackActivity.this, "暂无行程记录");
                        } else {
                            // Unsuccessful responses also reach this branch, where getTravelPath
                            // shows the server message. This path draws the track but never fills
                            // the list.
                            getTravelPath(travelPathBean);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(MoveTrackActivity.this, errorMsg);
                    }
                });
    }

    //获取行程轨迹
    private void getTravelPath(GetTravelPathBean travelPathBean) {
        //路程搜索
        DistanceSearch distanceSearch = new DistanceSearch(MoveTrackActivity.this);
        if (travelPathBean.getSuccess()) {
            List<GetTravelPathBean.DataBean> data = travelPathBean.getData();
            List<LatLng> latLngs = new ArrayList<>();
            List<LatLonPoint> points = new ArrayList<>();
            // Builds two parallel lists from the same coordinates: LatLng for the map polyline and
            // LatLonPoint for the distance service.
            for (int i = 0; i < data.size(); i++) {
                latLngs.add(new LatLng(data.get(i).getOrginLat(), data.get(i).getOrginLng()));
                points.add(new LatLonPoint(data.get(i).getOrginLat(), data.get(i).getOrginLng()));
            }
            // A 20-pixel line drawn with the map_alr drawable as a repeating texture instead of a
            // flat colour.
            PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngs)
                    .width(20)
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr)).setUseTexture(true);
            aMap.addPolyline(polylineOptions);
            //设置起点终点
            startPoint = new LatLonPoint(data.get(0).getOrginLat(),data.get(0).getOrginLng());
            endPoint = new LatLonPoint(data.get(data.size()-1).getOrginLat(),data.get(data.size()-1).getOrginLng());
            zoomToSpan(startPoint,endPoint);
            //执行路程计算法
            DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
            // Every path point is an origin and the last point is the single destination; only the
            // first item of the results is shown.
            distanceQuery.setOrigins(points);
            distanceQuery.setDestination(endPoint);
            //设置测量方式，支持直线和驾车.测量规划距离
            distanceQuery.setType(1);
            distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                    // Only result code 1000 carries distances; on any other code the mileage
                    // stays empty.
                    if (errorCode == 1000) {
                        List<DistanceItem> list = distanceResult.getDistanceResults();
                        // The distance is truncated to whole metres before formatting. For
                        // example, 12345.7 becomes 12345, which is shown as "12公里".
                        DistanceItem item = list.get(0);
                        String distance = getFriendlyLength(((int) item.getDistance()));
                        inflate.tvDistance.setText("里程数：" + distance);
                    }
                }
            });
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);//异步执行路程计算
        } else {
            ToastUtil.showShort(this,travelPathBean.getMsg());
        }
    }

    /**
     * Fits the camera to the two points with 100 pixels of padding. It does nothing without a
     * start point or a map. Any error while building the bounds or animating is caught and
     * printed, so it cannot crash the screen.
     */
    private void zoomToSpan(LatLonPoint startPoint, LatLonPoint endPoint) {
        if (startPoint == null) {
            return;
        }
        if (aMap == null) {
            return;
        }
        try {
            LatLngBounds bounds = getLatLngBounds(startPoint, endPoint);
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The bounds cover only the two end points, not the whole polyline, so points lying outside
     * them can fall off-screen.
     */
    private LatLngBounds getLatLngBounds(LatLonPoint startPoi, LatLonPoint endPoi) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoi.getLatitude(), startPoi.getLongitude()));
        b.include(new LatLng(endPoi.getLatitude(), endPoi.getLongitude()));
        return b.build();
    }


    /**
     * 返回处理后的距离字符串
     */
    private static String getFriendlyLength(int lenMeter) {
        if (lenMeter > 10000) // 10 km
        {
            int dis = lenMeter / 1000;
            return dis + "公里";
        }

        if (lenMeter > 1000) {
            float dis = (float) lenMeter / 1000;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String dstr = fnum.format(dis);
            return dstr + "公里";
        }
        if (lenMeter > 100) {
            int dis = lenMeter / 50 * 50;
            return dis + "米";
        }
        int dis = lenMeter / 10 * 10;
        if (dis == 0) {
            dis = 10;
        }
        return dis + "米";
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle override calls super and then the matching MapView method, so the map is
        // resumed, paused, saved and released together with the activity.
        inflate.mapview.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        inflate.mapview.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        inflate.mapview.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state saved here comes back through mapview.onCreate(savedInstanceState) in
        // initWidget.
        inflate.mapview.onSaveInstanceState(outState);
    }

}

/*
 * Runs as a foreground service that takes periodic high-accuracy location fixes and uploads the
 * accepted ones to the server. Creation posts the ongoing notification, then starts the location
 * client, whose callback delivers each fix. For each successful fix, the service asks an
 * asynchronous distance search for the path from the previous accepted position to the new one.
 * The search callback compares that distance with speed times interval, updates the stored
 * previous position, applies the optional filters and uploads. The fields start, isUse and
 * interval are shared between these callbacks.
 */
package com.veldano.workordersystem.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.LoginActivity;
import com.veldano.workordersystem.ui.MyApplication;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.SPUtil;
import com.veldano.workordersystem.utils.SaveDeviceMessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传坐标的服务
 */
public class UploadService extends Service implements AMapLocationListener {
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    private static final String TAG = UploadService.class.getSimpleName();
    /**
     * The verdict from the latest distance check; it only blocks uploads when the MILEAGE option
     * is on, and it starts true so nothing is rejected before a check has run.
     */
    private Boolean isUse = true;
    /**
     * The origin for the next distance search, starting at latitude 0, longitude 0, so the first
     * fix is measured from that point.
     */
    private LatLonPoint start = new LatLonPoint(0, 0);
    /**
     * The fix interval in milliseconds, also used to predict how far the device should have moved
     * between fixes.
     */
    private int interval;

    public UploadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Tapping the notification opens LoginActivity as a launcher entry, bringing an existing
        // task forward instead of stacking a new one.
        Intent notificationIntent = new Intent(this, LoginActivity.class);
        notificationIntent.setAction("android.intent.action.MAIN");
        notificationIntent.addCategory("android.intent.category.LAUNCHER");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, 0);
        NotificationManager notificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = null;
        // From Android O a notification must name a created channel; the same id string is then
        // passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.veldano.workordersystem", "Channel One", NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(true);
            channel.setShowBadge(true);//是否在桌面icon右上角展示小红点
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
            mBuilder = new NotificationCompat.Builder(this, "com.veldano.workordersystem");
        } else {
            mBuilder = new NotificationCompat.Builder(this, "");
        }
        Notification notification =
                mBuilder
                        .setContentTitle("利万农饮水信息自动化管理系统软件")
                        .setContentText("上传坐标中...")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.logo)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                R.mipmap.logo))
                        .setContentIntent(pendingIntent)
                        .build();
        // Promoting to foreground with notification id 2 keeps location collection running while
        // the app is in the background; the location client is started only after this.
        startForeground(2, notification);
        locationSetting();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The extra is read but does not affect behaviour; START_NOT_STICKY means the system will
        // not recreate the service after killing it.
        String typeName = intent.getStringExtra("typeName");
        return START_NOT_STICKY;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The notification is removed first, then location updates are stopped and the client is
        // released, so no fix arrives after destruction.
        stopForeground(true);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        Log.d(TAG, "onDestroy");
    }


    /**
     * 定位相关设置
     */
    public void locationSetting() {
        // 定位间隔，单位毫秒
        interval = Integer.parseInt(SPUtil.getString(this, SPUtil.INTERVAL, "5")) * 1000;
        // 隐私合规设置
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        // Privacy show and agree flags are set before the client is constructed; any exception
        // from construction or start is only printed, leaving the service in the foreground
        // without fixes.
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        try {
            // Because of this guard, a repeated call does not rebuild the client, so the interval
            // read on that call is not applied to the client that is already running.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getApplicationContext());
                //初始化AMapLocationClientOption对象
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为高精度模式
                mLocationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
                //设置传感器定位是否可用，默认false。
                mLocationOption.setSensorEnable(true);
                //给定位客户端对象设置定位参数
                mLocationOption.setInterval(interval);
                mLocationClient.setLocationOption(mLocationOption);
                //设置定位回调监听
                mLocationClient.setLocationListener(this);
                mLocationClient.startLocation();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 定位回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            Log.d("AMapLocationdfsdff", aMapLocation.getLongitude() + "==" + aMapLocation.getLatitude() + "==" + aMapLocation.getBearing() + "==" + aMapLocation.getSpeed());
            // Only error code 0 counts as a usable fix; every other code is written to the device
            // log file and nothing is uploaded.
            if (aMapLocation.getErrorCode() == 0) {
                String bearing = String.valueOf(aMapLocation.getBearing()); // 获取方向角
                String speed = String.valueOf(aMapLocation.getSpeed()); // 获取速度信息
                String satellites = String.valueOf(aMapLocation.getSatellites()); // 搜索到卫星数
                String locationType = String.valueOf(aMapLocation.getLocationType()); // 定位类型
                String level = String.valueOf(aMapLocation.getTrustedLevel()); // 获取可信度描述符
                // The order code and index are read from preferences at fix time, so each upload
                // carries whatever values are stored at that moment.
                String repairId = SPUtil.getString(MyApplication.getInstance(), SPUtil.REPAIR_ORDER_CODE);
                String maxIndex = SPUtil.getString(MyApplication.getInstance(), SPUtil.MAX_INDEX);
                String latitude = String.valueOf(aMapLocation.getLatitude());//获取纬度
                String longitude = String.valueOf(aMapLocation.getLongitude());//获取经度
                SaveDeviceMessageInfo.writeTxtToFile(DateUtil.getStringDate() + "： 定位成功" + latitude + "," + longitude);
                // The distance search is asynchronous, so the upload decision waits for its
                // callback, where isUse holds this fix's verdict.
                DistanceSearch search = new DistanceSearch(this);
                search.setDistanceSearchListener((distanceResult, errorCode) -> {
                    // The verdict is only updated when the search returns code 1000; otherwise
                    // isUse keeps its value from the previous check.
                    if (errorCode == 1000) {
                        DistanceItem result = distanceResult.getDistanceResults().get(0); //取得第一条，只有一个起点
                        float distance = result.getDistance();//路径长度
                        // Speed is in metres per second, so with a speed of 2 and an interval of
                        // 5000 ms the device is expected to have moved 10 metres.
                        float expectedDistance = (aMapLocation.getSpeed() * interval / 1000);
                        Log.d("distance", distance + "==" + Distance(start.getLongitude(), start.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getLatitude()));
                        // In that example the tolerance is about 3.33 m, so a measured 12 m passes
                        // and 15 m is rejected.
                        float tolerance = expectedDistance / 3.0f;
                        Log.d("distance1", distance + "==" + expectedDistance + "==" + tolerance + "====" + aMapLocation.getSpeed());
                        if (Math.abs(distance - expectedDistance) > tolerance) {// 路程超出误差范围，判定为缺陷数据
                            isUse = false;
                        } else {
                            isUse = true;
                        }
                    }
                    // The origin advances to this fix whatever the search result and whatever the
                    // filters decide below, so the next search measures from here.
                    start = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                    if (SPUtil.getBoolean(this, SPUtil.SPEED, false)) {// 开启了缺陷数据过滤
                        // When the SPEED option is on, fixes slower than 0.05 m/s are dropped
                        // before the MILEAGE check and the upload.
                        if (aMapLocation.getSpeed() < 0.05)   // 速度小于0.05m/s，则暂停录点
                            return;
                    }
                    if (SPUtil.getBoolean(this, SPUtil.MILEAGE, false)) {// 勾选了只采集有效记录的选项
                        // This check only runs when the MILEAGE option is on. It skips the upload
                        // when this fix's distance check rejected it.
                        if (!isUse)// 此次采集数据为无效数据
                            return;
                    }
                    InsertLngLat(repairId, maxIndex, longitude, latitude, bearing, speed, satellites, locationType, level);
                });
                // Latitude and longitude are passed in that order, matching how start is built in
                // the callback.
                LatLonPoint end = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                List<LatLonPoint> locationList = new ArrayList<>();//添加第一个定点，因为支持多起点到一个终点
                // There is a single origin, which is why the callback reads only the first result.
                locationList.add(start);
                DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
                query.setOrigins(locationList);
                query.setDestination(end);
                query.setType(DistanceSearch.TYPE_DISTANCE);//测量驾车距离或者步行距离使用TYPE_DRIVING_DISTANCE OR TYPE_WALK_DISTANCE
                // The callback registered above runs once this request completes.
                search.calculateRouteDistanceAsyn(query);// 异步请求算距离


            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                SaveDeviceMessageInfo.writeTxtToFile(DateUtil.getStringDate() + "：  ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }


        }
    }

    /**
     * 上传坐标到服务器
     *
     * @param latitude
     * @param longitude
     */
    private void InsertLngLat(String repairId, String maxIndex, String longitude, String latitude, String bearing, String speed, String satellites, String locationType, String trustedLevel) {
        // The request runs on an IO thread and its result returns on the main thread; success and
        // failure are only logged to the file, and a failed upload is never retried.
        ApiWrapper.InsertLngLat(repairId, maxIndex, longitude, latitude, "2", bearing, speed, satellites, locationType, trustedLevel)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>() {
                    @Override
                    public void onSuccess(CommonResponseBean commonBean) {

                        if (commonBean.getSuccess()) {
                            SaveDeviceMessageInfo.writeTxtToFile("---------------------------------上传坐标成功 ");
                        } else {
                            SaveDeviceMessageInfo.writeTxtToFile("---------------------------------上传坐标失败， " + commonBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        SaveDeviceMessageInfo.writeTxtToFile("---------------------------------上传坐标失败， " + error);
                        Log.e("TAG", "onError=" + error);
                    }
                });
    }

    /**
     * 转化为米
     *
     * @return
     */
    public static double Distance(double long1, double lat1, double long2,
                                  double lat2) {
        // The great-circle distance from the haversine formula, with R as the earth radius in
        // metres; here it is only used for logging.
        double a, b, R;
        R = 6378137; // 地球半径
        lat1 = lat1 * Math.PI / 180.0;
        lat2 = lat2 * Math.PI / 180.0;
        a = lat1 - lat2;
        b = (long1 - long2) * Math.PI / 180.0;
        double d;
        double sa2, sb2;
        sa2 = Math.sin(a / 2.0);
        sb2 = Math.sin(b / 2.0);
        // For example, two points 0.001 degrees of latitude apart on the same meridian give a =
        // 1.745e-5 rad and b = 0, so d is about 111.3 m.
        d = 2 * R
                * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(lat1) * Math.cos(lat2)
                * sb2 * sb2));
        return d;
    }
}

/*
 * Runs the main screen after login and the location uploads behind it. It builds one tab per saved
 * operator menu group and opens a menu that leads to other screens or to logout. A shared AMap
 * client reports fixes at a stored interval. Each fix starts an asynchronous straight-line
 * distance search from the last checked point, and the search callback applies the optional speed
 * and mileage filters before the fix is uploaded with the saved order code and index. While the
 * app is in the background, WhiteService is bound. An EventProgress event rebuilds the client with
 * a new interval.
 */
package com.veldano.workordersystem.ui.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.veldano.workordersystem.bean.AddTravelPathBean;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.databinding.ActivityHomeBinding;
import com.veldano.workordersystem.eventbus.EventProgress;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.LoginActivity;
import com.veldano.workordersystem.ui.MyApplication;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.ui.service.WhiteService;
import com.veldano.workordersystem.ui.theme.ThemeActivity;
import com.veldano.workordersystem.ui.webview.WebViewActivity;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.ForegroundCallbacks;
import com.veldano.workordersystem.utils.MyActivityManager;
import com.veldano.workordersystem.utils.SPUtil;
import com.veldano.workordersystem.utils.SaveDeviceMessageInfo;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description :首页
 */
public class HomeActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Assigned in getViewBinding and read by initWidget, onResume and the menu handlers.
     */
    private ActivityHomeBinding inflate;

    /**
     * Static, so the client and its options outlive this activity and other classes can reach
     * them. locationSetting only builds them while the client is null.
     */
    public static AMapLocationClient mLocationClient;
    public static AMapLocationClientOption mLocationOption;

    /**
     * Rebuilt every time the app goes to the background, then used to bind WhiteService.
     */
    private Intent service;
    /**
     * Set when the binding connects.
     */
    private WhiteService.MyBinder mBinder;

    /**
     * Location interval in milliseconds. onCreate turns the stored seconds into milliseconds, so a
     * stored "5" gives 5000. onGetProgress stores an event value as it is.
     */
    private int interval;

    /**
     * Starts this screen with no extras.
     */
    public static void StartHomeActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityHomeBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        whiteService();

        EventBus.getDefault().register(this);

        // Must come before locationSetting, which reads interval. A stored value that is not a
        // whole number makes parseInt throw here.
        interval = Integer.parseInt(SPUtil.getString(this, SPUtil.INTERVAL, "5")) * 1000;

        locationSetting();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

        // Every DataBean in the saved menu list is a candidate tab. Its children become the grid
        // of entries inside that tab.
        List<GetOperatorMenuListBean.DataBean> dataList = new Gson().fromJson(SPUtil.getString(this, SPUtil.OPERATOR_MENU_LIST), GetOperatorMenuListBean.class).getData();

        List<String> titles = new ArrayList<>();

        ArrayList<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Entries with these two keys get no tab. mFragments and titles are filled together,
            // so index i in one list matches index i in the other.
            if (!(dataList.get(i).getKey().equals("1178957405992521728") || dataList.get(i).getKey().equals("1193158266167758848"))) {
                mFragments.add(HomeFragment.newInstance(dataList.get(i)));
                titles.add(dataList.get(i).getTitle());
            }
        }

        // The pager adapter reads both lists by position, so its page count and titles stay in
        // step with the loop above.
        inflate.homeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The tab strip is bound only when at least one tab exists. With no tabs, it is left
        // unbound.
        if (titles.size() != 0) {
            inflate.homeTablayout.setViewPager(inflate.homeViewpager, titles.toArray(new String[0]));
        }

        // The handler switches on the item's label, so each label in this array must match a case
        // below character for character. A label with no case does nothing.
        inflate.homeMenu.setOnClickListener(v ->
                new XPopup.Builder(this)
                        .atView(v)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .asAttachList(new String[]{"修改主题", "村站导航", "配置定位参数", "坐标上传记录", "后台运行权限", "隐私政策", "用户协议", "关于我们", "退出登录"},
                                null,
                                (position, text) -> {
                                    switch (text) {
                                        case "修改主题":
                                            // Reuses the intent field rather than a local
                                            // variable. Some cases below build their Intent inline
                                            // instead.
                                            intent = new Intent(this, ThemeActivity.class);
                                            startActivity(intent);
                                            break;
                                        case "村站导航":
                                            intent = new Intent(this, NavigationActivity.class);
                                            startActivity(intent);
                                            break;
                                        case "后台运行权限":
                                            startActivity(new Intent(this, RunPermissionsActivity.class));
                                            break;
                                        case "配置定位参数":
                                            intent = new Intent(this, LocationSettingActivity.class);
                                            startActivity(intent);
                                            break;
                                        case "坐标上传记录":
                                            startActivity(new Intent(this, LogDetailActivity.class));
                                            break;
                                        case "用户协议":
                                            WebViewActivity.StartWebViewActivity(this, "用户协议");
                                            break;
                                        case "隐私政策":
                                            WebViewActivity.StartWebViewActivity(this, "隐私权政策");
                                            break;
                                        case "关于我们":
                                            startActivity(new Intent(this, AboutActivity.class));
                                            break;
                                        case "退出登录":
                                            // Logout only goes ahead after the user confirms.
                                            new XPopup.Builder(this).asConfirm("", "确定退出登录吗？",
                                                    () -> {
                                                        // AddTravelPath clears the token once the server has
                                                        // answered, and the saved order code and index only
                                                        // when the server reports success.
                                                        AddTravelPath();
                                                        // AddTravelPath only subscribes and returns, so the
                                                        // login screen opens and every activity is finished
                                                        // without waiting for the server's answer.
                                                        startActivity(new Intent(this, LoginActivity.class));
                                                        MyActivityManager.getAppManager().finishAllActivity();
                                                        finish();
                                                    })
                                                    .show();
                                            break;
                                    }
                                }).
                        show());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // MyThemeUtil returns a color resource id, which getColor turns into the actual color
        // below.
        int themeColor = MyThemeUtil.getThemeColor(this);

        // Applied in onResume so that a theme picked in ThemeActivity shows when the user comes
        // back.
        MyThemeUtil.initTheme(inflate.homeTopImg, this, getWindow());

        inflate.homeTablayout.setIndicatorColor(getResources().getColor(themeColor));
        inflate.homeTablayout.setTextSelectColor(getResources().getColor(themeColor));
    }

    /**
     * Opens the notification settings when notifications are off. The foreground listener is
     * registered either way.
     */
    private void whiteService() {
        if (!isNotificationEnabled(this)) {
            gotoSet();
        }
        foreground();
    }

    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            // Any exception leaves isOpened false, which makes whiteService send the user to
            // settings.
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    private void foreground() {
        // The listener is registered on the application's ForegroundCallbacks. It binds the
        // service when the app goes to the background and unbinds it when the app returns.
        ForegroundCallbacks.init(MyApplication.getInstance()).addListener(new ForegroundCallbacks.Listener() {

            @Override
            public void onBecameForeground() {
                // Drops the binding made in onBecameBackground.
                unbindService(mConnection);
            }

            @Override
            public void onBecameBackground() {
                service = new Intent(HomeActivity.this, WhiteService.class);
                // BIND_AUTO_CREATE creates WhiteService if it is not running. mConnection then
                // receives its binder.
                bindService(service, mConnection, BIND_AUTO_CREATE);
            }
        });
    }

    /**
     * 包含Service 的Activity 需要和Service建立联系。
     * 其中onServiceConnected 方法用于建立联系时回调。
     * onServiceDisconnected 方法用于断开联系时回调。
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects WhiteService's binder to be a MyBinder. The foreground notification
            // is started every time a connection is made.
            mBinder = (WhiteService.MyBinder) service;
            mBinder.startForegroundNotification();
            Log.d("WhiteService", "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("WhiteService", "onServiceDisconnected");
        }
    };

    /**
     * Picks the settings page by API level. Android 8.0 and later gets the app notification page
     * with the standard package extra. Versions 5.0 to 7.1 get the same action with "app_package"
     * and "app_uid" extras. Older versions get the app details page.
     */
    private void gotoSet() {
        Intent localIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", getPackageName());
            localIntent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // NEW_TASK lets the settings screen start as a task of its own.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(localIntent);
    }


    /**
     * Shared by the menu cases that assign it before starting an activity.
     */
    private Intent intent;

    /**
     * This holds the result of the last distance plausibility check. It starts true, and keeps its
     * value when a check fails.
     */
    private Boolean isUse = true;
    /**
     * Origin of the next distance check. Before the first search callback it is (0,0), and every
     * callback replaces it with the fix it just checked.
     */
    private LatLonPoint start = new LatLonPoint(0, 0);

    /**
     * 配置定位客户端
     */

    public void locationSetting() {
        //隐私合规设置
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        // The AMap SDK needs both consent calls before an AMapLocationClient is constructed. The
        // constructor can throw, which is why it sits in the try block.
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);

        try {
            // Creates the client only when none exists. A changed interval therefore has no effect
            // unless the client is destroyed and cleared first, as onGetProgress does.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getApplicationContext());
                //初始化定位参数
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 传感器
                mLocationOption.setSensorEnable(true);
                // 定位间隔，单位是毫秒
                mLocationOption.setInterval(interval);

                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                // 设置定位回调监听
                mLocationClient.setLocationListener(this);
            }
        } catch (Exception e) {
            // If construction fails, mLocationClient stays null.
            e.printStackTrace();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            Log.d("AMapLocationdfsdff", aMapLocation.getLongitude() + "==" + aMapLocation.getLatitude()
                    + "==" + aMapLocation.getBearing()
                    + "==" + aMapLocation.getSpeed());
        }

        if (aMapLocation != null) {
            // An AMap error code of 0 marks a successful fix. Any other code is only logged in the
            // else branch.
            if (aMapLocation.getErrorCode() == 0) {

                //行进方向
                String travelDirection = String.valueOf(aMapLocation.getBearing());
                //行进速度
                String travelRate = String.valueOf(aMapLocation.getSpeed());
                //搜到卫星个数
                String satellites = String.valueOf(aMapLocation.getSatellites());
                //当前坐标类型
                String locationDesc = String.valueOf(aMapLocation.getLocationType());
                //可信度
                String confidence = String.valueOf(aMapLocation.getTrustedLevel());
                //工单编号
                String repairOrderCode = SPUtil.getString(MyApplication.getInstance(), SPUtil.REPAIR_ORDER_CODE);
                //当前序列
                String maxIndex = SPUtil.getString(MyApplication.getInstance(), SPUtil.MAX_INDEX);
                //坐标
                String coordinateY = String.valueOf(aMapLocation.getLatitude());
                String coordinateX = String.valueOf(aMapLocation.getLongitude());

                // Every successful fix is written to the device log file, whether or not it is
                // uploaded later.
                SaveDeviceMessageInfo.writeTxtToFile(DateUtil.getStringDate() + "： 定位成功" + coordinateY + "," + coordinateX);

                // A new search object and listener are created for each fix, so every callback
                // closes over its own fix and strings.
                DistanceSearch search = new DistanceSearch(this);


                // The search runs asynchronously, so the filters and the upload wait for its
                // callback, where isUse holds this fix's verdict.
                search.setDistanceSearchListener((distanceResult, errorCode) -> {

                    // 1000 is the AMap search success code. On any other code isUse keeps the
                    // earlier verdict.
                    if (errorCode == 1000) {

                        // The query has one origin, so it returns one result.
                        float distance = distanceResult.getDistanceResults().get(0).getDistance();

                        // The distance is compared with the distance expected from the fix's speed
                        // over one interval. At 10 m/s and 5000 ms, 50 m is expected and the
                        // tolerance is 50/3, about 16.7 m. A measured 60 m gives a diff of 10 and
                        // passes, while 80 m gives 30 and fails. At speed 0 the tolerance is 0, so
                        // any movement fails.
                        float diff = (distance - aMapLocation.getSpeed() * interval / 1000);

                        float tolerance = aMapLocation.getSpeed() * interval / 1000 / 3;

                        if (Math.abs(diff) > tolerance) {
                            isUse = false;
                        } else {
                            isUse = true;
                        }
                    }
                    // The start point moves even when the search failed or the fix is filtered out
                    // below, so the next fix is always measured from this one.
                    start = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                    // With the speed filter on, fixes below 0.05 are treated as standing still and
                    // are not uploaded.
                    if (SPUtil.getBoolean(this, SPUtil.SPEED, false)
                            && aMapLocation.getSpeed() < 0.05) {
                        return;
                    }

                    // With the mileage filter on, a fix is skipped when this fix's check marked
                    // its movement implausible.
                    if (SPUtil.getBoolean(this, SPUtil.MILEAGE, false)
                            && !isUse) {
                        return;
                    }

                    // Uploads the order code and index that were read when the fix arrived, not
                    // when the search answered.
                    InsertLngLat(repairOrderCode, maxIndex, coordinateX, coordinateY, travelDirection, travelRate, satellites, locationDesc, confidence);
                });

                // The search runs from the previous checked point, start, to this fix.
                LatLonPoint end = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                List<LatLonPoint> startPoints = new ArrayList<LatLonPoint>();
                startPoints.add(start);
                //根据起点和终点经纬度，构造DistanceQuery对象
                DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
                query.setOrigins(startPoints);
                query.setDestination(end);
                // TYPE_DISTANCE asks the AMap distance search for straight-line distance.
                query.setType(DistanceSearch.TYPE_DISTANCE);
                //调用DistanceSearch对象的calculateRouteDistanceAsyn方法异步算路
                search.calculateRouteDistanceAsyn(query);

            } else {
                // A failed fix is written both to the device log file and to logcat, and nothing
                // is uploaded.
                SaveDeviceMessageInfo.writeTxtToFile(DateUtil.getStringDate() + "：  ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

            }
        }
    }

    private void InsertLngLat(String repairOrderCode, String maxIndex, String lon, String lat, String travelDirection, String travelRate, String satellites, String locationDesc, String confidence) {
        // The result is not returned to the caller. A success is only logged to file, and a
        // failure is logged and its server message shown as a toast.
        ApiWrapper.InsertLngLat(repairOrderCode, maxIndex, lon, lat, "2", travelDirection, travelRate, satellites, locationDesc, confidence)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean>() {
                    @Override
                    public void onSuccess(CommonResponseBean commonResponseBean) {
                        if (commonResponseBean.getSuccess()) {
                            SaveDeviceMessageInfo.writeTxtToFile("---------------------------------上传坐标成功 ");
                        } else {
                            SaveDeviceMessageInfo.writeTxtToFile("---------------------------------上传坐标失败， " + commonResponseBean.getMsg());
                            ToastUtil.showShort(HomeActivity.this, commonResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        SaveDeviceMessageInfo.writeTxtToFile("---------------------------------上传坐标失败， " + msg);
                        Log.e("TAG", "onError=" + msg);
                    }
                });


    }

    /**
     * 定位间隔变更后重新配置定位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetProgress(EventProgress eventProgress) {
        // The event value becomes interval as it is, so it must already be in milliseconds. The
        // old client is destroyed and cleared so that locationSetting builds a fresh one with the
        // new value.
        Log.d("EventProgress==", eventProgress.progress + "");
        mLocationClient.onDestroy();
        mLocationClient = null;
        interval = eventProgress.progress;
        locationSetting();
        // A trip still open goes on uploading at the new interval.
        if (!SPUtil.getString(this, SPUtil.REPAIR_ORDER_CODE).equals("")) {
            // With no saved order code, the new client is left unstarted.
            mLocationClient.startLocation();
        }
    }


    /*计算两点之间的距离*/
    public static double Distance(double long1, double lat1, double long2,
                                  double lat2) {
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
        d = 2
                * R
                * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(lat1)
                * Math.cos(lat2) * sb2 * sb2));
        return d;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void AddTravelPath() {
        // selectId is read from the Intent that started this activity. On success, the saved order
        // code and index are cleared and location stops, as the trip screen's end of trip does.
        ApiWrapper.AddTravelPath(getIntent().getStringExtra("selectId"), "2")
                .compose(RxSchedulers.io_main())
                .doFinally(() -> SPUtil.put(HomeActivity.this, SPUtil.KEY_TOKEN, ""))
                .subscribeWith(new BaseObserver<AddTravelPathBean>(this, "正在请求...") {
                    @Override
                    public void onSuccess(AddTravelPathBean result) {
                        if (result.getSuccess()) {
                            SPUtil.put(HomeActivity.this, SPUtil.REPAIR_ORDER_CODE, "");
                            SPUtil.put(HomeActivity.this, SPUtil.MAX_INDEX, "");
                            // Stops the shared static client, which ends the uploads from
                            // onLocationChanged.
                            mLocationClient.stopLocation();
                        } else {
                            // On failure the saved order code and index stay in place.
                            ToastUtil.showShort(HomeActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(HomeActivity.this, msg);
                    }

                });
    }

}

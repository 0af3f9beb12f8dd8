/*
 * Manages the trips of one repair order: it shows the order's details and recorded track segments,
 * and lets the maintainer start or end a trip. Starting passes a chain of gates in order (no other
 * unfinished trip stored in SPUtil, all-files access on Android 11+, background location on
 * Android 10+, then the battery-optimization exemption) before AddTravelPath sends stat "1". A
 * successful start stores the order code and max index and starts HomeActivity's shared location
 * client. Ending clears both, stops the client and reloads the segment list. GetTravelPathStat
 * decides which of the two buttons is visible after each change.
 */
package com.veldano.workordersystem.ui.EquipmentMaintenance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.AddTravelPathBean;
import com.veldano.workordersystem.bean.CommonResponseBean1;
import com.veldano.workordersystem.bean.RepairOrderTravelBean;
import com.veldano.workordersystem.databinding.ActivityFaultReportTravelBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.ui.map.MoveTrackActivity;
import com.veldano.workordersystem.utils.SPUtil;
import com.veldano.workordersystem.utils.SaveDeviceMessageInfo;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Screen opened with an order id; every server call here is keyed by that id, and the trip state
 * it reads and writes in SPUtil is shared across the app.
 */
public class FaultReportTravelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values sent as the stat argument of AddTravelPath; the server's trip state uses the same "1"
     * for a trip in progress, as GetTravelPathStat's check shows.
     */
    private static final String TRAVEL_END = "2";
    private static final String TRAVEL_START = "1";
    /**
     * Order id from the launching intent, passed to all three API calls.
     */
    private String selectId;
    private ActivityFaultReportTravelBinding inflate;
    private FaultReportTravelAdapter mAdapter;
    /**
     * Filled by RepairOrderTravel; segment rows only exist after that same callback, so a row tap
     * always finds it set.
     */
    private String repairOrderCode;
    private Intent uploadServiceIntent;

    /**
     * Callers launch the screen here so the "selectId" extra read in initWidget is always present.
     */
    public static void startFaultReportTravelActivity(Context context, String selectId) {
        Intent intent = new Intent(context, FaultReportTravelActivity.class);
        intent.putExtra("selectId", selectId);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Keeps the binding in a field because every later method reaches its views through it.
        return inflate = ActivityFaultReportTravelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        inflate.toolbar.toolbarTvTitle.setText("行程管理");
        inflate.travelStart.setOnClickListener(this);
        inflate.travelEnd.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        selectId = getIntent().getStringExtra("selectId");
        recyclerviewSetting();
        // The list and the trip state are requested at the same time and fill unrelated views, so
        // their order of arrival does not matter.
        RepairOrderTravel();
        GetTravelPathStat();
    }

    private void recyclerviewSetting() {
        inflate.travelRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FaultReportTravelAdapter(R.layout.adapter_faul_report_travel);
        inflate.travelRecyclerview.setAdapter(mAdapter);
        // Only taps on the travel_track child view are reported; taps elsewhere on a row do
        // nothing.
        mAdapter.addChildClickViewIds(R.id.travel_track);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's segment index, together with the order code, tells MoveTrackActivity which
            // recorded track to draw.
            RepairOrderTravelBean.DataBean.SegmentIndexListBean item = (RepairOrderTravelBean.DataBean.SegmentIndexListBean) adapter.getItem(position);
            String segmentIndex = item.getSegmentIndex();
            Intent intent = new Intent(this, MoveTrackActivity.class);
            intent.putExtra("repairOrderCode", repairOrderCode);
            intent.putExtra("segmentIndex", segmentIndex);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.travel_start:
                // A non-empty stored code means a trip started on some order has not been ended,
                // possibly on a different order than this one; only one open trip is allowed.
                String repair_order_code = SPUtil.getString(this, SPUtil.REPAIR_ORDER_CODE, "");
                if (!repair_order_code.equals("")) {
                    ToastUtil.showShort(this, "编号为：\"" + repair_order_code + "\"的订单有未结束行程，请结束后重试");
                    return;
                }
                // On Android 11+ all-files access is required first; this class's onActivityResult
                // ignores request code 106, so after granting the user taps start again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        //获取应用程序的包名
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 106);
                        return;
                    }
                }

                // Read before the version check, but only used on Android 10+, where background
                // location is a separate permission.
                int backgroundLocation = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);

                // Without background location the explanation popup runs first, and its button
                // leads to getPermission, which repeats the battery step below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && backgroundLocation != PackageManager.PERMISSION_GRANTED) {
                    getPermissionPop();
                } else {
                    // Below Android 6 there is no battery optimization to escape, so the trip
                    // starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!isIgnoringBatteryOptimizations()) {
                            // The trip is not started on this path; onActivityResult only shows a
                            // settings popup, so start must be tapped again once exempt.
                            requestIgnoreBatteryOptimizations();
                        } else {
                            AddTravelPath(TRAVEL_START);
                        }
                    } else {
                        AddTravelPath(TRAVEL_START);
                    }
                }
                break;
            case R.id.travel_end:
                // Ending needs no checks; the end button is only visible while GetTravelPathStat
                // reports a trip in progress.
                AddTravelPath(TRAVEL_END);
                break;

        }
    }


    /**
     * Shows why background location is needed before the system prompt appears; only the confirm
     * button continues to the request.
     */
    private void getPermissionPop() {
        new XPopup.Builder(this)
                .asConfirm("地理位置权限申请", "运动中的轨迹记录相关功能需要授权地理位置权限。建议选择【在\"设置\"中允许】-【始终允许】，开启更多位置权限，否则锁屏后可能无法坐标上传等功能", "", "知道了", () -> {
                    getPermission();
                },  null, true)
                .show();
    }

    /**
     * NewApi is suppressed because the background location permission exists only from Android 10,
     * and this method is only reached from the Android 10+ branch of onClick.
     */
    @SuppressLint({"CheckResult", "NewApi"})
    private void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // Same battery check as onClick, so a grant made here still has to pass
                        // the exemption before the trip starts.
                        if (!isIgnoringBatteryOptimizations()) {
                            requestIgnoreBatteryOptimizations();
                        } else {
                            AddTravelPath(TRAVEL_START);
                        }
                    } else {
                        new XPopup.Builder(this)
                                .asConfirm("权限设置", "在设置中依次选择：权限-位置信息-始终允许，开启位置权限，以正常使用坐标上传等功能", "", "去设置", () -> {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    //获取应用程序的包名
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                }, null, true)
                                .show();
                    }
                });
    }

    /**
     * 查询行程状态
     */
    private void GetTravelPathStat() {
        ApiWrapper.GetTravelPathStat(selectId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<CommonResponseBean1>(this, "准备开始...") {
                    @Override
                    public void onSuccess(CommonResponseBean1 result) {
                        if (result.getSuccess()) {
                            // Data "1" means a trip is in progress, so only the end button shows;
                            // any other value shows only the start button.
                            if (result.getData().equals("1")) {
                                inflate.travelStart.setVisibility(View.GONE);
                                inflate.travelEnd.setVisibility(View.VISIBLE);
                            } else {
                                inflate.travelStart.setVisibility(View.VISIBLE);
                                inflate.travelEnd.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showShort(FaultReportTravelActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportTravelActivity.this, msg);
                    }
                });
    }

    /**
     * 查询行程列表
     */
    private void RepairOrderTravel() {
        ApiWrapper.RepairOrderTravel(selectId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<RepairOrderTravelBean>(this) {
                    @Override
                    public void onSuccess(RepairOrderTravelBean result) {
                        if (result.getSuccess()) {
                            RepairOrderTravelBean.DataBean data = result.getData();
                            // Kept for the segment row click, which forwards it to the track
                            // screen.
                            repairOrderCode = data.getRepairOrderCode();
                            inflate.travelOrderCode.setText(data.getRepairOrderCode());
                            inflate.travelTvCompany.setText(data.getWC_CompanyName());
                            inflate.travelTvStation.setText(data.getStationName());
                            inflate.travelTvCountry.setText(data.getCountryName());
                            inflate.travelTvMaintenance.setText(data.getMaintianerRealName());
                            inflate.travelDescription.setText(data.getDescription());
                            // Replaces the whole list, so a reload after ending a trip shows the
                            // newly closed segment without duplicates.
                            mAdapter.setNewInstance(data.getSegmentIndexList());
                        } else {
                            ToastUtil.showShort(FaultReportTravelActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportTravelActivity.this, msg);
                    }
                });
    }

    /**
     * 开始/结束行程
     */
    private void AddTravelPath(String stat) {
        ApiWrapper.AddTravelPath(selectId, stat)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new BaseObserver<AddTravelPathBean>(this, "正在请求...") {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess(AddTravelPathBean result) {
                        if (result.getSuccess()) {
                            // The start branch saves what the location upload needs; the end
                            // branch below undoes it so onClick's open-trip check passes again.
                            if (stat.equals(TRAVEL_START)) {
                                AddTravelPathBean.DataBean data = result.getData();
                                SPUtil.put(FaultReportTravelActivity.this, SPUtil.REPAIR_ORDER_CODE, data.getRepairOrderCode());
                                // Max index is stored alongside the code; both are cleared
                                // together when the trip ends.
                                SPUtil.put(FaultReportTravelActivity.this, SPUtil.MAX_INDEX, data.getMaxIndex());
                                // Location starts only when deleteFile returns true; otherwise the
                                // trip is open on the server and in SPUtil but no positions are
                                // collected.
                                if (SaveDeviceMessageInfo.deleteFile()) {
                                    HomeActivity.mLocationClient.startLocation();
                                }
                            } else {
                                SPUtil.put(FaultReportTravelActivity.this, SPUtil.REPAIR_ORDER_CODE, "");
                                SPUtil.put(FaultReportTravelActivity.this, SPUtil.MAX_INDEX, "");
                                // Reloads the list so the segment just finished appears.
                                RepairOrderTravel();
                                HomeActivity.mLocationClient.stopLocation();
                            }
                            // Runs after both start and end so the visible button matches the
                            // server's new state.
                            GetTravelPathStat();
                        } else {
                            ToastUtil.showShort(FaultReportTravelActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(FaultReportTravelActivity.this, msg);
                    }
                });
    }

    private boolean isIgnoringBatteryOptimizations() {
        // Stays false when no PowerManager is available, which makes the caller ask for the
        // exemption.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    @SuppressLint("BatteryLife")
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            // Code 1005 is the only request code that this class's onActivityResult acts on.
            startActivityForResult(intent, 1005);
        } catch (Exception e) {
            e.printStackTrace();
            // A phone without this settings screen starts the travel without the exemption.
            AddTravelPath(TRAVEL_START);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the exemption screen returns OK, the user is also offered the full battery
        // optimization list; result 10051 is not acted on here.
        if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                new XPopup.Builder(this)
                        .asConfirm("权限设置", "电池优化页面搜索\"示例工单应用\" - 不优化", "", "去设置", () -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                            startActivityForResult(intent, 10051);
                        }, null, true)
                        .show();
            }
        }
    }
}

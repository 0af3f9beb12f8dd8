/*
 * Guides the user through settings that keep the app running in the background: an auto-start page
 * opened by BackgroundRunUtil, the system request to ignore battery optimizations, and a
 * screenshot tutorial for some phone brands. The battery row exists only on API 23 and later. Its
 * button switches to 已开启 once the app is exempt, whether this is found on load, on click, or when
 * request 1005 returns RESULT_OK. On click, the tutorial collects the brand's drawables into list
 * and opens them in a dark XPopup image viewer.
 */
package com.veldano.workordersystem.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.databinding.ActivityRunPermissionsBinding;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.BackgroundRunUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;

public class RunPermissionsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRunPermissionsBinding inflate;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityRunPermissionsBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvTitle.setText("运动权限设置");
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.runBackground.setOnClickListener(this);

        // isIgnoringBatteryOptimizations and the request intent need API 23, so older devices hide
        // the whole battery row and never attach a listener to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            inflate.runBattery.setOnClickListener(this);
            if (isIgnoringBatteryOptimizations()) {
                inflate.runBattery.setText("已开启");
                inflate.runBattery.setTextColor(getResources().getColor(R.color.color_999999_black));
                inflate.runBattery.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            inflate.runRlBattery.setVisibility(View.GONE);
        }

        inflate.tunTutorial.setOnClickListener(this);
        // the tutorial is only available for brands that have screenshots
        String lowerCase = Build.BRAND.toLowerCase();
        // Example: a brand reported as "HUAWEI" lowercases to "huawei" and keeps the button. Any
        // brand not in this list hides it.
        switch (lowerCase) {
            case "huawei":
            case "xiaomi":
            case "oneplus":
            case "oppo":
            case "vivo":
            case "honor":
                break;
            default:
                inflate.tunTutorial.setVisibility(View.GONE);
        }

    }

    /**
     * Returns false when the power service is unavailable, which leaves the button in its request
     * state.
     */
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    @SuppressLint("BatteryLife")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The package URI names this app, so the system dialog asks about this package only.
            intent.setData(Uri.parse("package:" + getPackageName()));
            // Request code 1005 ties this request to the check in onActivityResult.
            startActivityForResult(intent, 1005);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005) {
            // Only RESULT_OK updates the button. Any other result leaves it as a request button,
            // and it is checked again on the next click.
            if (resultCode == Activity.RESULT_OK) {
                inflate.runBattery.setText("已开启");
                inflate.runBattery.setTextColor(getResources().getColor(R.color.color_999999_black));
                inflate.runBattery.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }
    /**
     * Drawable ids for the tutorial viewer. The list is cleared on every tutorial click, so images
     * do not pile up across clicks.
     */
    private ArrayList<Object> list = new ArrayList<>();
    /**
     * Marked for API 23 because of the battery branch. That branch can only be reached there,
     * since its listener is attached only on API 23 and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.run_background:
                BackgroundRunUtil.startToAutoStartSetting(this);
                break;
            case R.id.run_battery:
                // Checks again first, so an exemption granted elsewhere just updates the label
                // instead of opening the request again.
                if (isIgnoringBatteryOptimizations()) {
                    inflate.runBattery.setText("已开启");
                    inflate.runBattery.setTextColor(getResources().getColor(R.color.color_999999_black));
                    inflate.runBattery.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    requestIgnoreBatteryOptimizations();
                }
                break;
            case R.id.tun_tutorial:
                list.clear();
            if (Build.BRAND != null) {
                String lowerCase = Build.BRAND.toLowerCase();
                switch (lowerCase) {
                    // Huawei and Honor share the same two screenshots. Xiaomi has one, OPPO two,
                    // vivo four and OnePlus three.
                    case "huawei":
                    case "honor":
                        list.add(R.drawable.huawei1);
                        list.add(R.drawable.huawei2);
                        break;
                    case "xiaomi":
                        list.add(R.drawable.xiaomi);
                        break;
                    case "oppo":
                        list.add(R.drawable.oppo1);
                        list.add(R.drawable.oppo2);
                        break;
                    case "vivo":
                        list.add(R.drawable.vivo1);
                        list.add(R.drawable.vivo2);
                        list.add(R.drawable.vivo3);
                        list.add(R.drawable.vivo4);
                        break;
                    case "oneplus":
                        list.add(R.drawable.oneplus1);
                        list.add(R.drawable.oneplus2);
                        list.add(R.drawable.oneplus3);
                        break;
                }
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;

            XPopup.Builder builder = new XPopup.Builder(this).isDarkTheme(true);
            // Opens list in a dark-theme image viewer with black backgrounds, loading the images
            // through SmartGlideImageLoader. The item callback passed here is empty.
            ImageViewerPopupView imageViewer = builder.asImageViewer(null, 0, list, false, true, R.color.black, -1, -1, true, R.color.black, (popupView, position) -> {

            }, new SmartGlideImageLoader(), null);
            imageViewer.show();
            break;
        }
    }
}

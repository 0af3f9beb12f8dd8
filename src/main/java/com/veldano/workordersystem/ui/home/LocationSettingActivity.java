/*
 * Lets the user set the location upload interval and turn the speed and mileage switches on or
 * off. initWidget fills the fields from SPUtil: the interval defaults to "5" and both switches
 * default to off when nothing is stored. On save, the interval text is parsed and posted on
 * EventBus as milliseconds through EventProgress. Then the raw text and both switch states are
 * stored, and the screen closes.
 */
package com.veldano.workordersystem.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.databinding.ActivityLocationSettingBinding;
import com.veldano.workordersystem.eventbus.EventProgress;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.SPUtil;
import com.veldano.workordersystem.utils.ToastUtil;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LocationSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set by getViewBinding. Every view access in this class goes through it, so it is null until
     * that method has run.
     */
    private ActivityLocationSettingBinding inflate;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityLocationSettingBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg,this,getWindow());
        inflate.toolbar.toolbarIvBack.setOnClickListener(this);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvSearch.setText("保存");
        inflate.toolbar.toolbarTvSearch.setVisibility(View.VISIBLE);
        inflate.toolbar.toolbarTvSearch.setOnClickListener(this);
        inflate.toolbar.toolbarTvTitle.setText("定位参数配置");

        // The interval is stored as text in seconds, so the field shows exactly what was last
        // saved, not the millisecond value.
        String interval = SPUtil.getString(this, SPUtil.INTERVAL, "5");
        inflate.locationInterval.setText(interval);

        Boolean speed = SPUtil.getBoolean(this, SPUtil.SPEED, false);
        inflate.speed.setChecked(speed);

        Boolean mileage = SPUtil.getBoolean(this, SPUtil.MILEAGE, false);
        inflate.mileage.setChecked(mileage);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_search:
                String intervalText = Objects.requireNonNull(inflate.locationInterval.getText()).toString();
                // interval is entered in seconds, sent in milliseconds; an empty or too long
                // number saves nothing and keeps the screen open
                int interval;
                try {
                    // Example: "5" becomes 5000. A negative entry such as "-3" also parses, gives
                    // -3000 and is passed on unchanged.
                    interval = Integer.parseInt(intervalText) * 1000;
                } catch (NumberFormatException e) {
                    ToastUtil.showShort(this, "请输入上传间隔");
                    break;
                }
                // The event is posted before anything is stored. On this path both the post and
                // the saves happen only after parsing has succeeded.
                EventBus.getDefault().post(EventProgress.getInstance(interval));

                // The text is stored, not the multiplied value, because initWidget reads it back
                // as text.
                SPUtil.put(this,SPUtil.INTERVAL,intervalText);

                boolean speed = inflate.speed.isChecked();
                SPUtil.put(this,SPUtil.SPEED,speed);

                boolean mileage = inflate.mileage.isChecked();
                SPUtil.put(this,SPUtil.MILEAGE,mileage);

                finish();
                break;
        }
    }
}

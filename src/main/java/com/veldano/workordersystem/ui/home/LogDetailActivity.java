/*
 * Builds a toolbar screen in initWidget from the binding created by getViewBinding. The back arrow
 * closes the screen and the search icon is hidden. The record text is also written to the debug
 * log under the SaveDeviceMessageInfo tag.
 */
package com.veldano.workordersystem.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.databinding.ActivityLogDetailBinding;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.SaveDeviceMessageInfo;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

/**
 * Read-only screen that shows the coordinate upload record from SaveDeviceMessageInfo.readLog()
 * as plain text.
 */
public class LogDetailActivity extends BaseActivity {
    private ActivityLogDetailBinding inflate;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityLogDetailBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        inflate.toolbar.toolbarIvBack.setOnClickListener(v -> finish());
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvTitle.setText("坐标上传记录");

        // The record is read once, when the screen is built, so uploads made later appear only
        // after the screen is reopened.
        String logText = SaveDeviceMessageInfo.readLog();
        Log.d("SaveDeviceMessageInfo",logText);
        inflate.logTxt.setText(logText);
    }
}

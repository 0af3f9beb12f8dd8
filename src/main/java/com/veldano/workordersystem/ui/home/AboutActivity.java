/*
 * Shows the about screen: it binds the layout, titles the toolbar, hides the toolbar's search
 * icon, makes the back icon close the screen, and fills a text view with the version name that
 * SystemUtil reads for this app.
 */
package com.veldano.workordersystem.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.databinding.ActivityAboutBinding;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.SystemUtil;

/**
 * description : 关于我们
 */
public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding inflate;

    @Override
    protected ViewBinding getViewBinding() {
        // initWidget reads inflate, and inflate is only assigned here, so this method must run
        // before initWidget.
        inflate = ActivityAboutBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        inflate.toolbar.toolbarTvTitle.setText("关于我们");
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarIvBack.setOnClickListener(view -> finish());


        String versionName = SystemUtil.getVersionName(this);
        inflate.travelTvVision.setText(versionName);
    }
}

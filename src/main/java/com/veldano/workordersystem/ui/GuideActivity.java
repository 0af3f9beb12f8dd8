/*
 * Chooses the first screen from two saved values, the first-run flag and the login token.
 */
package com.veldano.workordersystem.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.veldano.workordersystem.customview.TipsBottomPopView;
import com.veldano.workordersystem.databinding.ActivityGuideBinding;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.utils.SPUtil;

/**
 * Launcher: the first run shows the consent sheet; later starts go to Login, or to Home with a saved token.
 */
public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding inflate;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityGuideBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // A missing flag reads as false, so a fresh install shows the sheet; the sheet cannot be
        // closed by back or an outside tap, and this activity stays open beneath it.
        if (!SPUtil.getBoolean(this, SPUtil.IS_FIRST, false)) {
            new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new TipsBottomPopView(this)).show();
        } else if (SPUtil.getString(this, SPUtil.KEY_TOKEN).equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }
}

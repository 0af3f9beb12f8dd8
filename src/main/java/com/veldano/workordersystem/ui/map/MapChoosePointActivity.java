/*
 * Declares a map activity on the shared base activity, supplying its two required hooks with no
 * view binding and no widget setup.
 */
package com.veldano.workordersystem.ui.map;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.ui.base.BaseActivity;

public class MapChoosePointActivity extends BaseActivity {
    @Override
    protected ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

    }
}

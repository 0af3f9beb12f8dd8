/*
 * Opens as its own screen with a title extra, shows that title in the toolbar and loads one of two
 * bundled HTML pages into the web view. The base activity's hooks share state through fields:
 * initArgs keeps the title, getViewBinding creates the binding, and initWidget needs both, so it
 * must run after them.
 */
package com.veldano.workordersystem.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.databinding.ActivityWebBinding;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;

/**
 * Shows the user agreement or the privacy policy (assets user_agreement.html / privacy_policy.html).
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebBinding inflate;
    private String title;

    public static void StartWebViewActivity(Context context, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        title = bundle.getString("title");
        return true;
    }

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityWebBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        inflate.toolbar.toolbarTvTitle.setText(title);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarIvBack.setOnClickListener(v -> finish());
        // Only an exact match of the user-agreement title picks user_agreement.html; every other
        // title falls through to the privacy policy page.
        String page = title.equals("用户协议") ? "user_agreement.html" : "privacy_policy.html";
        inflate.webview.loadUrl("file:///android_asset/" + page);
    }
}

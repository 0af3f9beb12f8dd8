/*
 * Process-wide setup that runs before any activity: it publishes the Application singleton,
 * restores the saved server address into UrlUtil and starts foreground tracking.
 */
package com.veldano.workordersystem.ui;

import android.app.Application;

import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.utils.ForegroundCallbacks;
import com.veldano.workordersystem.utils.SPUtil;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because RetrofitManager's interceptor reads preferences through this
        // instance.
        instance = this;
        // 使用上次在登录页设置的服务器地址
        UrlUtil.Base_URL = SPUtil.getString(this, SPUtil.BaseURL, UrlUtil.Base_URL);
        // 从第一个页面起计数，首页才能知道应用何时进入后台
        ForegroundCallbacks.init(this);
    }
}

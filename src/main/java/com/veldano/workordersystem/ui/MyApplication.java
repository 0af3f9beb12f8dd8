package com.veldano.workordersystem.ui;

import android.app.Application;

import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.utils.SPUtil;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 使用上次在登录页设置的服务器地址
        UrlUtil.Base_URL = SPUtil.getString(this, SPUtil.BaseURL, UrlUtil.Base_URL);
    }
}

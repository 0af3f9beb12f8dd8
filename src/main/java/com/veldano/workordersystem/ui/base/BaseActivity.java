/*
 * Base for the app's screens. onCreate passes the launch extras to initArgs. Only when that
 * returns true does it inflate the subclass's view binding, set it as content, and then call
 * initWidget and initData in that order. After those, it registers a connectivity-change receiver
 * and adds the screen to MyActivityManager; otherwise it just finishes. onDestroy removes the
 * screen from that manager and unregisters the receiver.
 */
package com.veldano.workordersystem.ui.base;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.ui.receiver.NetworkChangeReceiver;
import com.veldano.workordersystem.utils.MyActivityManager;

public abstract class BaseActivity extends AppCompatActivity {

    public int pageIndex = 1;
    public final String pageRows = "10";
    /**
     * Registered in onCreate once initArgs passes, unregistered in onDestroy.
     */
    private NetworkChangeReceiver receiver;

    protected abstract ViewBinding getViewBinding();

    /**
     * Receives getIntent().getExtras(), which is null when the screen was launched without extras.
     * Returning false makes onCreate finish before any view is set.
     */
    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    protected void initData() {

    }

    protected abstract void initWidget(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (initArgs(bundle)) {
            // getViewBinding is called here, before initWidget, so subclasses can rely on their
            // binding field being set inside initWidget.
            setContentView(getViewBinding().getRoot());
            initWidget(savedInstanceState);
            initData();
            networkChange();
            //添加activity到列表中
            MyActivityManager.getAppManager().addActivity(this);
        } else {
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        //移除activity
        MyActivityManager.getAppManager().removeActivity(this);
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除activity
        MyActivityManager.getAppManager().removeActivity(this);
        // The null check covers the path where initArgs returned false: networkChange never ran,
        // so there is nothing to unregister.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    private void networkChange() {
        //网络监听功能
        IntentFilter intentFilter = new IntentFilter();
        //添加网络变化action
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        registerReceiver(receiver, intentFilter);
    }

}

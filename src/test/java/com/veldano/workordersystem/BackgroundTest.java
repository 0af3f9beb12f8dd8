/*
 * Drives the app's background behaviour under Robolectric: the offline dialog that follows
 * connectivity broadcasts, the push receivers declared in the manifest, the coordinate-upload
 * foreground service, the background-only binding of WhiteService, and the GPS screen's location
 * listener. Tests that need a session call signIn first, which fills SPUtil from real ApiWrapper
 * responses. Every step that posts work to the main thread is followed by idling the main looper,
 * so receivers and callbacks have run before anything is asserted.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.veldano.workordersystem.bean.GetTravelPathBean;
import com.veldano.workordersystem.jpush.JPushReceiver;
import com.veldano.workordersystem.jpush.XService;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.ui.LoginActivity;
import com.veldano.workordersystem.ui.gps.GPSActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.ui.service.UploadService;
import com.veldano.workordersystem.ui.service.WhiteService;
import com.veldano.workordersystem.utils.SPUtil;
import com.veldano.workordersystem.utils.SaveDeviceMessageInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

public class BackgroundTest extends AppTestBase {
    /**
     * Shared by every test, so broadcasts, preferences and shadows all act on the one Robolectric
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDevice() {
        // Fine location is granted before each test, so screens and services that ask for location
        // start with the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Logs in as admin and blocks on each call's first emission. It stores the returned token and
     * the raw menu-list body in SPUtil, in that order, before any screen is built.
     */
    private void signIn() throws Exception {
        SPUtil.put(app, SPUtil.KEY_TOKEN, ApiWrapper.SubmitLogin("admin", "123456").blockingFirst().getData());
        SPUtil.put(app, SPUtil.OPERATOR_MENU_LIST, ApiWrapper.GetOperatorMenuList().blockingFirst().string());
    }

    private void connectivity(NetworkInfo network) {
        // Replaces the active network in the shadow and then broadcasts the change. A null
        // argument means there is no active network at all.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The receiver for the broadcast runs on the main looper, so it has to be idled before a
        // caller can assert on the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineBannerShowsWhileOfflineAndGoesWhenTheNetworkReturns() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The default network is saved here so that it can be restored at the end.
        NetworkInfo online = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        connectivity(null);
        Dialog banner = dialog();
        assertTrue(banner.isShowing());
        assertTrue(texts(banner.getWindow().getDecorView()).contains("网络连接不可用，请检查网络设置"));
        // A second offline broadcast must leave a dialog showing rather than dismiss the banner.
        connectivity(null);
        assertTrue(dialog().isShowing());
        connectivity(online);
        // Both the first banner and whatever dialog is current now must be hidden once the saved
        // network is back.
        assertFalse(banner.isShowing() || dialog().isShowing());
    }

    @Test
    public void pushBroadcastsReachTheManifestReceivers() {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "新工单").putExtra("cn.jpush.android.ALERT", "您有一条待处理的报修单"));
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"myKey\":\"BX0001\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The receivers log under the tag MyReceiver. The assertion message prints the whole log
        // list if any expected line is missing.
        List<String> logged = ShadowLog.getLogsForTag("MyReceiver").stream().map(item -> item.msg).collect(Collectors.toList());
        assertTrue(logged.toString(), logged.contains(" title : 新工单") && logged.contains("message : 您有一条待处理的报修单") && logged.contains("BX0001"));

        // Checks that the manifest registers JPushReceiver for the push message action and
        // XService for the service action, both resolved within the app's own package.
        assertEquals(JPushReceiver.class.getName(), app.getPackageManager().queryBroadcastReceivers(
                new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName()), 0).get(0).activityInfo.name);
        assertEquals(XService.class.getName(), app.getPackageManager().resolveService(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0).serviceInfo.name);
    }

    @Test
    public void uploadServiceStartedByTheSystemUploadsFixesUnderItsNotification() throws Exception {
        signIn();
        openTrip();
        // Clears the device log so that the wait below sees only messages written during this
        // test.
        SaveDeviceMessageInfo.deleteFile();
        Intent start = new Intent(app, UploadService.class);
        assertNotNull(app.getPackageManager().resolveService(start, 0));
        // Starts the service with flags 0 and start id 1, the way the system would start it.
        UploadService service = Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("上传坐标中...", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the foreground notification must lead to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Valid records only: the first fix has no plausible step from (0, 0); the next moves 25 m at 5 m/s in 5 s.
        SPUtil.put(app, SPUtil.MILEAGE, true);
        // Latitude moves by 0.000225 degrees between the two fixes, which is about 25 m since one
        // degree of latitude is about 111 km. At 5 m/s that is 5 s of travel, so only the second
        // fix is uploaded.
        fix(30.5541, 114.3312, 5);
        fix(30.554325, 114.3312, 5);
        waitFor(() -> SaveDeviceMessageInfo.readLog().contains("上传坐标成功"));
        GetTravelPathBean track = ApiWrapper.GetTravelPath(SPUtil.getString(app, SPUtil.REPAIR_ORDER_CODE), SPUtil.getString(app, SPUtil.MAX_INDEX)).blockingFirst();
        // One record proves the first fix was dropped, and its latitude shows that the kept record
        // is the second fix.
        assertEquals(1, track.getData().size());
        assertEquals(30.554325, track.getData().get(0).getOrginLat(), 1e-9);
    }

    @Test
    public void goingToTheBackgroundBindsWhiteServiceAndComingBackUnbindsIt() throws Exception {
        signIn();
        WhiteService white = Robolectric.buildService(WhiteService.class).create().get();
        // Routes bindService for WhiteService to this already created instance's binder, so the
        // binding can be counted.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WhiteService.class), white.onBind(null));
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        login.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        // HomeActivity is still in the foreground, so stopping LoginActivity alone must neither
        // bind nor unbind.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty() && shadowOf(app).getUnboundServiceConnections().isEmpty());

        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the last visible activity stops, the app is in the background and exactly one
        // binding to WhiteService exists.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertEquals("后台运行中...", shadowOf(white).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));

        home.start().resume();
        // Coming back to the foreground must unbind that one connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void gpsTileShowsTheFixFromTheLocationService() {
        GPSActivity gps = tile("admin", "GPS", GPSActivity.class);
        fix(30.5541, 114.3312, 10);
        // The expected text is longitude, latitude, then the speed of 10 m/s times 3.6 (km/h) in
        // Java's double-to-string form, then 0.0, joined by full-width commas.
        assertEquals("114.3312，30.5541，" + 10f * 3.6 + "，0.0", text(gps, R.id.tv_GPS));

        LocationManager locations = gps.getSystemService(LocationManager.class);
        // The listener count is taken before a second screen opens. It must rise by one when that
        // screen is set up and fall back when the screen is destroyed, so each GPSActivity adds
        // one listener and removes it again.
        int listening = shadowOf(locations).getLocationUpdateListeners().size();
        ActivityController<GPSActivity> again = Robolectric.buildActivity(GPSActivity.class).setup();
        assertEquals(listening + 1, shadowOf(locations).getLocationUpdateListeners().size());
        again.destroy();
        assertEquals(listening, shadowOf(locations).getLocationUpdateListeners().size());
    }
}

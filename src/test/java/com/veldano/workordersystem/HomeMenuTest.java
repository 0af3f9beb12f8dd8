/*
 * Drives the home screen's overflow menu under Robolectric. Each test logs in, opens an entry with
 * homeMenu, follows the started screen with next, and then checks its views, toasts, started
 * intents or stored preferences. The tests share process-wide state: SPUtil preferences, the
 * static HomeActivity location client and option, the device log file and the default EventBus.
 * For that reason several steps resume the home screen or clear the log before they assert.
 * freshDevice grants fine location before every test, so screens that need location find the
 * permission already held.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.ui.GuideActivity;
import com.veldano.workordersystem.ui.LoginActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportActivity;
import com.veldano.workordersystem.ui.home.AboutActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.ui.home.LocationSettingActivity;
import com.veldano.workordersystem.ui.home.LogDetailActivity;
import com.veldano.workordersystem.ui.home.NavigationActivity;
import com.veldano.workordersystem.ui.home.RunPermissionsActivity;
import com.veldano.workordersystem.ui.map.NewAMapActivity;
import com.veldano.workordersystem.ui.map.RouteNavActivity;
import com.veldano.workordersystem.ui.theme.ThemeActivity;
import com.veldano.workordersystem.ui.webview.WebViewActivity;
import com.veldano.workordersystem.utils.SPUtil;
import com.veldano.workordersystem.utils.SaveDeviceMessageInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class HomeMenuTest extends AppTestBase {

    /**
     * Runs before each test, so the location-dependent screens below always see
     * ACCESS_FINE_LOCATION as granted on the shadow application.
     */
    @Before
    public void freshDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Opens the popup menu from the home_menu view, then clicks the entry whose label is item. The
     * label must match the menu text exactly.
     */
    private static void homeMenu(HomeActivity home, String item) {
        home.findViewById(R.id.home_menu).performClick();
        click(popup(), item);
    }

    /**
     * The cast only holds when the view's background is a plain ColorDrawable, so this helper
     * suits only views whose colour is set as a solid fill.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Resolves a colour resource against the application context, so the expected value is an ARGB
     * int that compares directly with color(View).
     */
    private static int color(int res) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    /**
     * The theme screen changes colours at once, but the test treats the home screen as picking the
     * stored theme up only when resumed. Each home check is therefore preceded by a manual resume.
     * Night mode swaps backgrounds for nightBg, and picking a colour theme afterwards returns the
     * root to white with the new header colour.
     */
    @Test
    public void themeColoursHomeAndListsAndNightModeDarkensTheBackground() {
        HomeActivity home = loginToHome("admin");
        homeMenu(home, "修改主题");
        ThemeActivity theme = next(home, ThemeActivity.class);
        RecyclerView list = theme.findViewById(R.id.theme_rv);
        click(list, "酷安绿");
        assertEquals(color(R.color.kuanGreen), color(theme.findViewById(R.id.toolbar)));
        // The list message is texts(list), so a failure prints what the rows actually showed.
        assertTrue(texts(list).toString(), texts(list).contains("使用中"));

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertEquals(color(R.color.kuanGreen), color(home.findViewById(R.id.home_top_img)));
        // The fault-report screen opened from a home tile also gets the green toolbar, which shows
        // the choice is stored and read by other screens, not only applied to home.
        assertEquals(color(R.color.kuanGreen), color(tile(home, "报修单", FaultReportActivity.class).findViewById(R.id.toolbar)));

        // Night mode is toggled by a click inside its own row, found by the row's label.
        click(row(list, "夜间模式"), "夜间模式");
        assertEquals(color(R.color.nightBg), color(list));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertEquals(color(R.color.nightBg), color(root(home)));
        // Choosing the pink theme after night mode gives a white root again, so a colour theme
        // replaces night mode.
        click(row(list, "哔哩粉"), "哔哩粉");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertEquals(color(R.color.white), color(root(home)));
        assertEquals(color(R.color.biliPink), color(home.findViewById(R.id.home_top_img)));
    }

    /**
     * The navigate button checks the fields in a fixed order: destination, then station, then
     * village. Each missing choice yields its own toast. Once every field is set, the map screen
     * opens with routes planned from the current fix to the village.
     */
    @Test
    public void navigateToAVillage() {
        HomeActivity home = loginToHome("admin");
        homeMenu(home, "村站导航");
        NavigationActivity navigation = next(home, NavigationActivity.class);
        click(root(navigation), "导航");
        assertEquals("请选择目的地", toast());
        pick(navigation, R.id.search_ll_type, "用水村");
        pick(navigation, R.id.search_ll_company, "城东供水公司");
        click(root(navigation), "导航");
        assertEquals("请选择供水站", toast());
        pick(navigation, R.id.search_ll_station, "东湖水站");
        click(root(navigation), "导航");
        assertEquals("请选择用水村", toast());
        pick(navigation, R.id.search_ll_country, "东湖村");
        // Picking the village fills its coordinates in, and that latitude later reappears as the
        // end point of the drawn route.
        assertEquals("30.5589", text(navigation, R.id.search_tv_latitude));
        click(root(navigation), "导航");

        NewAMapActivity map = next(navigation, NewAMapActivity.class);
        // Route planning starts from this fix, as the first polyline point asserted below equals
        // these coordinates.
        fix(30.5541, 114.3312, 0);
        frame();
        List<String> routes = texts(map.findViewById(R.id.recyclerview));
        // Three route options are offered, labelled recommended, plan two and plan three.
        assertTrue(routes.toString(), routes.contains("推荐") && routes.contains("方案二") && routes.contains("方案三"));
        assertEquals(new LatLng(30.5541, 114.3312), ((MapView) map.findViewById(R.id.map)).getMap().getPolylines().get(0).getPoints().get(0));
        click(root(map), "开始导航");
        // With nothing chosen, the recommended route is started as routeId 1.
        // getNextStartedActivity removes that intent, so the later peek sees only the second
        // start.
        assertEquals(1, shadowOf(map).getNextStartedActivity().getIntExtra("routeId", 0));
        click(map.findViewById(R.id.recyclerview), "方案二");
        List<LatLng> drawn = ((MapView) map.findViewById(R.id.map)).getMap().getPolylines().get(0).getPoints();
        // Selecting plan two redraws the route: its last point is the village's coordinates, and
        // only one polyline remains, so the previous route is removed rather than overlaid.
        assertEquals(new LatLng(30.5589, 114.3356), drawn.get(drawn.size() - 1));
        assertEquals(1, ((MapView) map.findViewById(R.id.map)).getMap().getPolylines().size());

        // A dynamic proxy records the name of every navigation callback. equals and hashCode are
        // answered by identity so the SDK can hold and compare the proxy like an ordinary
        // listener. Every other call returns null.
        List<String> events = new ArrayList<>();
        AMapNavi.getInstance(map).addAMapNaviListener((AMapNaviListener) Proxy.newProxyInstance(AMapNaviListener.class.getClassLoader(),
                new Class<?>[]{AMapNaviListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("equals")) return proxy == args[0];
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    events.add(method.getName());
                    return null;
                }));
        click(root(map), "开始导航");
        // peek leaves the intent queued, so next can still start the route screen from it. The
        // intent carries routeId 2 because plan two was selected.
        Intent started = shadowOf(map).peekNextStartedActivity();
        assertEquals(2, started.getIntExtra("routeId", 0));
        next(map, RouteNavActivity.class);
        assertTrue(events.toString(), events.contains("onStartNavi"));
        // A fix placed at the route's end point is expected to raise the arrival callback.
        fix(30.5589, 114.3356, 0);
        assertTrue(events.toString(), events.contains("onArriveDestination"));
    }

    /**
     * Checks that saved location settings reach the static client option on HomeActivity, that
     * speed and mileage flags are stored, and that the upload log records each fix.
     */
    @Test
    public void locationSettingsReachTheHomeClientAndTheUploadLogShowsFixes() {
        HomeActivity home = loginToHome("admin");
        openTrip();
        HomeActivity.mLocationClient.startLocation();
        // Clearing the log first means the later log text holds only fixes from this test.
        SaveDeviceMessageInfo.deleteFile();

        homeMenu(home, "配置定位参数");
        LocationSettingActivity settings = next(home, LocationSettingActivity.class);
        EditText interval = settings.findViewById(R.id.location_interval);
        // The interval field starts at 5. An empty value is refused with a toast, and the screen
        // stays open.
        assertEquals("5", interval.getText().toString());
        interval.setText("");
        click(root(settings), "保存");
        assertEquals("请输入上传间隔", toast());
        assertFalse(settings.isFinishing());
        interval.setText("10");
        tap(settings, R.id.speed);
        click(root(settings), "保存");
        assertTrue(settings.isFinishing());
        // The entered 10 is stored in the client option as 10000, the value in seconds times 1000.
        assertEquals(10000, HomeActivity.mLocationOption.getInterval());
        assertTrue(SPUtil.getBoolean(home, SPUtil.SPEED, false));
        // The default passed is true, so this only passes if MILEAGE was actually stored as false.
        assertFalse(SPUtil.getBoolean(home, SPUtil.MILEAGE, true));

        fix(30.5541, 114.3312, 0);
        fix(30.5545, 114.3318, 5);
        waitFor(() -> SaveDeviceMessageInfo.readLog().contains("上传坐标"));
        homeMenu(home, "坐标上传记录");
        String log = text(next(home, LogDetailActivity.class), R.id.log_txt);
        assertTrue(log, log.contains("定位成功30.5541,114.3312") && log.contains("定位成功30.5545,114.3318"));
        // Two fixes are logged but only one upload succeeds. The count is split pieces minus one:
        // "a上传坐标成功b" splits into two pieces, giving 1. Limit -1 keeps trailing empty pieces, so a
        // match at the very end still counts.
        assertEquals(log, 1, log.split("上传坐标成功", -1).length - 1);

        // A separate home screen is built and destroyed to check that its teardown unregisters it
        // from the default EventBus.
        ActivityController<HomeActivity> closed = Robolectric.buildActivity(HomeActivity.class).setup().destroy();
        assertFalse(EventBus.getDefault().isRegistered(closed.get()));
    }

    /**
     * On the default brand, the tutorial entry is hidden and the background button opens the
     * app-details settings. The battery button asks for the ignore-optimisation setting with
     * request code 1005, and a RESULT_OK reply turns its label to the enabled text. With the brand
     * and manufacturer set, the background button targets that brand's system manager package, and
     * the tutorial opens a paged dialog.
     */
    @Test
    public void backgroundAndBatterySettingsOpenTheirScreensAndTheTutorialNeedsAKnownBrand() {
        HomeActivity home = loginToHome("admin");
        homeMenu(home, "后台运行权限");
        RunPermissionsActivity run = next(home, RunPermissionsActivity.class);
        assertEquals(View.GONE, run.findViewById(R.id.tun_tutorial).getVisibility());
        click(root(run), "允许后台运行");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(run).getNextStartedActivity().getAction());
        click(root(run), "忽略电池优化");
        ShadowActivity.IntentForResult battery = shadowOf(run).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.intent.getAction());
        assertEquals(1005, battery.requestCode);
        shadowOf(run).receiveResult(battery.intent, Activity.RESULT_OK, null);
        assertEquals("已开启", text(run, R.id.run_battery));

        // Both brand and manufacturer are set before the screen is reopened, because the
        // brand-specific branch is chosen when the new screen is built.
        ShadowBuild.setBrand("HUAWEI");
        ShadowBuild.setManufacturer("HUAWEI");
        homeMenu(home, "后台运行权限");
        RunPermissionsActivity huawei = next(home, RunPermissionsActivity.class);
        click(root(huawei), "允许后台运行");
        assertEquals("com.huawei.systemmanager", shadowOf(huawei).getNextStartedActivity().getComponent().getPackageName());
        click(root(huawei), "查看设置教程");
        assertTrue(dialog().isShowing());
        assertTrue(texts(popup()).toString(), texts(popup()).contains("1/2"));
    }

    /**
     * The same two bundled agreement pages must open from three places: the home menu, the login
     * screen's links and the guide screen's consent dialog.
     */
    @Test
    public void aboutShowsTheVersionAndTheAgreementsOpenFromMenuLoginAndConsent() {
        HomeActivity home = loginToHome("admin");
        homeMenu(home, "关于我们");
        assertEquals("1.0.004", text(next(home, AboutActivity.class), R.id.travel_tv_vision));
        homeMenu(home, "用户协议");
        agreement(next(home, WebViewActivity.class), "用户协议", "user_agreement.html");
        homeMenu(home, "隐私政策");
        agreement(next(home, WebViewActivity.class), "隐私权政策", "privacy_policy.html");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.login_user_agreement);
        agreement(next(login, WebViewActivity.class), "用户协议", "user_agreement.html");
        tap(login, R.id.login_privacy_policy);
        agreement(next(login, WebViewActivity.class), "隐私权政策", "privacy_policy.html");

        // With IS_FIRST stored as false, the guide screen opens the consent dialog whose text
        // carries the agreement links as ClickableSpans.
        SPUtil.put(home, SPUtil.IS_FIRST, false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView consent = dialog().findViewById(R.id.tips_text);
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.getText().length(), ClickableSpan.class);
        // The spans are used by position: the first must open the user agreement and the second
        // the privacy policy.
        links[0].onClick(consent);
        agreement(next(guide, WebViewActivity.class), "用户协议", "user_agreement.html");
        links[1].onClick(consent);
        agreement(next(guide, WebViewActivity.class), "隐私权政策", "privacy_policy.html");
    }

    /**
     * Checks the toolbar title and that the WebView last loaded the page from the app's assets,
     * read through the Robolectric WebView shadow.
     */
    private static void agreement(WebViewActivity web, String title, String page) {
        assertEquals(title, text(web, R.id.toolbar_tv_title));
        assertEquals("file:///android_asset/" + page, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Cancelling the logout prompt leaves home running. Confirming it goes to login, finishes
     * every open screen, and ends the trip, whose repair order code clears asynchronously. It also
     * clears the token and stops location logging.
     */
    @Test
    public void logoutAsksThenEndsTheTripClearsTheTokenAndReturnsToLogin() {
        HomeActivity home = loginToHome("admin");
        openTrip();
        HomeActivity.mLocationClient.startLocation();
        homeMenu(home, "关于我们");
        AboutActivity about = next(home, AboutActivity.class);
        homeMenu(home, "退出登录");
        assertTrue(texts(popup()).contains("确定退出登录吗？"));
        click(popup(), "取消");
        assertFalse(home.isFinishing());

        homeMenu(home, "退出登录");
        click(popup(), "确定");
        next(home, LoginActivity.class);
        // The about screen opened earlier also finishes, so logout closes all screens, not only
        // home.
        assertTrue(home.isFinishing() && about.isFinishing());
        waitFor(() -> SPUtil.getString(home, SPUtil.REPAIR_ORDER_CODE).isEmpty());
        assertEquals("", SPUtil.getString(home, SPUtil.KEY_TOKEN));
        SaveDeviceMessageInfo.deleteFile();
        fix(30.5541, 114.3312, 8);
        // After logout, a fresh fix writes nothing to the cleared log, so location reporting has
        // stopped.
        assertEquals("", SaveDeviceMessageInfo.readLog());

        // The stored token was just cleared, so the test logs in again through ApiWrapper before
        // querying the trip statistic. It expects "0" from that query.
        SPUtil.put(home, SPUtil.KEY_TOKEN, ApiWrapper.SubmitLogin("admin", "123456").blockingFirst().getData());
        assertEquals("0", ApiWrapper.GetTravelPathStat("").blockingFirst().getData());
    }
}

/*
 * Exercises the repair-trip feature end to end. It covers starting and ending a trip from an
 * order's travel screen, and turning simulated location fixes into coordinate uploads. It also
 * checks the settings gate before a trip starts, the mileage and speed filters, server refusals
 * and token renewal, plus the trip statistics, search, review and track-map screens. Helpers open
 * screens through the order list's row menu or the home tiles, and some set up server state
 * directly over HTTP with send, acting as another phone. Uploads are counted from the text log
 * kept by SaveDeviceMessageInfo, and SPUtil preferences show which order has a running trip and
 * its segment index.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportTravelActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.RouteActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.RouteCheckActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.RouteSearchActivity;
import com.veldano.workordersystem.ui.LoginActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.ui.map.MoveTrackActivity;
import com.veldano.workordersystem.utils.SPUtil;
import com.veldano.workordersystem.utils.SaveDeviceMessageInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class TripTest extends AppTestBase {
    /**
     * The Robolectric application whose shadows supply the permission, app-op and power-manager
     * states that the start gate checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** What the user allows in the system screens the start gate opens: all-files access, location, no battery optimisation. */
    private void allowGates() {
        ShadowEnvironment.addExternalDir("emulated/0"); // the phone's shared storage
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Grants fine and background location and marks the package as ignoring battery
        // optimisation; these are the checks the gate makes after storage access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    private void allFilesAccess(int mode) {
        // Sets the all-files-access app-op for this package's uid: MODE_ALLOWED passes the first
        // gate, while MODE_IGNORED makes 开始行程 open the system all-files screen instead.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Row menu 更多 → 行程管理 of the list's row at the given position, once its trip state is shown. */
    private static FaultReportTravelActivity travel(FaultReportActivity list, int row) {
        menu(list, orders(list).get(row).getDescription());
        click(popup(), "行程管理");
        FaultReportTravelActivity travel = next(list, FaultReportTravelActivity.class);
        // Waiting for the two buttons to differ in visibility, rather than for one fixed state,
        // lets the helper serve orders with or without a running trip.
        waitFor(() -> travel.findViewById(R.id.travel_start).getVisibility() != travel.findViewById(R.id.travel_end).getVisibility()
                && !text(travel, R.id.travel_order_code).isEmpty());
        return travel;
    }

    /** Set-up only: the server as another phone sees it (token of a fresh login). */
    private static String token(String user) {
        // Logs in over HTTP with the fixed password and returns the Data field, which holds the
        // token of that login.
        return send("", "Base_Manage/Home/SubmitLogin", "{\"userName\":\"" + user + "\",\"password\":\"123456\"}").get("Data").getAsString();
    }

    private static JsonObject trip(String token, String orderId, String stat) {
        // Stat "1" opens and Stat "2" ends a trip segment on the order; the tests below always use
        // them in that pairing.
        return send(token, "Base_RepairOrderTravelSegment/AddTravelPath", "{\"Id\":\"" + orderId + "\",\"Stat\":\"" + stat + "\"}");
    }

    private static void start(FaultReportTravelActivity travel) {
        click(root(travel), "开始行程");
        // The trip has started once the start button is gone.
        waitFor(() -> travel.findViewById(R.id.travel_start).getVisibility() == View.GONE);
    }

    private static int count(String text, String part) {
        // Splitting with limit -1 keeps trailing empty parts, so "a上传坐标成功b上传坐标成功" gives 3 pieces
        // and a count of 2, and "" gives 1 piece and 0. The part is taken as a regular expression,
        // so it must hold no regex metacharacters.
        return text.split(part, -1).length - 1;
    }

    private static int uploads() {
        // Each upload that succeeds adds one 上传坐标成功 entry to the device log, so this is the number
        // of uploads so far.
        return count(SaveDeviceMessageInfo.readLog(), "上传坐标成功");
    }

    private static void assertAt(LatLng point, double lat, double lng) {
        // A tolerance of 1e-9 degrees is about 0.1 mm on the ground, so the point must match
        // almost exactly.
        assertEquals(lat, point.latitude, 1e-9);
        assertEquals(lng, point.longitude, 1e-9);
    }

    private static RouteActivity routes(String user) {
        RouteActivity route = tile(user, "行程统计", RouteActivity.class);
        // Waits for at least one segment row, so callers can read rows at once.
        waitFor(() -> segments(route).getAdapter().getItemCount() > 0);
        return route;
    }

    private static RecyclerView segments(RouteActivity route) {
        return route.findViewById(R.id.route_recyclerview);
    }

    /** Id of the newest order the user sees (set-up over HTTP). */
    private static String firstOrderId(String token) {
        // Requests page 1 with 10 rows and takes the Id of the first row in Data.Data; this fails
        // if the user sees no orders.
        return send(token, "Base_RepairOrder/GetDataList", "{\"PageIndex\":\"1\",\"PageRows\":\"10\"}")
                .getAsJsonObject("Data").getAsJsonArray("Data").get(0).getAsJsonObject().get("Id").getAsString();
    }

    @Test
    public void tripUploadsEachFixUntilEnded() {
        allowGates();
        FaultReportActivity list = orderList("weixiu1");
        FaultReportTravelActivity travel = travel(list, 0);
        View screen = root(travel);
        String code = text(screen, R.id.travel_order_code);
        start(travel);
        // Starting saves this order's code as the running trip and "1" as the index of its first
        // segment.
        assertEquals(code, SPUtil.getString(travel, SPUtil.REPAIR_ORDER_CODE));
        assertEquals("1", SPUtil.getString(travel, SPUtil.MAX_INDEX));

        fix(30.5541, 114.3312, 8);
        fix(30.5545, 114.3316, 8);
        // Each of the two fixes yields one 定位成功 entry and one upload.
        waitFor(() -> uploads() == 2);
        assertEquals(2, count(SaveDeviceMessageInfo.readLog(), "定位成功"));

        // A second order's travel screen must refuse to start while this trip runs, and the toast
        // names the running order's code.
        FaultReportTravelActivity other = travel(list, 1);
        click(root(other), "开始行程");
        assertEquals("编号为：\"" + code + "\"的订单有未结束行程，请结束后重试", toast());

        click(screen, "结束行程");
        waitFor(() -> find(screen, "行程轨迹1") != null && travel.findViewById(R.id.travel_start).getVisibility() == View.VISIBLE);
        // Ending clears the running order code, and a fix after that is not even located: the 定位成功
        // count stays at 2.
        assertEquals("", SPUtil.getString(travel, SPUtil.REPAIR_ORDER_CODE));
        fix(30.5550, 114.3320, 8);
        assertEquals(2, count(SaveDeviceMessageInfo.readLog(), "定位成功"));

        click(screen, "查看轨迹");
        MoveTrackActivity track = next(travel, MoveTrackActivity.class);
        // The track of segment 1 lists both uploaded points, and the second shows as
        // "30.5545,114.3316".
        waitFor(() -> ((RecyclerView) track.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
        assertTrue(texts(root(track)).contains("30.5545,114.3316"));

        // Starting the same order again opens segment 2 and empties the log, so the log only
        // covers the running trip.
        start(travel);
        assertEquals("2", SPUtil.getString(travel, SPUtil.MAX_INDEX));
        assertEquals("", SaveDeviceMessageInfo.readLog());
    }

    @Test
    public void expiredLoginIsRenewedWithTheSavedPasswordAndTheTripUploadsGoOn() {
        allowGates();
        LoginActivity login = typeAndLogin("weixiu2", "123456");
        tap(login, R.id.login_check);
        tap(login, R.id.login_save_password);
        tap(login, R.id.login);
        FaultReportTravelActivity travel = travel(orderList(waitForNext(login, HomeActivity.class)), 0);
        start(travel);
        // Replaces the token with one the server will not accept, so the next upload meets an
        // expired login.
        SPUtil.put(travel, SPUtil.KEY_TOKEN, "expired");
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> thrown = new ArrayList<>();
        // Errors thrown on the main thread are collected instead of ending the run, so the wait
        // below can stop on a crash and the assertion can print it.
        main.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));

        fix(30.5541, 114.3312, 8);
        // Stops waiting at the first caught error, or when the saved token is no longer "expired"
        // because the app logged in again with the saved name and password.
        waitFor(() -> !thrown.isEmpty() || !SPUtil.getString(travel, SPUtil.KEY_TOKEN).equals("expired"));
        main.setUncaughtExceptionHandler(before);
        // Comparing the list with "[]" puts any caught errors into the failure message.
        assertEquals("[]", thrown.toString());
        // A direct API call after renewal must report success.
        assertTrue(ApiWrapper.GetTravelPathStat("").blockingFirst().getSuccess());
        fix(30.5545, 114.3316, 8);
        // The next fix is uploaded, so uploads carry on after the renewal.
        waitFor(() -> uploads() == 1);
    }

    @Test
    public void startGateSendsUserToEachSettingInTurn() {
        ShadowEnvironment.addExternalDir("emulated/0");
        // Storage is denied first, so each 开始行程 tap below meets the next unmet setting in turn:
        // all-files access, fine location, background location, then battery optimisation.
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        FaultReportTravelActivity travel = travel(orderList("weixiu1"), 0);
        View screen = root(travel);
        click(screen, "开始行程");
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(travel).getNextStartedActivity().getAction());

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        click(screen, "开始行程");
        // With storage allowed but no location, a notice is dismissed with 知道了, then 去设置 must open
        // this app's details settings.
        pickFromDialog("知道了");
        pickFromDialog("去设置");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(travel).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(screen, "开始行程");
        pickFromDialog("知道了");
        pickFromDialog("去设置");
        // With fine location granted but no background location, the same two dialogs lead again
        // to the app's details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(travel).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        click(screen, "开始行程");
        ShadowActivity.IntentForResult battery = shadowOf(travel).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.intent.getAction());
        // The battery request is answered RESULT_OK while the package still does not ignore
        // optimisation, so the app offers 去设置 for the battery settings and starts no trip.
        shadowOf(travel).receiveResult(battery.intent, Activity.RESULT_OK, null);
        pickFromDialog("去设置");
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(travel).getNextStartedActivity().getAction());
        assertEquals("", SPUtil.getString(travel, SPUtil.REPAIR_ORDER_CODE));

        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Only with all four settings met does the tap start the trip and save the order code.
        click(screen, "开始行程");
        waitFor(() -> travel.findViewById(R.id.travel_start).getVisibility() == View.GONE);
        assertEquals(text(screen, R.id.travel_order_code), SPUtil.getString(travel, SPUtil.REPAIR_ORDER_CODE));
    }

    @Test
    public void mileageAndSpeedFiltersHoldFixesBack() {
        allowGates();
        FaultReportTravelActivity travel = travel(orderList("weixiu1"), 0);
        SPUtil.put(travel, SPUtil.MILEAGE, true);
        start(travel);
        // At 8 m/s and the 5 s interval a plausible step is 40 m (0.00036° of latitude). The first check runs from (0, 0), so
        // the first fix is held back; each later one is judged by its own step.
        fix(30.55000, 114.3312, 8);
        fix(30.55036, 114.3312, 8);
        waitFor(() -> uploads() == 1);
        fix(30.55072, 114.3312, 8);
        waitFor(() -> uploads() == 2);
        // After SPEED is turned on, the fix reported at speed 0 is not uploaded, even though it
        // has not moved; the next fix, 0.00036° further, is uploaded.
        SPUtil.put(travel, SPUtil.SPEED, true);
        fix(30.55072, 114.3312, 0);
        fix(30.55108, 114.3312, 8);
        waitFor(() -> uploads() == 3);
        // All five fixes are located, but only three pass the filters and are uploaded.
        assertEquals(5, count(SaveDeviceMessageInfo.readLog(), "定位成功"));
        JsonArray points = send(token("weixiu1"), "Base_RepairOrderTravelSegment/GetTravelPath", "{\"RepairOrderCode\":\""
                + SPUtil.getString(travel, SPUtil.REPAIR_ORDER_CODE) + "\",\"SegmentIndex\":\"1\"}").getAsJsonArray("Data");
        List<Double> latitudes = new ArrayList<>();
        points.forEach(point -> latitudes.add(point.getAsJsonObject().get("OrginLat").getAsDouble()));
        // The server's segment 1 holds just the three passed latitudes, in order; the first fix at
        // 30.55000 and the zero-speed fix are absent.
        assertEquals(List.of(30.55036, 30.55072, 30.55108), latitudes);
    }

    @Test
    public void serverRefusalsAreToastedAndUploadFailuresLogged() {
        allowGates();
        FaultReportActivity list = orderList("weixiu1");
        String otherPhone = token("weixiu1");
        // Another session opens a trip on row 1 on the server, so this phone's start on row 0 is
        // refused by the server rather than by any saved local state.
        trip(otherPhone, orders(list).get(1).getId(), "1");
        FaultReportTravelActivity travel = travel(list, 0);
        click(root(travel), "开始行程");
        waitForToast("编号为：" + orders(list).get(1).getRepairOrderCode() + "的订单有未结束行程，请结束后重试");
        // A refused start leaves no running order code saved.
        assertEquals("", SPUtil.getString(travel, SPUtil.REPAIR_ORDER_CODE));

        trip(otherPhone, orders(list).get(1).getId(), "2");
        start(travel);
        // The other session ends this phone's trip, so the next upload is refused: 行程已结束 is
        // toasted and the failure logged.
        trip(otherPhone, orders(list).get(0).getId(), "2");
        fix(30.5541, 114.3312, 8);
        waitForToast("行程已结束");
        assertTrue(SaveDeviceMessageInfo.readLog().contains("上传坐标失败， 行程已结束"));
    }

    @Test
    public void tripStatisticsPageAndSearch() {
        String admin = token("admin"), orderId = firstOrderId(admin);
        // Nine open/end pairs plus the segments already on the server make 11: a first page of 10
        // rows and one more row.
        for (int i = 0; i < 9; i++) {
            trip(admin, orderId, "1");
            trip(admin, orderId, "2");
        }
        RouteActivity route = routes("admin");
        RecyclerView rows = segments(route);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling to the bottom alone must not show the 正在加载... footer.
        offline(() -> rows.scrollBy(0, 1000000));
        assertEquals(null, find(route.findViewById(R.id.refreshLayout), "正在加载..."));
        // A swipe up from y 700 to 100 loads the next page, giving 11 rows; a further load-more
        // finds 没有更多数据了 and the count stays at 11.
        drag(route.findViewById(R.id.refreshLayout), 10, 700, 10, 400, 10, 100);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        loadMore(rows);
        waitFor(() -> find(route.findViewById(R.id.refreshLayout), "没有更多数据了") != null);
        assertEquals(11, rows.getAdapter().getItemCount());

        tap(route, R.id.toolbar_iv_search);
        RouteSearchActivity byName = next(route, RouteSearchActivity.class);
        TextView maintainer = byName.findViewById(R.id.route_tv_maintianer);
        // A short drag on the maintainer field must focus it and show the soft keyboard.
        drag(maintainer, 20, 10);
        assertTrue(maintainer.isFocused() && shadowOf(byName.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        maintainer.setText("张师傅");
        click(root(byName), "确定");
        returnTo(route, byName);
        // Filtering by maintainer 张师傅 leaves two rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("张师傅", text(row(rows, 1), R.id.route_maintenance));

        tap(route, R.id.toolbar_iv_search);
        RouteSearchActivity search = next(route, RouteSearchActivity.class);
        pick(search, R.id.route_ll_state, "审核通过");
        click(root(search), "确定");
        returnTo(route, search);
        // Filtering by state 审核通过 leaves one row, reviewed by 赵主管, whose review button is hidden.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("审核通过", text(row, R.id.route_state));
        assertEquals("赵主管", text(row, R.id.route_reviewer));
        assertEquals(View.GONE, row.findViewById(R.id.route_check).getVisibility());
    }

    @Test
    public void reviewOffersOnlyPendingTripsToAuditorsAndAgreesOrRejects() {
        String weixiu = token("weixiu1"), orderId = firstOrderId(weixiu);
        trip(weixiu, orderId, "1");
        trip(weixiu, orderId, "2");
        RouteActivity own = routes("weixiu1");
        // The review button stays hidden on weixiu1's own segment; only the zhuguan account is
        // offered it on pending rows.
        assertEquals(View.GONE, row(segments(own), 0).findViewById(R.id.route_check).getVisibility());

        RouteActivity route = routes("zhuguan");
        RecyclerView rows = segments(route);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        row(rows, 0).findViewById(R.id.route_check).performClick();
        RouteCheckActivity check = next(route, RouteCheckActivity.class);
        waitFor(() -> !text(check, R.id.check_tv_maintenance).isEmpty());
        assertEquals("张师傅", text(check, R.id.check_tv_maintenance));
        click(root(check), "驳回");
        waitForToast("审核成功");
        returnTo(route, check);
        // Rejecting row 0 marks it 审核驳回 and hides its review button, while row 1 stays 待审核.
        waitFor(() -> "审核驳回".equals(text(row(rows, 0), R.id.route_state)));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.route_check).getVisibility());

        assertEquals("待审核", text(row(rows, 1), R.id.route_state));
        row(rows, 1).findViewById(R.id.route_check).performClick();
        RouteCheckActivity second = next(route, RouteCheckActivity.class);
        waitFor(() -> !text(second, R.id.check_mileage).isEmpty());
        assertEquals("0.87", text(second, R.id.check_mileage));
        click(root(second), "查看轨迹");
        // The track screen opened from the review carries the same id extra as the review screen,
        // so both show one segment.
        assertEquals(second.getIntent().getStringExtra("id"), next(second, MoveTrackActivity.class).getIntent().getStringExtra("id"));
        click(root(second), "同意");
        // Agreeing closes the review screen; the toast is read only after that.
        waitFor(second::isFinishing);
        assertEquals("审核成功", toast());
        returnTo(route, second);
        waitFor(() -> "审核通过".equals(text(row(rows, 1), R.id.route_state)));
    }

    @Test
    public void trackShowsOnMapWithMileagePointsAndMarker() {
        RouteActivity route = routes("admin");
        row(segments(route), 0).findViewById(R.id.route_detail).performClick();
        MoveTrackActivity byId = next(route, MoveTrackActivity.class);
        waitFor(() -> !text(byId, R.id.tv_distance).isEmpty());
        AMap map = ((MapView) byId.findViewById(R.id.mapview)).getMap();
        // The first admin segment draws its five points as one polyline, centres the camera at
        // 30.5507,114.329 and shows 850 m.
        assertEquals(5, map.getPolylines().get(0).getPoints().size());
        assertAt(map.getCameraPosition().target, 30.5507, 114.329);
        assertEquals("里程数：850米", text(byId, R.id.tv_distance));

        String weixiu = token("weixiu1");
        FaultReportActivity list = orderList("weixiu1");
        // The order is found by its description, so the test does not depend on the list's order.
        int working = orders(list).indexOf(order(list, "配电柜跳闸无法合闸"));
        trip(weixiu, orders(list).get(working).getId(), "1");
        trip(weixiu, orders(list).get(working).getId(), "2");
        RouteActivity own = routes("weixiu1");
        row(segments(own), 0).findViewById(R.id.route_detail).performClick();
        next(own, MoveTrackActivity.class);
        // A segment opened and closed with no fixes has no points and shows 暂无行程记录; the toasts are
        // reset so the next wait only sees a new toast.
        waitForToast("暂无行程记录");
        ShadowToast.reset();
        FaultReportTravelActivity travel = travel(list, working);
        waitFor(() -> find(root(travel), "行程轨迹2") != null);
        // In the travel list, row 1 has no points and row 0 has five.
        row(travel.findViewById(R.id.travel_recyclerview), 1).findViewById(R.id.travel_track).performClick();
        next(travel, MoveTrackActivity.class);
        waitForToast("暂无行程记录");

        row(travel.findViewById(R.id.travel_recyclerview), 0).findViewById(R.id.travel_track).performClick();
        MoveTrackActivity track = next(travel, MoveTrackActivity.class);
        RecyclerView points = track.findViewById(R.id.recyclerview);
        waitFor(() -> points.getAdapter().getItemCount() == 5);
        assertEquals("30.5473,114.3268", text(row(points, 0), R.id.track_point));
        // Tapping a point puts a marker on it showing speed, heading and trust level, and centres
        // the camera there; 轨迹全览 removes the marker and returns to the whole-track view.
        row(points, 0).performClick();
        AMap trackMap = ((MapView) track.findViewById(R.id.mapview)).getMap();
        Marker marker = trackMap.getMapScreenMarkers().get(0);
        assertEquals("速度：8.5", marker.getTitle());
        assertEquals("方向角：135\r\n信号可信度：1", marker.getSnippet());
        assertTrue(marker.isInfoWindowShown());
        assertAt(trackMap.getCameraPosition().target, 30.5473, 114.3268);
        click(root(track), "轨迹全览");
        assertTrue(trackMap.getMapScreenMarkers().isEmpty());
        assertAt(trackMap.getCameraPosition().target, 30.5507, 114.329);
    }
}

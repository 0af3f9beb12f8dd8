package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.AMapNavi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldano.workordersystem.bean.AddTravelPathBean;
import com.veldano.workordersystem.bean.RepairOrderBean;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.RetrofitManager;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportAdapter;
import com.veldano.workordersystem.ui.EquipmentMaintenance.SignatureActivity;
import com.veldano.workordersystem.ui.LoginActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Each test gets a fresh replacement server on a free loopback port, with the app pointed at it through its IP setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    private String url;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        url = "http://127.0.0.1:" + server.port() + "/wses18/v1/api/services/";
        SPUtil.put(RuntimeEnvironment.getApplication(), SPUtil.BaseURL, url);
        UrlUtil.Base_URL = url;
        RetrofitManager.retrofit = null;
    }

    /** Statics a previous test left bound to its own application (FileProvider caches each authority's roots). */
    @Before
    public void freshStatics() throws ReflectiveOperationException {
        HomeActivity.mLocationClient = null;
        AMapNavi.destroy();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the action with the network down (its requests fail to connect, "连接错误"), then brings it back once the failed request's loading dialog has closed. */
    protected void offline(Runnable action) {
        ShadowToast.reset();
        UrlUtil.Base_URL = "http://127.0.0.1:1/wses18/v1/api/services/";
        RetrofitManager.retrofit = null;
        action.run();
        waitForToast("连接错误");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        UrlUtil.Base_URL = url;
        RetrofitManager.retrofit = null;
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no loading dialog is showing (every reply has arrived). */
    protected static void settle() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && find(d.getWindow().getDecorView(), "正在加载...") != null));
    }

    /** Lets the pending frame lay out the views (list rows appear on it). */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    static HomeActivity loginToHome(String user) {
        LoginActivity login = typeAndLogin(user, "123456");
        tap(login, R.id.login_check);
        tap(login, R.id.login);
        return waitForNext(login, HomeActivity.class);
    }

    /** Opens the login screen with the user name and password typed in. */
    static LoginActivity typeAndLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_tv_username, user);
        type(login, R.id.login_tv_password, password);
        return login;
    }

    /** Logs in and opens the home tile with the given title. */
    static <T extends Activity> T tile(String user, String title, Class<T> type) {
        return tile(loginToHome(user), title, type);
    }

    static <T extends Activity> T tile(HomeActivity home, String title, Class<T> type) {
        waitFor(() -> find(root(home), title) != null);
        click(root(home), title);
        return next(home, type);
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T waitForNext(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    static void returnTo(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static View popup() {
        return dialog().getWindow().getDecorView();
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return text(root(screen), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the row that opens a bottom-list popup and picks the item once the popup shows it. */
    static void pick(Activity screen, int rowId, String item) {
        screen.findViewById(rowId).performClick();
        pickFromDialog(item);
    }

    /** Clicks the item of the popup on screen once it shows it (lists filled from the server come later); the popup closes. */
    static void pickFromDialog(String item) {
        waitFor(() -> dialog() != null && dialog().isShowing() && find(popup(), item) != null);
        Dialog shown = dialog();
        click(popup(), item);
        assertFalse(shown.isShowing());
    }

    /** Sets the first wheels of the time-picker popup on screen (year first) and confirms it. */
    static void confirmTime(int... values) {
        List<NumberPicker> wheels = views(popup(), NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(popup(), "确定");
    }

    /** The list row at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first list row showing the text, scrolled into view (null if none). */
    static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = row(list, position);
            if (find(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /** Scrolls the list to its end, which asks for the next page. */
    static void loadMore(RecyclerView list) {
        list.scrollBy(0, 1000000);
        settle();
    }

    /** Puts a finger down on the view at the first x, y point, moves it through the others and lifts it at the last. */
    static void drag(View view, float... points) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int at = Math.min(i, points.length - 2);
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50 * i, action, points[at], points[at + 1], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the caller's signature box, draws a signature, confirms the recognised name and hands the image back; returns the name. */
    static String sign(Activity caller) {
        tap(caller, R.id.check_iv_signature);
        SignatureActivity pad = next(caller, SignatureActivity.class);
        drag(pad.findViewById(R.id.signature), 40, 60, 80, 120, 140, 70, 200, 130);
        pad.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_content) != null);
        String name = text(popup(), R.id.tv_content);
        dialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(pad.getFileStreamPath(SignatureActivity.IMG_NAME).getPath(), shadowOf(pad).getResultIntent().getStringExtra("absolutePath"));
        returnTo(caller, pad);
        return name;
    }

    /** Taps a photo slot and answers the camera (the photo written where EXTRA_OUTPUT points) or the gallery pick (a content uri) with the image. */
    static void photo(Activity screen, int slot, File image, boolean camera) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(slot).performClick();
        dialog().findViewById(camera ? R.id.ivCamera : R.id.ivPhoto).performClick();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, started.getAction());
        Uri uri = camera ? started.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : Uri.parse("content://media/external/images/media/" + slot);
        if (camera) {
            assertEquals("content://com.veldano.workordersystem.fileprovider/images/", uri.toString().replace(uri.getLastPathSegment(), ""));
            Files.copy(image.toPath(), new File(screen.getCacheDir(), uri.getLastPathSegment()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(Files.readAllBytes(image.toPath())));
        }
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, camera ? null : new Intent().setData(uri));
    }

    /** A satellite fix from the device, a minute after the last one. */
    static void fix(double lat, double lng, float speed) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a trip on the first repair order, as the trip screen does. */
    static void openTrip() {
        String id = ApiWrapper.RepairOrderDataList("1", "10", "", "", "", "", "", "", "", "", "", "", "0").blockingFirst().getData().getData().get(0).getId();
        AddTravelPathBean trip = ApiWrapper.AddTravelPath(id, "1").blockingFirst();
        SPUtil.put(RuntimeEnvironment.getApplication(), SPUtil.REPAIR_ORDER_CODE, trip.getData().getRepairOrderCode());
        SPUtil.put(RuntimeEnvironment.getApplication(), SPUtil.MAX_INDEX, trip.getData().getMaxIndex());
    }

    /** Set-up and checks only: posts to the server as another phone would. */
    static JsonObject send(String token, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(UrlUtil.Base_URL + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Logs in and opens the repair-order list, once it shows the orders. */
    static FaultReportActivity orderList(String user) {
        return orderList(loginToHome(user));
    }

    static FaultReportActivity orderList(HomeActivity home) {
        FaultReportActivity list = tile(home, "报修单", FaultReportActivity.class);
        waitFor(() -> !orders(list).isEmpty());
        return list;
    }

    /** The bytes the server serves at Base_URL + the path it gave for an uploaded file. */
    static byte[] served(String path) throws IOException {
        try (InputStream in = new URL(UrlUtil.Base_URL + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The repair orders the list (FaultReportActivity) holds. */
    static List<RepairOrderBean.DataBean.ListDataBean> orders(Activity list) {
        return ((FaultReportAdapter) ((RecyclerView) list.findViewById(R.id.fault_report_recyclerview)).getAdapter()).getData();
    }

    static RepairOrderBean.DataBean.ListDataBean order(Activity list, String description) {
        return orders(list).stream().filter(order -> order.getDescription().equals(description)).findFirst().orElse(null);
    }

    /** Taps 更多 on the row of the repair order and returns the items of the menu it opens. */
    static List<String> menu(Activity list, String description) {
        View row = row(list.findViewById(R.id.fault_report_recyclerview), orders(list).indexOf(order(list, description)));
        row.findViewById(R.id.fault_report_tv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return texts(popup());
    }

    /** Clicks the first visible view whose text is the given one, or its nearest clickable parent (a list row). */
    protected static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view with text " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views of the type, in layout order. */
    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The texts of the visible views, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

/*
 * Drives the start, login and home screens through Robolectric against the test server held by the
 * base class. The tests cover first-run consent, the server-address popup, field and credential
 * checks, the saved-token shortcut, a menu tile with no screen, and a 401 answer. Each test builds
 * its own activities and then reads back what the app stored through SPUtil, so both the screen
 * and the saved preferences are checked. The last test points Base_URL at a second server that
 * refuses every call and clears the shared Retrofit instance before making requests.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import com.veldano.workordersystem.network.RetrofitManager;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportActivity;
import com.veldano.workordersystem.ui.GuideActivity;
import com.veldano.workordersystem.ui.LoginActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class StartAndLoginTest extends AppTestBase {

    @Test
    public void firstRunShowsConsentOnceThenGoesToLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog sheet = dialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tips_agree).performClick();
        assertTrue(SPUtil.getBoolean(guide, SPUtil.IS_FIRST, false));
        next(guide, LoginActivity.class);

        // A GuideActivity built after consent was given finishes at once and opens LoginActivity,
        // so the consent sheet is not shown a second time.
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(again.isFinishing());
        next(again, LoginActivity.class);
    }

    @Test
    public void ipPopupNeedsEveryOctetAndThePort() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.ip_select);
        Dialog popup = dialog();
        ((EditText) popup.findViewById(R.id.edit1)).setText("127");
        ((EditText) popup.findViewById(R.id.edit2)).setText("0");
        ((EditText) popup.findViewById(R.id.edit3)).setText("0");
        ((EditText) popup.findViewById(R.id.et_port)).setText(String.valueOf(server.port()));
        // Only three octets are filled, so confirming must leave the popup open.
        popup.findViewById(R.id.btn_confirm).performClick();
        assertTrue(popup.isShowing());

        ((EditText) popup.findViewById(R.id.edit4)).setText("1");
        ((EditText) popup.findViewById(R.id.et_port)).setText("");
        // All four octets are now filled but the port is empty, which must also keep the popup
        // open.
        popup.findViewById(R.id.btn_confirm).performClick();
        assertTrue(popup.isShowing());

        ((EditText) popup.findViewById(R.id.et_port)).setText(String.valueOf(server.port()));
        popup.findViewById(R.id.btn_confirm).performClick();
        assertEquals("修改成功", toast());
        String url = "http://127.0.0.1:" + server.port() + "/wses18/v1/api/services/";
        assertEquals(url, UrlUtil.Base_URL);
        assertEquals(url, SPUtil.getString(login, SPUtil.BaseURL));
    }

    @Test
    public void loginChecksFieldsAndCredentials() {
        LoginActivity login = typeAndLogin("", "123456");
        tap(login, R.id.login);
        // An empty user name is reported before the unticked agreement box.
        assertEquals("请输入用户名", toast());

        login = typeAndLogin("admin", "123456");
        tap(login, R.id.login);
        assertEquals("请阅读并同意《用户协议》《隐私权政策》", toast());
        // With a name but no ticked agreement, login stops at the toast and opens no dialog.
        assertNull(dialog());

        login = typeAndLogin("admin", "wrong");
        tap(login, R.id.login_check);
        tap(login, R.id.login);
        waitForToast("用户名或密码错误");
        // A wrong password must leave the user on the login screen with no activity started.
        assertNull(shadowOf(login).getNextStartedActivity());

        login = typeAndLogin("admin", "123456");
        tap(login, R.id.login_check);
        tap(login, R.id.login_save_password);
        tap(login, R.id.login);
        HomeActivity home = waitForNext(login, HomeActivity.class);
        // The home tiles appear after the screen opens, so wait for the 报修单 tile before collecting
        // the texts.
        waitFor(() -> find(root(home), "报修单") != null);
        List<String> shown = texts(root(home));
        assertTrue(shown.toString(), shown.contains("设备维修") && shown.contains("稽查考核") && shown.contains("基础设置"));
        assertFalse(shown.contains("首页"));
        // Ticking login_save_password stores both name and password, and a real login must leave a
        // non-empty token.
        assertEquals("admin", SPUtil.getString(home, SPUtil.SAVE_USERNAME));
        assertEquals("123456", SPUtil.getString(home, SPUtil.SAVE_PASSWORD));
        assertFalse(SPUtil.getString(home, SPUtil.KEY_TOKEN).isEmpty());
    }

    @Test
    public void savedTokenGoesStraightHome() {
        HomeActivity home = loginToHome("admin");
        // The token saved by loginToHome sends a new GuideActivity straight to HomeActivity
        // instead of LoginActivity.
        SPUtil.put(home, SPUtil.IS_FIRST, true);
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        next(guide, HomeActivity.class);
    }

    @Test
    public void unknownTileIsNotOpen() {
        HomeActivity home0 = loginToHome("admin");
        // Rewrites the saved menu so the 报修单 tile points at /order/List; a new HomeActivity reads
        // the changed list, and tapping the tile must give the not-open toast.
        String menu = SPUtil.getString(home0, SPUtil.OPERATOR_MENU_LIST).replace("/EquipmentMaintenance/FaultReport", "/order/List");
        SPUtil.put(home0, SPUtil.OPERATOR_MENU_LIST, menu);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> find(root(home), "报修单") != null);
        click(root(home), "报修单");
        assertEquals("该功能模块暂未开放", toast());
    }

    @Test
    public void expiredLoginWhoseReloginIsAlsoRefusedGoesBackToLoginOnce() throws IOException {
        HomeActivity home = loginToHome("admin");
        // A server that now refuses every call with 401, the login too.
        AtomicInteger logins = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port; the handler counts paths ending in
        // SubmitLogin and answers every request with 401 and no body (length -1).
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("SubmitLogin")) logins.incrementAndGet();
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        refusing.start();
        try {
            UrlUtil.Base_URL = "http://127.0.0.1:" + refusing.getAddress().getPort() + "/wses18/v1/api/services/";
            // The cached Retrofit instance is cleared together with the Base_URL change, so
            // requests made from here on are expected to reach the refusing server.
            RetrofitManager.retrofit = null;
            FaultReportActivity list = tile(home, "报修单", FaultReportActivity.class);
            waitForToast("登录超时请重新登录");
            // The login screen opened after the refused relogin must carry loginType 100; the
            // default 0 would mean the extra is missing.
            assertEquals(100, waitForNext(list, LoginActivity.class).getIntent().getIntExtra("loginType", 0));
            int asked = logins.get();
            // Ten more seconds of main-looper time must add no SubmitLogin call, so the app makes
            // only one relogin attempt before going back to login.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(asked, logins.get());
        } finally {
            // stop(0) closes the server at once, even when an assertion above has failed.
            refusing.stop(0);
        }
    }
}

/*
 * Sends the user to the device maker's auto-start or background-run settings page, and to this
 * app's system details page when no such page opens. getAutoStartComponents picks candidate
 * screens by the lower-cased manufacturer name; startToAutoStartSetting tries them in order and
 * stops at the first one that starts.
 */
package com.veldano.workordersystem.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 打开各厂商的自启动/后台运行管理页面，找不到时打开应用详情页。
 */
public class BackgroundRunUtil {

    public static void startToAutoStartSetting(Context context) {
        for (String component : getAutoStartComponents()) {
            Intent intent = new Intent();
            // Each entry is package/class; a class part starting with a dot is taken relative to
            // the package, so "pkg/.X" names pkg.X.
            intent.setComponent(ComponentName.unflattenFromString(component));
            // NEW_TASK lets a non-activity context, such as the application, start the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                // 该机型没有这个页面，试下一个
            }
        }
        // The package: URI built from this app's package name points the details page at this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String[] getAutoStartComponents() {
        // A null manufacturer becomes an empty string, which hits the default case and returns no
        // candidates.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        switch (manufacturer) {
            case "huawei":
            case "honor":
                return new String[]{
                        "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
                        "com.huawei.systemmanager/.optimize.process.ProtectActivity",
                        "com.huawei.systemmanager/.optimize.bootstart.BootStartActivity"};
            case "xiaomi":
                return new String[]{
                        "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity"};
            case "oppo":
                return new String[]{
                        "com.coloros.safecenter/.startupapp.StartupAppListActivity",
                        "com.coloros.safecenter/.permission.startup.StartupAppListActivity",
                        "com.oppo.safe/.permission.startup.StartupAppListActivity"};
            case "vivo":
                return new String[]{
                        "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity",
                        "com.iqoo.secure/.ui.phoneoptimize.AddWhiteListActivity",
                        "com.iqoo.secure/.safeguard.PurviewTabActivity"};
            case "oneplus":
                return new String[]{
                        "com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity"};
            case "meizu":
                return new String[]{"com.meizu.safe/.permission.SmartBGActivity"};
            case "samsung":
                return new String[]{
                        "com.samsung.android.sm_cn/com.samsung.android.sm.ui.ram.AutoRunActivity",
                        "com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity"};
            case "letv":
                return new String[]{"com.letv.android.letvsafe/.AutobootManageActivity"};
            // Unlisted makers get an empty array, so the loop does nothing and the details page
            // opens directly.
            default:
                return new String[0];
        }
    }
}

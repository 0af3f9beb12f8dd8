/*
 * Looks up this app's version name in the package manager; if the package cannot be found the
 * error is printed and an empty string returned.
 */
package com.veldano.workordersystem.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统/应用信息工具
 */
public class SystemUtil {

    /**
     * 当前应用的版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}

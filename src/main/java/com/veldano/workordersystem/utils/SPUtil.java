/*
 * Reads and writes the app's settings in one private SharedPreferences file, keyed by the
 * constants below.
 */
package com.veldano.workordersystem.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldano.workordersystem.ui.MyApplication;

public class SPUtil {
    private static final String FILE_NAME = "work_order_system";

    public static final String KEY_TOKEN = "token";
    public static final String SAVE_USERNAME = "save_username";
    public static final String SAVE_PASSWORD = "save_password";
    public static final String OPERATOR_MENU_LIST = "operator_menu_list";
    public static final String IS_FIRST = "is_first";
    public static final String BaseURL = "base_url";
    public static final String INTERVAL = "interval";
    public static final String SPEED = "speed";
    public static final String MILEAGE = "mileage";
    public static final String REPAIR_ORDER_CODE = "repair_order_code";
    public static final String MAX_INDEX = "max_index";

    /** A null context, as from an observer built without an Activity, reads the application's file. */
    private static SharedPreferences sp(Context context) {
        return (context == null ? MyApplication.getInstance() : context).getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // The value's runtime type picks the setter: Boolean and Integer keep their types,
        // anything else, such as a Long, is stored as its toString text.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // A null value stores a null string, which SharedPreferences treats as removing the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        editor.apply();
    }

    public static String getString(Context context, String key) {
        // An absent key reads as the empty string. A key stored as a boolean or int cannot be read
        // through getString; SharedPreferences throws ClassCastException.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}

/*
 * Stores the chosen theme's list position and colour resource id in its own preferences file, and
 * applies that colour to the toolbar, status bar, text and icons. Every getter reads the file
 * afresh, so a theme saved with setTheme shows on views themed after it.
 */
package com.veldano.workordersystem.utils.theme;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veldano.workordersystem.R;

/**
 * The chosen theme: its position in ThemeActivity's list and its colour resource. Position 10 is night mode.
 */
public class MyThemeUtil {
    private static final String FILE_NAME = "theme";
    private static final String POSITION = "position";
    private static final String COLOR = "color";
    private static final int NIGHT = 10;

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setTheme(Context context, int position, int colorResId) {
        sp(context).edit().putInt(POSITION, position).putInt(COLOR, colorResId).apply();
    }

    public static int getTheme(Context context) {
        // -1 means no theme has been chosen yet.
        return sp(context).getInt(POSITION, -1);
    }

    public static int getThemeColor(Context context) {
        // What is stored is a resource id, not a colour; callers resolve it with
        // ContextCompat.getColor, and the default is R.color.theme_color.
        return sp(context).getInt(COLOR, R.color.theme_color);
    }

    // 标题栏、状态栏用主题色，夜间模式时页面用夜间背景
    public static void initTheme(View toolbarBg, Activity activity, Window window) {
        int color = ContextCompat.getColor(activity, getThemeColor(activity));
        // A null toolbar view is skipped, leaving only the window coloured.
        if (toolbarBg != null) {
            toolbarBg.setBackgroundColor(color);
        }
        window.setStatusBarColor(color);
        // 从夜间模式换回其他主题时，已打开的页面也换回白色背景
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(activity, getTheme(activity) == NIGHT ? R.color.nightBg : R.color.white));
    }

    public static void setBtnTheme(TextView textView, Context context) {
        textView.setTextColor(ContextCompat.getColor(context, getThemeColor(context)));
    }

    public static void setImageViewTheme(ImageView imageView, Context context) {
        // setColorFilter tints the image with the theme colour.
        imageView.setColorFilter(ContextCompat.getColor(context, getThemeColor(context)));
    }
}

/*
 * Keeps one process-wide list of open activities, to which callers add and remove activities, so
 * all of them can be finished at once.
 */
package com.veldano.workordersystem.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MyActivityManager {
    private static final MyActivityManager instance = new MyActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static MyActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    // 退出登录时关闭所有页面
    public void finishAllActivity() {
        // Loops over a copy so removals during finish() do not disturb the iteration; the list is
        // cleared afterwards.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}

/*
 * Counts started activities through the application's lifecycle callbacks and notifies listeners
 * on the two edges of that count: 0 to 1 is foreground, 1 to 0 is background. init registers a
 * single instance per application; the other callbacks do nothing.
 */
package com.veldano.workordersystem.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the app's last visible activity stops (background) and when one starts again (foreground).
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundCallbacks instance;
    private final List<Listener> listeners = new ArrayList<>();
    private Application application;
    /**
     * Number of activities between onStart and onStop. Because the platform starts the next
     * activity before stopping the previous one, moving between screens keeps it above zero and
     * fires nothing.
     */
    private int started;

    /** MyApplication calls this first, so that the count includes every started activity. */
    public static ForegroundCallbacks init(Application application) {
        // A call with a different application replaces the instance, dropping the old listeners
        // and count.
        if (instance == null || instance.application != application) {
            instance = new ForegroundCallbacks();
            instance.application = application;
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            // Iterating a copy lets a listener add listeners while being notified.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

/*
 * A bound service that a client can promote to a foreground service through its binder; when
 * unbound, it leaves the foreground and removes the notification.
 */
package com.veldano.workordersystem.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.veldano.workordersystem.R;

/**
 * Bound while the app is in the background; startForegroundNotification makes it a foreground service so the app keeps running.
 */
public class WhiteService extends Service {
    private static final String CHANNEL_ID = "com.veldano.workordersystem.white";

    public class MyBinder extends Binder {
        public void startForegroundNotification() {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder;
            // From Android O a notification needs a channel, so the low-importance channel is
            // created on each call before the builder uses it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(WhiteService.this, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(WhiteService.this);
            }
            // Notification id 1 is fixed, so repeated calls update the same notification instead
            // of adding another.
            startForeground(1, builder.setContentTitle(getString(R.string.app_name)).setContentText("后台运行中...")
                    .setSmallIcon(R.mipmap.logo).build());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a fresh binder, and all of them act on this one service instance.
        return new MyBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopForeground(true);
        return super.onUnbind(intent);
    }
}

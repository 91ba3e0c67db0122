/*
 * Shows the device-wide download and upload rates in its foreground notification, refreshed every
 * second. The first onStartCommand sets everything up and posts the reading runnable, which
 * reposts itself until onDestroy removes it.
 */
package com.tordetro.internet.speedmeter.mini;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.util.Locale;

/**
 * The speed meter: a foreground service whose ongoing notification shows the download and upload
 * speed of the last second, read from the TrafficStats totals.
 */
public class ISMService extends Service {
    private final Handler handler = new Handler();
    private NotificationCompat.Builder notification;
    /**
     * These are the totals seen at the previous reading. The change over the one-second gap is
     * shown as bytes per second.
     */
    private long rxBytes;
    private long txBytes;

    private final Runnable reading = new Runnable() {
        @Override
        public void run() {
            long rx = TrafficStats.getTotalRxBytes();
            long tx = TrafficStats.getTotalTxBytes();
            // The text is posted under id 1, the same id startForeground uses, so it replaces the
            // foreground notification instead of adding a second one.
            notification.setContentText("Down " + speed(rx - rxBytes) + "  Up " + speed(tx - txBytes));
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1, notification.build());
            rxBytes = rx;
            txBytes = tx;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The builder is null only on the first start, so repeated or sticky restarts skip setup
        // and never post a second reading loop.
        if (notification == null) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("meter", getString(R.string.meter), NotificationManager.IMPORTANCE_LOW));
            notification = new NotificationCompat.Builder(this, "meter").setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(getString(R.string.meter)).setOngoing(true).setOnlyAlertOnce(true);
            rxBytes = TrafficStats.getTotalRxBytes();
            txBytes = TrafficStats.getTotalTxBytes();
            startForeground(1, notification.build());
            handler.postDelayed(reading, 1000);
        }
        return START_STICKY;
    }

    /**
     * Under 1024 the count shows as B/s, under 1024 * 1024 as KB/s, and otherwise as MB/s, to one
     * decimal in US format: 1536 gives 1.5 KB/s, and 1048575 rounds to 1024.0 KB/s.
     */
    static String speed(long bytesPerSecond) {
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + " B/s";
        }
        boolean kilo = bytesPerSecond < 1024 * 1024;
        return String.format(Locale.US, kilo ? "%.1f KB/s" : "%.1f MB/s", bytesPerSecond / (kilo ? 1024.0 : 1024.0 * 1024));
    }

    @Override
    public void onDestroy() {
        // Without this the runnable would keep reposting itself after the service is gone.
        handler.removeCallbacks(reading);
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.tordetro.internet.speedmeter.mini;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MeterTest {
    @Test
    public void switchRunsServiceThatShowsSpeedsOfEachSecond() {
        MainActivity activity = StartTest.start();
        Switch meter = activity.findViewById(R.id.meter_switch);
        SharedPreferences pref = activity.getSharedPreferences("shared_pref", 0);
        meter.performClick();
        assertEquals(1, pref.getInt("meter_state", 0));
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(ISMService.class.getName(), started.getComponent().getClassName());

        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(500);
        ServiceController<ISMService> service = Robolectric.buildService(ISMService.class, started).create().startCommand(0, 1);
        ShadowTrafficStats.setTotalRxBytes(1000 + 3 * 1024 * 1024);
        ShadowTrafficStats.setTotalTxBytes(500 + 1536);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertEquals("Down 3.0 MB/s  Up 1.5 KB/s", shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Down 0 B/s  Up 0 B/s", shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentText());

        meter.performClick();
        assertEquals(0, pref.getInt("meter_state", 1));
        assertEquals(started, shadowOf(activity).getNextStoppedService());
        service.destroy();
        assertEquals(0, notifications.getActiveNotifications().length);
    }
}

/*
 * Checks the home switch end to end. Switching on stores meter_state 1 and starts ISMService,
 * which the test then runs against faked traffic totals for two one-second readings; switching off
 * stores 0 and stops the service.
 */
package com.tordetro.internet.speedmeter.mini;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowTrafficStats.setTotalRxBytes;
import static org.robolectric.shadows.ShadowTrafficStats.setTotalTxBytes;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MeterTest {
    @Test
    public void switchRunsServiceThatShowsSpeedsOfEachSecond() {
        MainActivity activity = StartTest.start();
        Switch meter = activity.findViewById(R.id.meter_switch);
        SharedPreferences pref = activity.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
        meter.performClick();
        assertEquals(1, pref.getInt("meter_state", 0));
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(ISMService.class.getName(), started.getComponent().getClassName());

        // The baseline is set before startCommand, which reads it as the starting totals.
        setTotalRxBytes(1000);
        setTotalTxBytes(500);
        ServiceController<ISMService> service = Robolectric.buildService(ISMService.class, started).create().startCommand(0, 1);
        // Growth of 3 * 1024 * 1024 bytes down and 1536 bytes up should show as 3.0 MB/s and 1.5
        // KB/s at the first reading.
        setTotalRxBytes(1000 + 3 * 1024 * 1024);
        setTotalTxBytes(500 + 1536);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // The second reading sees no further growth, so 0 B/s both ways shows the totals were
        // saved after the first reading.
        for (String speeds : new String[] {"Down 3.0 MB/s  Up 1.5 KB/s", "Down 0 B/s  Up 0 B/s"}) {
            StartTest.idle();
            assertEquals(speeds, shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentText());
        }
        meter.performClick();
        assertEquals(0, pref.getInt("meter_state", 1));
        assertEquals(started, shadowOf(activity).getNextStoppedService());
        service.destroy();
        // destroy ran onDestroy, whose stopForeground(true) took the notification away.
        assertEquals(0, notifications.getActiveNotifications().length);
    }
}

package com.tordetro.internet.speedmeter.mini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Starts the app as Android would: the launcher activity of the manifest, then the privacy screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherStartsWithHomeTitleStoredSwitchAndBanner() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putInt("meter_state", 1).commit();
        MainActivity activity = start();
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
        assertTrue(((Switch) activity.findViewById(R.id.meter_switch)).isChecked());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(8388611));
        assertNotNull(activity.bannerAd.request);
        assertEquals("Ad", activity.bannerAd.getText().toString());
    }

    @Test
    public void privacyItemOpensPrivacyWithItsBanner() {
        MainActivity activity = start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.privacy));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Privacy.class.getName(), started.getComponent().getClassName());
        Privacy privacy = Robolectric.buildActivity(Privacy.class, started).setup().get();
        AdView banner = privacy.findViewById(R.id.adView);
        assertNotNull(banner.request);
        assertTrue(banner.isShown());
    }
}

/*
 * Holds the helpers the other tests launch with, plus tests of launch itself. start goes through
 * the launcher intent and a full setup, idle runs a second of main-looper time, and nextLoad steps
 * tasks until the banner's request changes.
 */
package com.tordetro.internet.speedmeter.mini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as Android would: the manifest's launcher activity, then the privacy screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs the activity through create, start, resume and visible before any assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Idling a second lets tasks posted during creation run before the caller looks at the
        // screen.
        idle();
        return activity;
    }

    static void idle() {
        // idleFor moves the main looper's clock one second ahead and runs every task due by then,
        // such as a runnable posted 1000 ms ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs tasks one by one until the banner loads another request. */
    static AdRequest nextLoad(MainActivity activity) throws InterruptedException {
        AdRequest loaded = activity.bannerAd.request;
        // Each round sleeps 20 ms of real time and then runs one main-looper task. Requests are
        // compared by reference, and after 100 rounds (about 2 seconds) whatever request is
        // current is returned, even if it is still the old one.
        for (int wait = 0; wait < 100 && activity.bannerAd.request == loaded; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return activity.bannerAd.request;
    }

    @Test
    public void launcherOpensHomeWithStoredSwitchAndBanner() {
        // commit writes synchronously, so the value is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putInt("meter_state", 1).commit();
        MainActivity activity = start();
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        assertTrue(((Switch) activity.findViewById(R.id.meter_switch)).isChecked());
        // The text Ad appears only once the banner's loadAd has run.
        assertEquals("Ad", activity.bannerAd.getText().toString());
    }

    @Test
    public void privacyItemOpensPrivacyWithItsBanner() {
        MainActivity activity = start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.privacy));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Privacy.class.getName(), privacy.getComponent().getClassName());
        ActivityController<Privacy> screen = Robolectric.buildActivity(Privacy.class, privacy).setup();
        AdView banner = screen.get().findViewById(R.id.adView);
        assertTrue(banner.isShown() && banner.request != null);
        screen.destroy();
        // After destroy the screen's timer must refuse new tasks, so the schedule call throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> screen.get().timer.schedule(null, 0));
    }

    @Test
    public void consentFormShowsUntilPicked() throws InterruptedException {
        start();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Picks the third listed option, which the form stores as the consent status unless it is
        // the ad-free choice.
        shadowOf(form).clickOnItem(2);
        // reset clears the dialog record, so the null check below sees only dialogs from the
        // second launch.
        ShadowAlertDialog.reset();
        // Only create runs here, as a fresh launch with consent already stored.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(nextLoad(activity).getNetworkExtrasBundle(AdMobAdapter.class).isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void timerReloadsBanner() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        AdRequest loaded = controller.get().bannerAd.request;
        assertNotSame(loaded, nextLoad(controller.get()));
        controller.destroy();
        assertThrows(IllegalStateException.class, () -> controller.get().timer.schedule(null, 0));
    }
}

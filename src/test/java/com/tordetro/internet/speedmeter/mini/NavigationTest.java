/*
 * Tests the drawer menu, the toolbar's up button and the back-press dialog of a freshly launched
 * MainActivity. pick fires a menu item from an open drawer as a tap would, up clicks the toolbar's
 * navigation button, and both settle afterwards so the drawer state and the action bar title are
 * final.
 */
package com.tordetro.internet.speedmeter.mini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.android.material.navigation.NavigationView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly launched
     * activity and views.
     */
    private final MainActivity activity = StartTest.start();
    private final ShadowActivity shadow = shadowOf(activity);
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
    private final Toolbar toolbar = activity.findViewById(R.id.toolbar);
    private final NavigationView navigation = activity.findViewById(R.id.nav_view);

    private void pick(int id) {
        // Opening without animation marks the drawer open at once, so the closeDrawer that follows
        // a pick has an open drawer to close.
        drawer.openDrawer(Gravity.START, false);
        navigation.getMenu().performIdentifierAction(id, 0);
        settle();
    }

    /** Robolectric draws nothing: the drawer's scroll runs by hand. */
    private void settle() {
        StartTest.idle();
        // The first idle runs the work the pick posted, computeScroll steps the drawer's settle,
        // and the second idle runs any tasks that step posted.
        drawer.computeScroll();
        StartTest.idle();
    }

    private void up() {
        // The navigation button has no id to find it by, so each child whose class name contains
        // ImageButton is clicked, including any other such child.
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            View child = toolbar.getChildAt(index);
            if (child.getClass().getSimpleName().contains("ImageButton")) {
                child.performClick();
            }
        }
        settle();
    }

    @Test
    public void shareOpensChooser() {
        pick(R.id.nav_share);
        // The started activity is the chooser, and the share intent itself travels in its
        // EXTRA_INTENT extra.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("http://play.google.com/store/apps/details?id="));
        assertEquals("Share", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void rateFallsBackToWebPageWhenNoAppTakesMarket() {
        pick(R.id.nav_send);
        // Activity checking is off by default, so the market intent counts as started even though
        // nothing handles it.
        assertEquals("market://details?id=com.example.internet.speedmeter.mini", shadow.getNextStartedActivity().getDataString());
        // From here on, an intent that no activity resolves throws ActivityNotFoundException, so
        // the market link fails and only the web page registered below can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        pick(R.id.nav_send);
        assertEquals(web.getData(), shadow.getNextStartedActivity().getData());
    }

    @Test
    public void upOpensDrawerOnTopLevelAndGoesBackFromMoreApps() {
        up();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        pick(R.id.nave_more);
        assertEquals("market://search?q=pub:Example+Publisher", shadow.getNextStartedActivity().getDataString());
        up();
        assertEquals("Home", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void upWithOneDestinationRebuildsTaskAtParentOrRejectsUnknownParent() {
        NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // With no top-level ids, the single destination counts as nested, so up takes the path
        // that rebuilds the task at a parent.
        activity.appBarConfiguration = new AppBarConfiguration.Builder(Collections.emptySet()).setDrawerLayout(drawer).build();
        controller.getCurrentDestination().setParent(new NavGraph(1234, 0));
        assertThrows(IllegalArgumentException.class, activity::onSupportNavigateUp);
        controller.getCurrentDestination().setParent(new NavGraph(R.id.mobile_navigation, 0));
        assertTrue(activity.onSupportNavigateUp());
        Intent rebuilt = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), rebuilt.getComponent().getClassName());
        // The deep-link ids run from the root graph down to the destination, so index 0 holds the
        // graph's id and the last entry the destination's id.
        assertEquals(R.id.mobile_navigation, rebuilt.getIntArrayExtra("android-support-nav:controller:deepLinkIds")[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // The dialog cannot be cancelled, so only its buttons end it: negative keeps the activity
        // and positive finishes it.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are You Sure Want to Exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartTest.idle();
        assertFalse(dialog.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.idle();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Main screen that sets up ads, a switch that starts or stops ISMService, and drawer navigation.
 * onCreate initializes ads and asks for consent status. It then either loads the banner with the
 * matching personalization extra or loads a consent form, and starts a timer that reloads the
 * banner every 30 seconds on the UI thread. The switch state is kept in shared preferences so it
 * survives restarts, and destination listeners turn the share, rate and more-apps drawer entries
 * into outgoing intents. onSupportNavigateUp opens the drawer on top-level destinations and
 * otherwise pops the back stack or rebuilds the task toward the parent graph, while onDestroy
 * cancels the timer.
 */
package com.tordetro.internet.speedmeter.mini;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    /**
     * Shown after the exit dialog, on each switch toggle and on some drawer and menu actions; it
     * is created and loaded only once, in onCreate.
     */
    public InterstitialAd interstitialAd;
    /**
     * Kept in a field because the form's own loaded callback calls show() on it.
     */
    public ConsentForm consentForm;
    public AppBarConfiguration appBarConfiguration;

    /**
     * Starts as the layout's ad view, then is replaced in onCreate by a new view created in code
     * and given the banner unit id.
     */
    public com.google.android.gms.ads.AdView adView;
    /**
     * The layout's ad view, which both the consent handling and the refresh timer load ads into.
     */
    public com.google.android.gms.ads.AdView bannerAd;
    /**
     * Drives the 30-second banner refresh; onDestroy cancels it so the task stops posting work for
     * a destroyed activity.
     */
    public Timer timer;

    @Override
    public void onBackPressed() {
        // Asks for confirmation instead of leaving at once; setCancelable(false) means tapping
        // outside or pressing back again can't dismiss it, so one of the two buttons must be
        // chosen.
        AlertDialog.Builder ExitPopUp = new AlertDialog.Builder(this);
        ExitPopUp.setMessage("Are You Sure Want to Exit?");
        ExitPopUp.setCancelable(false);
        ExitPopUp.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes runs the default back behavior, which leaves this activity, then shows the
                // interstitial.
                MainActivity.super.onBackPressed();
                interstitialAd.show();
            }
        });
        ExitPopUp.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No only closes the dialog and stays on the screen; the interstitial is shown in
                // both cases.
                dialog.cancel();
                interstitialAd.show();
            }
        });
        ExitPopUp.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The SDK is initialized before any ad request made below.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        final ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {"YOUR_PUBLISHER_ID"};
        // The consent status arrives through this callback later; nothing below waits for it, so
        // the interstitial and banner requests further down go out regardless of its outcome.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Consent handling runs only when the request location is in the EEA or unknown;
                // otherwise nothing is loaded here and the banner gets its ads from the timer's
                // requests.
                if(ConsentInformation.getInstance(MainActivity.this.getApplicationContext()).isRequestLocationInEeaOrUnknown()) {
                    if (consentStatus == ConsentStatus.PERSONALIZED || consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        Bundle extras = new Bundle();
                        // For example NON_PERSONALIZED sends extras {"npa": "1"} to ask for
                        // non-personalized ads, while PERSONALIZED sends an empty bundle.
                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            extras.putString("npa", "1");
                        }
                        AdRequest.Builder builder = new AdRequest.Builder();
                        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        bannerAd.loadAd(builder.build());
                    }
                    else{
                        // Any other status gets a form offering personalized, non-personalized and
                        // ad-free choices; if the URL fails to parse, the stack trace is printed
                        // and the builder receives null.
                        URL privacyUrl = null;
                        try {
                            privacyUrl = new URL("https://privacypolicies.com/");

                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        consentForm = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                .withListener(new ConsentFormListener() {
                                    @Override
                                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                        Bundle extras = new Bundle();
                                        extras.putString("npa", "1");
                                        AdRequest.Builder builder = new AdRequest.Builder();
                                        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                                        builder.build();
                                    }
                                    @Override
                                    public void onConsentFormLoaded() {
                                        // The form is shown only once it has finished loading.
                                        consentForm.show();
                                    }
                                    @Override
                                    public void onConsentFormError(String errorDescription) {
                                    }
                                    @Override
                                    public void onConsentFormOpened() {
                                    }
                                })
                                .withAdFreeOption()
                                .withNonPersonalizedAdsOption()
                                .withPersonalizedAdsOption()
                                .build();

                        // The listener reads the consentForm field, so the field is assigned
                        // before load() is called on it.
                        consentForm.load();
                    }
                }
            }

            // A failed update ends consent handling here with no retry.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });

        // One interstitial serves every show() call in the activity, and it is loaded only by this
        // request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.setRequestAgent("android_studio:ad_template");
        interstitialAd.loadAd(adRequestBuilder.build());
        interstitialAd.show();

        adView = findViewById(R.id.adView);
        AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
        bannerRequestBuilder.setRequestAgent("android_studio:ad_template");
        adView.loadAd(bannerRequestBuilder.build());
        // bannerAd keeps the layout view; adView is then pointed at a new view made in code with
        // the banner unit id, so later timer reloads go to bannerAd.
        bannerAd = findViewById(R.id.adView);
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Timer runs its tasks on a background thread, so the reload is posted with runOnUiThread,
        // because the ad view must be used on the UI thread.
        final TimerTask timerBanner = new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {

                    public void run() {
                        AdRequest.Builder refreshRequestBuilder = new AdRequest.Builder();
                        refreshRequestBuilder.setRequestAgent("android_studio:ad_template");
                        bannerAd.loadAd(refreshRequestBuilder.build());
                    }
                });
            }
        };
        timer = new Timer();
        // A delay of 0 makes the first reload happen at once, then every 30000 ms; at a fixed
        // rate, late runs are followed by catch-up runs instead of drifting.
        timer.scheduleAtFixedRate(timerBanner, 0,
                30000L);

        // One explicit intent is shared by start and stop, so both address the same service.
        final Intent serviceIntent = new Intent(this, ISMService.class);
        serviceIntent.setPackage(getPackageName());
        final Switch meterSwitch = findViewById(R.id.meter_switch);
        SharedPreferences pref = getSharedPreferences(getString(R.string.shared_pref), MODE_PRIVATE);
        // A stored 1 means on; any other value, including the default 0 when nothing is stored,
        // shows the switch off. The state is set before the listener is attached, so restoring it
        // doesn't start or stop the service.
        if (pref.getInt(getString(R.string.meter_state), 0) == 1) {
            meterSwitch.setChecked(true);
        } else {
            meterSwitch.setChecked(false);
        }
        // One editor is reused by every toggle; commit() writes synchronously, so the stored state
        // already matches the switch when the service is started or stopped.
        final SharedPreferences.Editor editor = pref.edit();

        meterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt(getString(R.string.meter_state), 1);
                    editor.commit();
                    startService(serviceIntent);
                    interstitialAd.show();
                } else {
                    editor.putInt(getString(R.string.meter_state), 0);
                    editor.commit();
                    stopService(serviceIntent);
                    interstitialAd.show();
                }

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Use the toolbar as the action bar
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // On these destinations the up button opens the drawer instead of navigating up (see
        // onSupportNavigateUp()).
        int[] topLevelDestinations = {R.id.nav_home, R.id.nav_share, R.id.nav_send};
        // The ids are boxed into a set because the AppBarConfiguration builder takes a
        // Set<Integer>.
        Set<Integer> topLevelIds = new HashSet<>();
        for (int id : topLevelDestinations) {
            topLevelIds.add(id);
        }
        // Passing the drawer makes the action bar show the drawer icon on the top-level
        // destinations.
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelIds).setDrawerLayout(drawer).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Keep the action bar and the navigation drawer in step with the current destination
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Drawer menu items navigate to the destinations whose ids match them.
        NavigationUI.setupWithNavController(navigationView, navController);

        // Get callback based on navigation
        NavController.OnDestinationChangedListener shareListener =
                new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                        // Every listener sees every destination change and reacts only to its own
                        // id, so the three listeners don't interfere; this one offers a chooser
                        // that shares a store link as plain text.
                        if (destination.getId() == R.id.nav_share) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.example.internet.speedmeter.mini");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Youre Subject");
                            startActivity(Intent.createChooser(shareIntent, "Share Using"));
                            interstitialAd.show();
                        }
                    }
                };
        navController.addOnDestinationChangedListener(shareListener);

        NavController.OnDestinationChangedListener rateListener =
                new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                        if (destination.getId() == R.id.nav_send) {
                            try {
                                interstitialAd.show();
                                // The market scheme is tried first; if no app handles it,
                                // startActivity throws ActivityNotFoundException and the web store
                                // page is opened instead, its URL built from getPackageName().
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.internet.speedmeter.mini")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        }
                    }
                };
        navController.addOnDestinationChangedListener(rateListener);

        NavController.OnDestinationChangedListener moreAppsListener =
                new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                        // Same market-then-web fallback, but as a publisher search.
                        if (destination.getId() == R.id.nave_more) {
                            try {
                                interstitialAd.show();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Publisher")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example+Publisher")));
                            }
                        }
                    }
                };
        navController.addOnDestinationChangedListener(moreAppsListener);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops any further banner reloads once the activity is torn down.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu, which holds the privacy item, appear.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The privacy item opens the Privacy activity; if it can't be resolved, the catch starts
        // this activity's own launching intent again. Every item still falls through to the
        // superclass.
        if (item.getItemId() == R.id.privacy) {
            try {
                Intent privacy = new Intent(this, Privacy.class);
                startActivity(privacy);
                interstitialAd.show();
            } catch (ActivityNotFoundException e) {
                startActivity(getIntent());

            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        AppBarConfiguration configuration = appBarConfiguration;
        DrawerLayout drawer = configuration.getDrawerLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelIds = configuration.getTopLevelDestinations();
        boolean handled;
        // If there is no drawer or no current destination, this branch is skipped and up
        // navigation runs instead.
        if (drawer != null && currentDestination != null && NavigationUI.matchDestinations(currentDestination, topLevelIds)) {
            // On a top-level destination the up button opens the drawer
            drawer.openDrawer(Gravity.START);
            handled = true;
        } else {
            upNavigation:
            {
                if (navController.getDestinationCountOnBackStack() == 1) {
                    // Only one entry on the back stack: rebuild the task up to the parent destination
                    NavDestination destination = navController.getCurrentDestination();
                    int childId;
                    NavGraph parent;
                    // This climbs while the parent's start destination equals the id just left. For
                    // example, a child with id 5 under a parent starting at 5 moves up one more
                    // level. A null parent means there is nothing to go up to, so handled stays false.
                    do {
                        childId = destination.getId();
                        parent = destination.getParent();
                        destination = parent;
                        if (destination == null) {
                            handled = false;
                            break upNavigation;
                        }
                    } while (parent.getStartDestination() == childId);
                    // When the controller's context is an activity, the new task relaunches that
                    // same activity class; otherwise the app's launch intent is used, or an empty
                    // intent when there is none.
                    Context context = navController.context;
                    Intent intent;
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK together with CLEAR_TASK replaces the current task instead of
                    // stacking on top of it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    NavGraph graph = navController.getGraph();
                    int parentId = destination.getId();
                    if (graph != null) {
                        // Breadth-first search from the root graph, expanding only nested graphs,
                        // until a node with the parent's id turns up; the first match in level
                        // order wins. For example, a parent nested two graphs deep is reached only
                        // after all of the root's direct children are checked.
                        ArrayDeque<NavDestination> deque = new ArrayDeque<>();
                        deque.add(graph);
                        NavDestination found = null;
                        while (!deque.isEmpty() && found == null) {
                            NavDestination node = deque.poll();
                            if (node.getId() == parentId) {
                                found = node;
                                continue;
                            }
                            if (node instanceof NavGraph) {
                                Iterator<NavDestination> iterator = ((NavGraph) node).iterator();
                                while (iterator.hasNext()) {
                                    deque.add(iterator.next());
                                }
                            }
                        }
                        // The parent id was read from the destination's own chain, so a miss means
                        // the graph doesn't contain it; the exception names the destination by
                        // display name.
                        if (found == null) {
                            String destinationName = NavDestination.getDisplayName(context, parentId);
                            throw new IllegalArgumentException("navigation destination " + destinationName
                                    + " is unknown to this NavController");
                        }
                        // buildDeepLinkIds gives the chain of ids from the root down to the
                        // parent, stored under the key the navigation library reads deep link ids
                        // from.
                        intent.putExtra("android-support-nav:controller:deepLinkIds", found.buildDeepLinkIds());
                    }
                    // With a graph the extra is always set above, so a missing extra here means no
                    // graph was set.
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                        }
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    // addNextIntentWithParentStack puts the activity's declared parents ahead of
                    // the intent, and each intent in the stack also carries the original intent
                    // under the deep link intent key.
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                    taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
                    for (int index = 0; index < taskStackBuilder.getIntentCount(); index++) {
                        taskStackBuilder.editIntentAt(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    // The rebuilt stack starts, and the current activity finishes so that only the
                    // new task remains.
                    taskStackBuilder.startActivities();
                    Activity activity = navController.activity;
                    if (activity != null) {
                        activity.finish();
                    }
                    handled = true;
                } else {
                    // popBackStack returns false when nothing could be popped, which leaves
                    // handled false.
                    handled = navController.popBackStack();
                }
            }
            if (!handled) {
                configuration.getFallbackOnNavigateUpListener();
            }
        }
        // When nothing above handled up, the default AppCompat behavior runs.
        return handled || super.onSupportNavigateUp();
    }

    /**
     * Every activity result is ignored and the superclass isn't called; the annotation silences
     * the lint check for that.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

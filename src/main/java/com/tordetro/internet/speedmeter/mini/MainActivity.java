package com.tordetro.internet.speedmeter.mini;

import a.b.k.l;
import a.b.k.m;
import a.b.k.w;
import a.p.i;
import a.p.j;
import a.p.j$a;
import a.p.w.c;
import a.p.w.e;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import b.c.b.a.a.d;
import b.c.b.a.a.h;
import b.c.b.a.f.a.t32;
import b.c.b.a.f.a.x32;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts the navigation drawer, the meter switch that starts and stops ISMService, and a banner
 * that is reloaded every 30 seconds.
 */
public class MainActivity extends m {
    public h interstitialAd;
    public ConsentForm consentForm;
    public c appBarConfiguration;

    public com.google.android.gms.ads.AdView adView;
    public com.google.android.gms.ads.AdView bannerAd;
    public Timer t;

    @Override
    public void onBackPressed() {
        // Back never leaves at once. A dialog asks first, and only "Yes" runs the default back
        // handling.
        l.a_2 ExitPopUp = new l.a_2(this);
        ExitPopUp.a_5.h = "Are You Sure Want to Exit?";
        ExitPopUp.a_5.r = false;
        ExitPopUp.a_5.i = "Yes";
        ExitPopUp.a_5.k = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This goes through the outer super because calling onBackPressed() here would
                // re-enter this override and open another dialog.
                MainActivity.super.onBackPressed();
                interstitialAd.a_5.b();
            }
        };
        ExitPopUp.a_5.l = "No";
        ExitPopUp.a_5.n = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                interstitialAd.a_5.b();
            }
        };
        l ExitPop = ExitPopUp.a();
        ExitPop.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        x32.a().a(this, "YOUR_ADMOB_APP_ID", null);
        final ConsentInformation consentInformation = ConsentInformation.a(getApplicationContext());
        String[] publisherIds = {"YOUR_PUBLISHER_ID"};
        consentInformation.a(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void a(ConsentStatus consentStatus) {
                if(ConsentInformation.a(MainActivity.this.getApplicationContext()).e()) {
                    // Any other status, such as UNKNOWN, leads to building and showing the consent
                    // form instead.
                    if (consentStatus == ConsentStatus.PERSONALIZED || consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        Bundle extras = new Bundle();
                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            extras.putString("npa", "1");
                        }
                        d.a_2 builder = new d.a_2();
                        builder.a(AdMobAdapter.class, extras);
                        d request = builder.a();
                        bannerAd.a(request);
                    }
                    else{
                        // If the URL cannot be parsed, privacyUrl stays null and is passed to the
                        // builder as it is.
                        URL privacyUrl = null;
                        try {
                            privacyUrl = new URL("https://privacypolicies.com/");

                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        consentForm = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                .a(new ConsentFormListener() {
                                    @Override
                                    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                        Bundle extras = new Bundle();
                                        extras.putString("npa", "1");
                                        t32 s = new t32();
                                        s.a(AdMobAdapter.class, extras);
                                        Collections.unmodifiableSet(s.a);
                                        Collections.unmodifiableMap(s.c);
                                        Collections.unmodifiableSet(s.d);
                                        Collections.unmodifiableSet(s.f);
                                    }
                                    @Override
                                    public void a() {
                                        consentForm.b();
                                    }
                                    @Override
                                    public void a(String errorDescription) {
                                    }
                                    @Override
                                    public void b() {
                                    }
                                })
                                .d()
                                .c()
                                .b()
                                .a();

                        // The listener reads the consentForm field, so the field is assigned
                        // before a() is called on it.
                        consentForm.a();
                    }
                }
            }

            @Override
            public void a(String errorDescription) {
            }
        });

        // interstitialAd must be set before the switch and navigation listeners registered below
        // can fire, since each of them dereferences it.
        interstitialAd = new h(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        d.a_2 adRequestBuilder = new d.a_2();
        adRequestBuilder.a.n = "android_studio:ad_template";
        d adRequest = adRequestBuilder.a();
        interstitialAd.a_5.a(adRequest.a);
        interstitialAd.a_5.b();

        adView = findViewById(R.id.adView);
        d.a_2 bannerRequestBuilder = new d.a_2();
        bannerRequestBuilder.a.n = "android_studio:ad_template";
        d adRequestBanner = bannerRequestBuilder.a();
        adView.a(adRequestBanner);
        // Both fields come from the same view id. bannerAd keeps the layout banner after adView is
        // pointed at a new instance, and the refresh task uses bannerAd.
        bannerAd = findViewById(R.id.adView);
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        final TimerTask timerBanner = new TimerTask() {
            // The Timer runs this on its own background thread, so the request is posted to the UI
            // thread, where the view is touched.
            public void run() {
                runOnUiThread(new Runnable() {

                    public void run() {
                        d.a_2 refreshRequestBuilder = new d.a_2();
                        refreshRequestBuilder.a.n = "android_studio:ad_template";
                        bannerAd.a(refreshRequestBuilder.a());
                    }
                });
            }
        };
        t = new java.util.Timer();
        // The first run has delay 0 and each later run follows 30000 ms (30 s) after the previous
        // one.
        t.scheduleAtFixedRate(timerBanner, 0,
                30000L);

        final Intent serviceIntent = new Intent(this, ISMService.class);
        // startService and stopService share this intent, so both target ISMService.
        serviceIntent.setPackage(getPackageName());
        final Switch meterSwitch = findViewById(R.id.meter_switch);
        SharedPreferences pref = getSharedPreferences(getString(R.string.shared_pref), MODE_PRIVATE);
        // A stored 1 means on. Anything else, including a missing key (default 0), means off.
        if (pref.getInt(getString(R.string.meter_state), 0) == 1) {
            // The state is restored before the listener is attached, so it neither writes
            // preferences nor starts the service.
            meterSwitch.setChecked(true);
        } else {
            meterSwitch.setChecked(false);
        }
        // One editor is reused for every toggle. commit() writes synchronously before the service
        // call.
        final SharedPreferences.Editor editor = pref.edit();

        meterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt(getString(R.string.meter_state), 1);
                    editor.commit();
                    startService(serviceIntent);
                    interstitialAd.a_5.b();
                } else {
                    editor.putInt(getString(R.string.meter_state), 0);
                    editor.commit();
                    stopService(serviceIntent);
                    interstitialAd.a_5.b();
                }

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Use the toolbar as the action bar
        a(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // On these destinations the up button opens the drawer instead of navigating up (see q()).
        int[] topLevelDestinations = {R.id.nav_home, R.id.nav_share, R.id.nav_send};
        Set<Integer> topLevelIds = new HashSet<>();
        for (int id : topLevelDestinations) {
            topLevelIds.add(id);
        }
        appBarConfiguration = new c(topLevelIds, drawer, null, null);
        NavController navController = w.a(this, R.id.nav_host_fragment);
        // Keep the action bar and the navigation drawer in step with the current destination
        navController.a(new a.p.w.b_2(this, appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new a.p.w.d(navController, navigationView));
        // The view is held weakly so this listener does not keep the NavigationView alive.
        navController.a(new e(new WeakReference<>(navigationView), navController));

        // Get callback based on navigation
        NavController.b_2 navDest =
                new NavController.b_2() {
                    @Override
                    public void a(NavController controller, i destination, Bundle arguments) {
                        // This fires on every change to nav_share, so the chooser opens each time
                        // that destination is reached.
                        if (destination.d == R.id.nav_share) {
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.example.internet.speedmeter.mini");
                            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Youre Subject");
                            startActivity(Intent.createChooser(shareIntent, "Share Using"));
                            interstitialAd.a_5.b();
                        }
                    }
                };
        navController.a(navDest);

        NavController.b_2 Nav2 =
                new NavController.b_2() {
                    @Override
                    public void a(NavController controller, i destination, Bundle arguments) {
                        if (destination.d == R.id.nav_send) {
                            // When no app handles the market: scheme, ActivityNotFoundException
                            // falls through to the web store page.
                            try {
                                interstitialAd.a_5.b();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.internet.speedmeter.mini")));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        }
                    }
                };
        navController.a(Nav2);

        NavController.b_2 Nav3 =
                new NavController.b_2() {
                    @Override
                    public void a(NavController controller, i destination, Bundle arguments) {
                        if (destination.d == R.id.nave_more) {
                            try {
                                interstitialAd.a_5.b();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Publisher")));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example+Publisher")));
                            }
                        }
                    }
                };
        navController.a(Nav3);
    }

    @Override
    protected void onDestroy() {
        t.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.privacy) {
            try {
                Intent privacy = new Intent(this, Privacy.class);
                startActivity(privacy);
                interstitialAd.a_5.b();
            } catch (ActivityNotFoundException e) {
                startActivity(getIntent());

            }
        }
        // super's result is returned even for the privacy item, so the item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean q() {
        NavController navController = w.a(this, R.id.nav_host_fragment);
        c configuration = appBarConfiguration;
        DrawerLayout drawer = configuration.a();
        i currentDestination = navController.b();
        Set<Integer> topLevelIds = configuration.c();
        boolean handled;
        if (drawer != null && currentDestination != null && w.a(currentDestination, topLevelIds)) {
            // On a top-level destination the up button opens the drawer (Gravity.START)
            drawer.openDrawer(8388611);
            handled = true;
        } else {
            upNavigation:
            {
                if (navController.c() == 1) {
                    // Only one entry on the back stack: rebuild the task up to the parent destination
                    i destination = navController.b();
                    int childId;
                    j parent;
                    // This climbs while the parent's k equals the id just left. For example, a
                    // child with id 5 under a parent whose k is 5 moves up one more level. A null
                    // parent means there is nothing to go up to, so handled stays false.
                    do {
                        childId = destination.d;
                        parent = destination.c_3;
                        destination = parent;
                        if (destination == null) {
                            handled = false;
                            break upNavigation;
                        }
                    } while (parent.k == childId);
                    Context context = navController.a_5;
                    Intent intent;
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // The rebuilt stack replaces the current task instead of being added on top of
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    j graph = navController.d();
                    int parentId = destination.d;
                    if (graph != null) {
                        // This is a breadth-first search of the graph and its nested graphs. The
                        // first node whose id equals parentId wins, and no match throws
                        // IllegalArgumentException.
                        ArrayDeque<i> deque = new ArrayDeque<>();
                        deque.add(graph);
                        i found = null;
                        while (!deque.isEmpty() && found == null) {
                            i node = deque.poll();
                            if (node.d == parentId) {
                                found = node;
                                continue;
                            }
                            if (node instanceof j) {
                                Iterator iterator = new j$a((j) node);
                                while (iterator.hasNext()) {
                                    deque.add((i) iterator.next());
                                }
                            }
                        }
                        if (found == null) {
                            String destinationName = i.a(context, parentId);
                            throw new IllegalArgumentException("navigation destination " + destinationName
                                    + " is unknown to this NavController");
                        }
                        intent.putExtra("android-support-nav:controller:deepLinkIds", found.c());
                    }
                    // Without the deep link ids the task cannot be built, so both branches throw.
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                        }
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    a.i.d.e taskStackBuilder = new a.i.d.e(context);
                    taskStackBuilder.a(new Intent(intent));
                    // Every intent in the built stack carries the original intent as an extra.
                    for (int index = 0; index < taskStackBuilder.b.size(); index++) {
                        taskStackBuilder.b.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStackBuilder.c();
                    // The current activity is finished after the new task starts, so it does not
                    // remain behind.
                    Activity activity = navController.b_4;
                    if (activity != null) {
                        activity.finish();
                    }
                    handled = true;
                } else {
                    handled = navController.e();
                }
            }
            if (!handled) {
                configuration.b();
            }
        }
        return handled || super.q();
    }

    /**
     * Results are ignored. The annotation silences the lint check for the omitted super call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

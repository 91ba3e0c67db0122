/*
 * Screen that shows the activity_privacy layout with a banner ad that a timer reloads every 30
 * seconds while the activity lives. onCreate initializes ads, loads the layout's ad view once and
 * schedules the refresh, which runs on the UI thread; onDestroy cancels the timer.
 */
package com.tordetro.internet.speedmeter.mini;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

public class Privacy extends AppCompatActivity{
    public com.google.android.gms.ads.AdView adView;
    public com.google.android.gms.ads.AdView bannerAd;
    public Timer timer;



    @Override
    public void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        setContentView(R.layout.activity_privacy);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.setRequestAgent("android_studio:ad_template");
        adView.loadAd(adRequestBuilder.build());

        // bannerAd keeps the layout view that the timer reloads, while adView is replaced by a new
        // view holding the banner unit id.
        bannerAd = findViewById(R.id.adView);
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        final TimerTask timerBanner = new TimerTask() {
            public void run() {
                // Posted to the UI thread because Timer runs its task on a background thread.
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
        timer.scheduleAtFixedRate(timerBanner, 0,
                30000L);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the refresh loop, so no reload runs after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}

package com.tordetro.internet.speedmeter.mini;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import b.c.b.a.a.d;
import b.c.b.a.f.a.x32;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the privacy layout with a banner that is reloaded every 30 seconds on the UI thread.
 */
public class Privacy extends AppCompatActivity{
    public com.google.android.gms.ads.AdView adView;
    public com.google.android.gms.ads.AdView bannerAd;
    public Timer t;



    @Override
    public void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        setContentView(R.layout.activity_privacy);
        x32.a().a(this, "YOUR_ADMOB_APP_ID", null);

        adView = findViewById(R.id.adView);
        d.a_2 adRequestBuilder = new d.a_2();
        adRequestBuilder.a.n = "android_studio:ad_template";
        d adRequest = adRequestBuilder.a();
        adView.a(adRequest);

        // bannerAd keeps the layout banner, because adView is reassigned on the next line and the
        // refresh task uses bannerAd.
        bannerAd = findViewById(R.id.adView);
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        final TimerTask timerBanner = new TimerTask() {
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
        // The first run has delay 0 and each later run follows 30000 ms after the previous one.
        t.scheduleAtFixedRate(timerBanner, 0,
                30000L);
    }

    @Override
    protected void onDestroy() {
        t.cancel();
        super.onDestroy();
    }
}

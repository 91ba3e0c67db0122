package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner: no ad network; a load shows the word Ad on a yellow bar. */
public class AdView extends TextView {
    public AdRequest request;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The unit id is ignored here, whereas the SDK's loadAd throws IllegalStateException when no
     * unit id was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        setText("Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFD54F);
    }
}

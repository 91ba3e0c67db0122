package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import b.c.b.a.a.d;

/**
 * Stand-in for the ad SDK's banner view: no ad network is reached. A load keeps the request and
 * shows a plain placeholder, the word Ad on a solid yellow bar.
 */
public class AdView extends TextView {
    public String unitId;
    public d request;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }

    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    public void a(d adRequest) {
        request = adRequest;
        setText("Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFD54F);
    }
}

package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import b.c.b.a.a.d;

/** Stand-in for the ad SDK's banner: no ad network; a load shows the word Ad on a yellow bar. */
public class AdView extends TextView {
    public d request;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(d adRequest) {
        request = adRequest;
        setText("Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFD54F);
    }
}

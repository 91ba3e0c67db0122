package com.google.ads.mediation.admob;

/** Stand-in for the ad SDK's AdMob adapter: the class only names whose extras a request holds. */
public class AdMobAdapter {
}

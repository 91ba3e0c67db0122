package b.c.b.a.a;

import android.content.Context;

import b.c.b.a.f.a.t32;

/** Stand-in for the ad SDK's interstitial: no ad network, so it neither loads nor shows. */
public class h {
    public final Ad a_5 = new Ad();

    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public static class Ad {
        public void a(t32 request) {
        }

        public void b() {
        }
    }
}

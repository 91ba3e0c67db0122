package b.c.b.a.a;

import android.content.Context;

import b.c.b.a.f.a.t32;

/** Stand-in for the ad SDK's interstitial: no ad network; it keeps the request and counts shows. */
public class h {
    public final Ad a_5 = new Ad();
    public String unitId;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        unitId = adUnitId;
    }

    public static class Ad {
        public t32 loaded;
        public int shown;

        public void a(t32 request) {
            loaded = request;
        }

        public void b() {
            shown++;
        }
    }
}

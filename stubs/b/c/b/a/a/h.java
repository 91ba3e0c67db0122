package b.c.b.a.a;

import android.content.Context;

import b.c.b.a.f.a.t32;

/**
 * Stand-in for the ad SDK's interstitial ad under its shortened name. No ad network is reached:
 * a_5.a(request) keeps the request as loaded and a_5.b() counts the shows; nothing is drawn.
 */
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

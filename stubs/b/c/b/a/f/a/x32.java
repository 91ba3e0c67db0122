package b.c.b.a.f.a;

import android.content.Context;

/** Stand-in for the ad SDK's initialiser under its shortened name: there is nothing to set up. */
public class x32 {
    private static final x32 INSTANCE = new x32();

    public static x32 a() {
        return INSTANCE;
    }

    public void a(Context context, String applicationId, Object listener) {
    }
}

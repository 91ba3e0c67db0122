package b.c.b.a.a;

import android.os.Bundle;

import b.c.b.a.f.a.t32;

/** Stand-in for the ad SDK's ad request under its shortened name; a holds its parameters. */
public class d {
    public final t32 a;

    d(t32 parameters) {
        a = parameters;
    }

    public static class a_2 {
        public final t32 a = new t32();

        public a_2 a(Class<?> adapter, Bundle extras) {
            a.a(adapter, extras);
            return this;
        }

        public d a() {
            return new d(a);
        }
    }
}

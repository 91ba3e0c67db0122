package b.c.b.a.f.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the ad SDK's request parameters: c holds extras by adapter, n the request agent. */
public class t32 {
    public final Set<String> a = new HashSet<>();
    public final Map<Class<?>, Bundle> c = new HashMap<>();
    public final Set<String> d = new HashSet<>();
    public final Set<String> f = new HashSet<>();
    public String n;

    public void a(Class<?> adapter, Bundle extras) {
        c.put(adapter, extras);
    }
}

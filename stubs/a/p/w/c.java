package a.p.w;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Set;

/** Stand-in for the navigation library's AppBarConfiguration. */
public class c {
    private final Set<Integer> topLevelIds;
    private final DrawerLayout drawer;

    public c(Set<Integer> topLevelIds, DrawerLayout drawer, Object fallback, Object unused) {
        this.topLevelIds = topLevelIds;
        this.drawer = drawer;
    }

    public DrawerLayout a() {
        return drawer;
    }

    public Object b() {
        return null;
    }

    public Set<Integer> c() {
        return topLevelIds;
    }
}

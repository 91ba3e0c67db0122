/*
 * Children sharing an id are all kept here, whereas the library keeps only one destination per id.
 */
package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the navigation library's NavGraph: its start destination's id and its children. */
public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    private final int startDestination;
    private final List<NavDestination> children = new ArrayList<>();

    public NavGraph(int id, int startDestination) {
        super(id, null);
        this.startDestination = startDestination;
    }

    public int getStartDestination() {
        return startDestination;
    }

    public void addDestination(NavDestination child) {
        child.setParent(this);
        children.add(child);
    }

    @Override
    public Iterator<NavDestination> iterator() {
        return children.iterator();
    }
}

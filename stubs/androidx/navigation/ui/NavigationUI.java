package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.Set;

/** Stand-in for the navigation library's NavigationUI. */
public class NavigationUI {
    /** Whether the destination or one of its parents has an id in ids. */
    public static boolean matchDestinations(NavDestination destination, Set<Integer> ids) {
        for (NavDestination node = destination; node != null; node = node.getParent()) {
            if (ids.contains(node.getId())) {
                return true;
            }
        }
        return false;
    }
}

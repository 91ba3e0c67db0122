/*
 * Here the id and label are fixed once built, whereas the library's destination also lets both be
 * set later.
 */
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;

/** Stand-in for the navigation library's NavDestination: an id, its label and its graph. */
public class NavDestination {
    private final int id;
    private final CharSequence label;
    private NavGraph parent;

    public NavDestination(int id, CharSequence label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public CharSequence getLabel() {
        return label;
    }

    public NavGraph getParent() {
        return parent;
    }

    public void setParent(NavGraph parent) {
        this.parent = parent;
    }

    /** The ids from the root graph down to this destination. */
    public int[] buildDeepLinkIds() {
        int[] ids = parent == null ? new int[0] : parent.buildDeepLinkIds();
        ids = Arrays.copyOf(ids, ids.length + 1);
        ids[ids.length - 1] = id;
        return ids;
    }

    /** The id's resource name, or the number when it has none. */
    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}

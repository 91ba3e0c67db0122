package a.p;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for the navigation library's NavDestination: d the id, c_3 its graph. */
public class i {
    public final int d;
    public final CharSequence label;
    public j c_3;

    public i(int id, CharSequence label) {
        d = id;
        this.label = label;
    }

    /** The ids from the root graph down to this destination. */
    public int[] c() {
        int depth = 0;
        for (i node = this; node != null; node = node.c_3) {
            depth++;
        }
        int[] ids = new int[depth];
        for (i node = this; node != null; node = node.c_3) {
            ids[--depth] = node.d;
        }
        return ids;
    }

    /** The id's resource name, or the number when it has none. */
    public static String a(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}

package a.b.k;

import a.p.i;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.NavHostView;

import java.util.Set;

/** Stand-in for the navigation library's lookups under their shortened names. */
public class w {
    /** The NavController of the nav host with the given view id. */
    public static NavController a(Activity activity, int viewId) {
        return ((NavHostView) activity.findViewById(viewId)).controller;
    }

    /** Whether the destination or one of its parents has an id in ids. */
    public static boolean a(i destination, Set<Integer> ids) {
        for (i node = destination; node != null; node = node.c_3) {
            if (ids.contains(node.d)) {
                return true;
            }
        }
        return false;
    }
}

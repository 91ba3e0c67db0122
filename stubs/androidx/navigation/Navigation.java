/*
 * A view that is not a nav host throws ClassCastException here, whereas the library throws
 * IllegalStateException.
 */
package androidx.navigation;

import android.app.Activity;

/** Stand-in for the navigation library's Navigation: finds a nav host's NavController. */
public class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        return ((NavHostView) activity.findViewById(viewId)).controller;
    }
}

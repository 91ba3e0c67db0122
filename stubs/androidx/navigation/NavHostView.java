package androidx.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the navigation library's nav host (the layout's nav_host_fragment): it makes the
 * NavController of the graph that app:navGraph names. Its destinations show no views of their own.
 */
public class NavHostView extends View {
    public final NavController controller;

    public NavHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new NavController(context, attrs);
    }
}

package androidx.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the navigation library's nav host: makes the NavController of app:navGraph. */
public class NavHostView extends View {
    public final NavController controller;

    public NavHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new NavController(context, attrs);
    }
}

package androidx.navigation.ui;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

/** Stand-in for the navigation library's drawer item listener: navigates, closes the drawer. */
public class NavigationViewItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    private final NavController controller;
    private final NavigationView view;

    public NavigationViewItemSelectedListener(NavController controller, NavigationView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        boolean navigated = controller.navigate(item.getItemId());
        ViewParent parent = view.getParent();
        if (navigated && parent instanceof DrawerLayout) {
            ((DrawerLayout) parent).closeDrawer(view);
        }
        return navigated;
    }
}

/*
 * Unlike the library, the action bar listener always enables the up button, even on a top-level
 * destination with no drawer layout, where the library hides it. It also sets the label as the
 * title without filling in argument placeholders.
 */
package androidx.navigation.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Set;

/** Stand-in for the navigation library's NavigationUI. */
public class NavigationUI {
    /** On each destination: the action bar title, the drawer icon on top-level ones, else the up arrow. */
    public static void setupActionBarWithNavController(AppCompatActivity activity, NavController navController,
            AppBarConfiguration configuration) {
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            ActionBar actionBar = activity.getSupportActionBar();
            if (destination.getLabel() != null) {
                actionBar.setTitle(destination.getLabel());
            }
            DrawerArrowDrawable icon = new DrawerArrowDrawable(actionBar.getThemedContext());
            icon.setProgress(matchDestinations(destination, configuration.getTopLevelDestinations()) ? 0f : 1f);
            actionBar.setHomeAsUpIndicator(icon);
            actionBar.setDisplayHomeAsUpEnabled(true);
        });
    }

    /** A pick navigates to its item's id and closes the drawer; each destination checks its item. */
    public static void setupWithNavController(NavigationView navigationView, NavController navController) {
        navigationView.setNavigationItemSelectedListener(item -> {
            boolean navigated = navController.navigate(item.getItemId());
            if (navigated && navigationView.getParent() instanceof DrawerLayout) {
                ((DrawerLayout) navigationView.getParent()).closeDrawer(navigationView);
            }
            return navigated;
        });
        // The view is held weakly so this listener does not keep the NavigationView alive.
        WeakReference<NavigationView> view = new WeakReference<>(navigationView);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                NavigationView navigationView = view.get();
                if (navigationView == null) {
                    controller.removeOnDestinationChangedListener(this);
                    return;
                }
                MenuItem item = navigationView.getMenu().findItem(destination.getId());
                if (item != null) {
                    item.setChecked(true);
                }
            }
        });
    }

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

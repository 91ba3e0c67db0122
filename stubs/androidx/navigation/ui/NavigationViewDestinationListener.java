package androidx.navigation.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

/** Stand-in for the navigation library's drawer listener: checks the destination's item. */
public class NavigationViewDestinationListener implements NavController.OnDestinationChangedListener {
    private final WeakReference<NavigationView> view;
    private final NavController controller;

    public NavigationViewDestinationListener(WeakReference<NavigationView> view, NavController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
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
}

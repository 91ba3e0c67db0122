package a.p.w;

import a.p.i;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

/** Stand-in for the navigation library's drawer listener: checks the destination's item. */
public class e implements NavController.b_2 {
    private final WeakReference<NavigationView> view;
    private final NavController controller;

    public e(WeakReference<NavigationView> view, NavController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public void a(NavController navController, i destination, Bundle arguments) {
        NavigationView navigationView = view.get();
        if (navigationView == null) {
            controller.remove(this);
            return;
        }
        MenuItem item = navigationView.getMenu().findItem(destination.d);
        if (item != null) {
            item.setChecked(true);
        }
    }
}

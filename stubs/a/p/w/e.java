package a.p.w;

import a.b.k.w;
import a.p.i;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * Stand-in for the navigation library's drawer listener under its shortened name: it checks the
 * menu item of the current destination, and removes itself once the view is gone.
 */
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
        Menu menu = navigationView.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            item.setChecked(w.a(destination, Collections.singleton(item.getItemId())));
        }
    }
}

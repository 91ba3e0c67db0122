package androidx.navigation.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/** Stand-in for the navigation library's action bar listener: title, drawer icon or up arrow. */
public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (destination.getLabel() != null) {
            actionBar.setTitle(destination.getLabel());
        }
        DrawerArrowDrawable icon = new DrawerArrowDrawable(actionBar.getThemedContext());
        icon.setProgress(NavigationUI.matchDestinations(destination, configuration.getTopLevelDestinations()) ? 0f : 1f);
        actionBar.setHomeAsUpIndicator(icon);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}

package a.p.w;

import a.b.k.w;
import a.p.i;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.navigation.NavController;

/** Stand-in for the navigation library's action bar listener: title, drawer icon or up arrow. */
public class b_2 implements NavController.b_2 {
    private final AppCompatActivity activity;
    private final c configuration;

    public b_2(AppCompatActivity activity, c configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void a(NavController controller, i destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        DrawerArrowDrawable icon = new DrawerArrowDrawable(actionBar.getThemedContext());
        icon.setProgress(w.a(destination, configuration.c()) ? 0f : 1f);
        actionBar.setHomeAsUpIndicator(icon);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}

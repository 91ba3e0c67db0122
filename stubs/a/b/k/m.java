package a.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's AppCompatActivity under its shortened name: a(Toolbar) sets the action
 * bar, and q() is the up handler that the action bar's up button reaches.
 */
public class m extends AppCompatActivity {
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return q();
    }

    /** The default up handling. */
    public boolean q() {
        return super.onSupportNavigateUp();
    }
}

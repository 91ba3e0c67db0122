package a.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompatActivity: a(Toolbar) sets the action bar; q() handles up. */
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

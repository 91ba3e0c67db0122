package a.i.d;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TaskStackBuilder; hands on to androidx.core's, b holding its own intents. */
public class e {
    private final TaskStackBuilder builder;
    public final List<Intent> b = new ArrayList<>();

    public e(Context context) {
        builder = TaskStackBuilder.create(context);
    }

    /** Adds the intent after the parent chain of its activity. */
    public e a(Intent intent) {
        builder.addNextIntentWithParentStack(intent);
        b.clear();
        for (int index = 0; index < builder.getIntentCount(); index++) {
            b.add(builder.editIntentAt(index));
        }
        return this;
    }

    public void c() {
        builder.startActivities();
    }
}

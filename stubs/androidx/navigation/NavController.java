package androidx.navigation;

import a.p.i;
import a.p.j;
import a.p.j$a;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the navigation library's NavController: an xml graph and a back stack. */
public class NavController {
    public interface b_2 {
        void a(NavController controller, i destination, Bundle arguments);
    }

    public final Context a_5;
    public final Activity b_4;
    private final j graph;
    private final List<i> backStack = new ArrayList<>();
    private final List<b_2> listeners = new ArrayList<>();

    NavController(Context context, AttributeSet hostAttributes) {
        a_5 = context;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        b_4 = context instanceof Activity ? (Activity) context : null;
        Resources resources = a_5.getResources();
        j root = null;
        try (XmlResourceParser parser = resources.getXml(attribute(hostAttributes, "navGraph"))) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && root == null) {
                    root = new j(attribute(parser, "id"), attribute(parser, "startDestination"));
                } else if (event == XmlPullParser.START_TAG) {
                    root.add(new i(attribute(parser, "id"), resources.getText(attribute(parser, "label"))));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        graph = root;
        backStack.add(find(graph.k));
    }

    private static int attribute(AttributeSet attributes, String name) {
        for (int index = 0; index < attributes.getAttributeCount(); index++) {
            if (name.equals(attributes.getAttributeName(index))) {
                return attributes.getAttributeResourceValue(index, 0);
            }
        }
        return 0;
    }

    private i find(int id) {
        for (j$a children = new j$a(graph); children.hasNext(); ) {
            i destination = children.next();
            if (destination.d == id) {
                return destination;
            }
        }
        return null;
    }

    public void a(b_2 listener) {
        listeners.add(listener);
        listener.a(this, b(), null);
    }

    public void remove(b_2 listener) {
        listeners.remove(listener);
    }

    public i b() {
        return backStack.get(backStack.size() - 1);
    }

    public int c() {
        return backStack.size();
    }

    public j d() {
        return graph;
    }

    /** Navigates up: pops the current destination; false when nothing is under it. */
    public boolean e() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        changed();
        return true;
    }

    /** Pops back to the start destination, then goes to the destination with this id. */
    public boolean navigate(int id) {
        i destination = find(id);
        if (destination == null) {
            return false;
        }
        backStack.subList(1, backStack.size()).clear();
        if (destination != backStack.get(0)) {
            backStack.add(destination);
        }
        changed();
        return true;
    }

    private void changed() {
        for (b_2 listener : new ArrayList<>(listeners)) {
            listener.a(this, b(), null);
        }
    }
}

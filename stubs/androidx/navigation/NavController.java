/*
 * This differs from the library in several ways. The controller is built from the host view's
 * navGraph attribute, and every tag after the first becomes a flat child of that graph.
 * navigate(int) returns false for an unknown id instead of throwing IllegalArgumentException, and
 * it clears the stack down to the start destination rather than pushing onto it.
 */
package androidx.navigation;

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
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public final Context context;
    public final Activity activity;
    private final NavGraph graph;
    private final List<NavDestination> backStack = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();

    NavController(Context context, AttributeSet hostAttributes) {
        this.context = context;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = context instanceof Activity ? (Activity) context : null;
        Resources resources = this.context.getResources();
        NavGraph root = null;
        try (XmlResourceParser parser = resources.getXml(attribute(hostAttributes, "navGraph"))) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && root == null) {
                    root = new NavGraph(attribute(parser, "id"), attribute(parser, "startDestination"));
                } else if (event == XmlPullParser.START_TAG) {
                    root.addDestination(new NavDestination(attribute(parser, "id"), resources.getText(attribute(parser, "label"))));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        graph = root;
        backStack.add(find(graph.getStartDestination()));
    }

    private static int attribute(AttributeSet attributes, String name) {
        for (int index = 0; index < attributes.getAttributeCount(); index++) {
            if (name.equals(attributes.getAttributeName(index))) {
                return attributes.getAttributeResourceValue(index, 0);
            }
        }
        return 0;
    }

    private NavDestination find(int id) {
        for (NavDestination destination : graph) {
            if (destination.getId() == id) {
                return destination;
            }
        }
        return null;
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        listener.onDestinationChanged(this, getCurrentDestination(), null);
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    public NavDestination getCurrentDestination() {
        return backStack.get(backStack.size() - 1);
    }

    public int getDestinationCountOnBackStack() {
        return backStack.size();
    }

    public NavGraph getGraph() {
        return graph;
    }

    /** Pops the current destination; false when nothing is under it. */
    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        changed();
        return true;
    }

    /** Pops back to the start destination, then goes to the destination with this id. */
    public boolean navigate(int id) {
        NavDestination destination = find(id);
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
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, getCurrentDestination(), null);
        }
    }
}

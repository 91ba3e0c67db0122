package a.p;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the navigation library's NavGraph: k is the start destination's id. */
public class j extends i {
    public int k;
    final List<i> children = new ArrayList<>();

    public j(int id, int startDestination) {
        super(id, null);
        k = startDestination;
    }

    public void add(i child) {
        child.c_3 = this;
        children.add(child);
    }
}

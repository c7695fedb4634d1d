// Stands in for androidx.navigation's NavGraph: destinations with a start destination.
package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    public int mStartDestId;
    public final ArrayList<NavDestination> children = new ArrayList<>();

    /** The first match of the graph or its children. */
    @Override
    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        DeepLinkMatch match = super.matchDeepLink(request);
        for (int i = 0; match == null && i < children.size(); i++) {
            match = children.get(i).matchDeepLink(request);
        }
        return match;
    }

    @Override
    public Iterator<NavDestination> iterator() {
        return children.iterator();
    }

    public NavDestination find(int id) {
        for (NavDestination child : children) {
            if (child.mId == id) {
                return child;
            }
        }
        return null;
    }
}

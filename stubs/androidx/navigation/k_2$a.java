// Stands in for androidx.navigation's iterator over a graph's children.
package androidx.navigation;

import java.util.Iterator;

public class k_2$a implements Iterator<Object> {
    public final Iterator<NavDestination> children;

    public k_2$a(NavGraph graph) {
        children = graph.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}

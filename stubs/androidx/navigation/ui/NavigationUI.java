// Stands in for androidx.navigation.ui's NavigationUI.
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.Set;

public class NavigationUI {
    /** Whether the destination or one of its parents is among the ids. */
    public static boolean matchDestinations(NavDestination destination, Set<Integer> destinationIds) {
        for (NavDestination d = destination; d != null; d = d.mParent) {
            if (destinationIds.contains(d.mId)) {
                return true;
            }
        }
        return false;
    }
}

// Stands in for androidx.navigation.ui's NavigationUI.
package w0;

import androidx.navigation.NavDestination;

import java.util.Set;

public class NavigationUI {
    /** Whether the destination or one of its parents is among the ids. */
    public static boolean matchDestinations(NavDestination destination, Set<Integer> destinationIds) {
        for (NavDestination d = destination; d != null; d = d.f) {
            if (destinationIds.contains(d.g)) {
                return true;
            }
        }
        return false;
    }
}

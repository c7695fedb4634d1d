// Stands in for androidx.navigation.ui's AppBarConfiguration: the top-level destinations and the drawer.
package w0;

import java.util.HashSet;
import java.util.Set;

import p0.Openable;

public class AppBarConfiguration {
    public final Set<Integer> a;
    public final Openable b;

    public AppBarConfiguration(Set<Integer> topLevelDestinations, Openable openable, Object fallbackOnNavigateUpListener, Object unused) {
        a = topLevelDestinations;
        b = openable;
    }

    public static class Builder {
        public final Set<Integer> a = new HashSet<>();
        public Openable b;

        public Builder(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) {
                a.add(id);
            }
        }
    }
}

// Stands in for androidx.navigation.ui's AppBarConfiguration: the top-level destinations and the drawer.
package androidx.navigation.ui;

import java.util.HashSet;
import java.util.Set;

import androidx.customview.widget.Openable;

public class AppBarConfiguration {
    public final Set<Integer> mTopLevelDestinations;
    public final Openable mOpenableLayout;

    /**
     * The fallback listener is dropped here, so navigating up never falls back to it, unlike the
     * library.
     */
    public AppBarConfiguration(Set<Integer> topLevelDestinations, Openable openable, Object fallbackOnNavigateUpListener, Object unused) {
        mTopLevelDestinations = topLevelDestinations;
        mOpenableLayout = openable;
    }

    public static class Builder {
        public final Set<Integer> mTopLevelDestinations = new HashSet<>();
        public Openable mOpenableLayout;

        public Builder(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) {
                mTopLevelDestinations.add(id);
            }
        }
    }
}

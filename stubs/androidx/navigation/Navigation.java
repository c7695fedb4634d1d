// Stands in for androidx.navigation's Navigation: finds the controller of a container.
package androidx.navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentContainerView;

public class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        return ((FragmentContainerView) activity.findViewById(viewId)).getNavController(activity);
    }
}

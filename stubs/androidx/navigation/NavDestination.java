// Stands in for androidx.navigation's NavDestination: one screen of a navigation graph.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;

public class NavDestination {
    public int mId;
    public NavGraph mParent;
    public CharSequence label;
    public String className;
    public String deepLink;

    public static class DeepLinkMatch {
        public final Bundle mMatchingArgs = new Bundle();
    }

    /** The ids from the root graph down to this destination. */
    public int[] buildDeepLinkIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (NavDestination d = this; d != null; d = d.mParent) {
            ids.add(0, d.mId);
        }
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }

    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /** A match when the request's address is this destination's deep link, else null. */
    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        return deepLink != null && deepLink.equals(request.uri) ? new DeepLinkMatch() : null;
    }
}

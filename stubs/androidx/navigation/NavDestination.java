// Stands in for androidx.navigation's NavDestination: one screen of a navigation graph.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;

public class NavDestination {
    /** The id. */
    public int g;
    /** The parent graph. */
    public NavGraph f;
    public CharSequence label;
    public String className;
    public String deepLink;

    public static class DeepLinkMatch {
        /** The matched arguments. */
        public final Bundle f = new Bundle();
    }

    /** The ids from the root graph down to this destination. */
    public int[] i() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (NavDestination d = this; d != null; d = d.f) {
            ids.add(0, d.g);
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

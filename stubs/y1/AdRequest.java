// Stands in for the ad SDK's AdRequest; no ad server: a request loads when it names a unit and the device is online.
package y1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }

    /** Null when an ad of that unit can load now, else the load error. */
    public i_2 loadError(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new i_2(1, "Missing ad unit ID.");
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected() ? null : new i_2(2, "Network error.");
    }
}

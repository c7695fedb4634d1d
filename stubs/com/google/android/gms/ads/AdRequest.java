// Stands in for the ad SDK's AdRequest; no ad server: a request loads when it names a unit and the device is online.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }

    /** Null when an ad of that unit can load now, else the load error. */
    public LoadAdError loadError(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Missing ad unit ID.");
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected() ? null : new LoadAdError(2, "Network error.");
    }
}

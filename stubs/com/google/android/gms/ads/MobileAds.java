// Stands in for the ad SDK's MobileAds: there is nothing to set up, so initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** The request configuration set last: the test device ids. */
    public static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This calls the listener at once on the calling thread; the SDK reports completion later,
        // asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}

// Stands in for the ad SDK's MobileAds: there is nothing to set up, so initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import d2.InitializationStatus;
import d2.OnInitializationCompleteListener;

import f2.l2_2;

public class MobileAds {
    /** The request configuration set last: the test device ids. */
    public static l2_2 requestConfiguration;

    public static void setRequestConfiguration(l2_2 configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}

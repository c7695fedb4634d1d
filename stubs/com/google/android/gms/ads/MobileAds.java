// Stands in for the ad SDK's MobileAds: there is nothing to set up, so initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import d2.InitializationStatus;
import d2.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}

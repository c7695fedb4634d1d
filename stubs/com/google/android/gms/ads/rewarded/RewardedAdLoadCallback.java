// Stands in for the ad SDK's RewardedAdLoadCallback.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    /**
     * These are abstract here, so a subclass must override both; in the SDK both have empty
     * bodies.
     */
    public abstract void onAdFailedToLoad(LoadAdError adError);

    public abstract void onAdLoaded(RewardedAd ad);
}

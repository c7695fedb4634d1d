// Stands in for the ad SDK's OnUserEarnedRewardListener, the listener a shown rewarded ad is given.
package com.google.android.gms.ads;

/**
 * This declares no methods, unlike the SDK's, which declares onUserEarnedReward(RewardItem).
 */
public interface OnUserEarnedRewardListener {
}

/*
 * Stores the result of a rewarded ad load on the activity. A loaded ad replaces
 * activity.rewardedAd and gets a NavHostCallback built from this listener as its full-screen
 * callback, while a failed load clears the field.
 */
package app.webview;

import com.belrelor.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoadListener extends RewardedAdLoadCallback {
    /**
     * Shared with every NavHostCallback this listener creates.
     */
    public final MainActivity activity;

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Drops any earlier ad so that a failed load leaves the field null.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
        // Each loaded ad gets its own NavHostCallback sharing this holder's activity.
        rewardedAd.setFullScreenContentCallback(new NavHostCallback(RewardedAdLoadListener.this));
    }

    public RewardedAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }
}

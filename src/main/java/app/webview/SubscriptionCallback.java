package app.webview;

import com.belrelor.MainActivity;

import y1.i_2;

public class SubscriptionCallback extends i2.b_2 {
    public final MainActivity activity;

    @Override
    public void f(i_2 adError) {
        // Drops any earlier ad so that a failed load leaves the field null.
        activity.rewardedAd = null;
    }

    @Override
    public void i(Object ad) {
        p2.RewardedAd rewardedAd = (p2.RewardedAd) ad;
        activity.rewardedAd = rewardedAd;
        // Each loaded ad gets its own NavHostCallback sharing this holder's activity.
        rewardedAd.c(new NavHostCallback(SubscriptionCallback.this));
    }

    public SubscriptionCallback(MainActivity activity) {
        this.activity = activity;
    }
}

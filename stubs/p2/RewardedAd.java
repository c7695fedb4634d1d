// Stands in for the ad SDK's RewardedAd (no ad server): a shown ad plays at once and is dismissed.
package p2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;
import androidx.navigation.fragment.b_2;

import y1.AdRequest;
import y1.i_2;

public class RewardedAd {
    public final String adUnitId;
    public c_2 fullScreenContentCallback;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, i2.b_2 callback) {
        i_2 error = request.loadError(context, adUnitId);
        if (error != null) {
            callback.f(error);
        } else {
            callback.i(new RewardedAd(adUnitId));
        }
    }

    public void c(c_2 callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad: it plays to its end, earns the reward and is dismissed. */
    public void d(Activity activity, b_2 rewardListener) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.e();
        }
    }
}

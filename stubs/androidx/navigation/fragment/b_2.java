// Stands in for the reward listener that HomeFragment builds with itself; its body is not known.
package androidx.navigation.fragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class b_2 implements OnUserEarnedRewardListener {
    public final Object fragment;

    public b_2(Object fragment) {
        this.fragment = fragment;
    }
}

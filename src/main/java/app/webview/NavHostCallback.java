/*
 * When a full-screen ad is dismissed, starts loading the next rewarded ad. It then opens a
 * WebViewFragment for the activity's supportUrl in the nav host container, puts that transaction
 * on the back stack and closes the navigation drawer. Finally it clears supportUrl.
 */
package app.webview;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrelor.MainActivity;
import com.belrelor.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad callback bound to one RewardedAdLoadListener. Only onAdDismissedFullScreenContent has a body;
 * the other overrides do nothing.
 */
public class NavHostCallback extends FullScreenContentCallback {
    /**
     * Gives access to the activity whose fragments, drawer and supportUrl are changed.
     */
    public final RewardedAdLoadListener activityHolder;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The next ad is requested before navigating, so it can load while the page is shown.
        MainActivity.loadRewardedAd(activityHolder.activity);
        // supportUrl is read here, before it is cleared at the end of this method; clearing it
        // first would open an empty URL.
        Fragment fragment = new WebViewFragment(activityHolder.activity.supportUrl);
        FragmentManager fragmentManager = activityHolder.activity.getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // The new fragment is added into the nav_host_fragment container under its own tag.
        transaction.doAddOp(R.id.nav_host_fragment, fragment, fragment.mTag, 1);
        // With the transaction on the back stack, a back press removes this page again.
        transaction.addToBackStack(null);
        transaction.commit();
        DrawerLayout drawer = activityHolder.activity.findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Cleared so that a later dismissal does not open the same URL again.
        activityHolder.activity.supportUrl = "";
    }

    public NavHostCallback(RewardedAdLoadListener activityHolder) {
        this.activityHolder = activityHolder;
    }
}

package app.webview;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.n;

import com.belrelor.MainActivity;
import com.belrelor.R;

/**
 * Ad callback bound to one SubscriptionCallback. Only e has a body; the other overrides do
 * nothing.
 */
public class NavHostCallback extends androidx.activity.result.c_2 {
    public final SubscriptionCallback activityHolder;

    @Override
    public void g(y1.a_2 adError) {
    }

    @Override
    public void j() {
    }

    @Override
    public void h() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        // The next ad is requested first, since this callback belongs to the ad just used.
        MainActivity.loadRewardedAd(activityHolder.activity);
        n fragment = new WebViewFragment(activityHolder.activity.supportUrl);
        b0_2 fragmentManager = activityHolder.activity.o();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.g(R.id.nav_host_fragment, fragment, fragment.B, 1);
        transaction.c(null);
        transaction.d();
        DrawerLayout drawer = activityHolder.activity.findViewById(R.id.drawer_layout);
        drawer.c(GravityCompat.START);

        // Cleared only after the fragment was built. The fragment keeps its own reference to the
        // old string, so its URL stays the same.
        activityHolder.activity.supportUrl = "";
    }

    public NavHostCallback(SubscriptionCallback activityHolder) {
        this.activityHolder = activityHolder;
    }
}

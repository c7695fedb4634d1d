package com.belrelor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;

import app.webview.WebViewFragment;

import com.belrelor.MainActivity;
import com.belrelor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final ConnectivityManager connectivity = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    private final NetworkInfo online = connectivity.getActiveNetworkInfo();
    private MainActivity activity;

    private HomeFragment start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeFragment) activity.getSupportFragmentManager().added.get(0);
    }

    private void click(HomeFragment home, int id) {
        home.view.findViewById(id).performClick();
    }

    private String topPage() {
        Fragment top = activity.getSupportFragmentManager().added.get(activity.getSupportFragmentManager().added.size() - 1);
        return ((WebViewFragment) top).url;
    }

    @Test
    public void cardsOpenTheirPages() {
        HomeFragment home = start();
        int[] cards = {R.id.container_application_form, R.id.container_gst_registration, R.id.container_benefits};
        String[] pages = {"isoapp-application", "isoapp-fees", "isoapp-support"};
        for (int i = 0; i < cards.length; i++) {
            click(home, cards[i]);
            assertTrue(topPage().endsWith("/" + pages[i] + "/"));
            assertEquals(i + 1, activity.getSupportFragmentManager().mBackStack.size());
        }
    }

    @Test
    public void instantSolutionOfflineShowsToast() {
        HomeFragment home = start();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(home, R.id.container_convert_u2u);
        assertEquals("Check you Internet Connection", ShadowToast.getTextOfLatestToast());
        assertFalse(home.videoDialog.isShowing());
    }

    @Test
    public void watchingTheAdOpensTheProcessPage() {
        HomeFragment home = start();
        click(home, R.id.container_convert_u2u);
        assertTrue(home.videoDialog.isShowing());
        home.cancelButton.performClick();
        assertFalse(home.videoDialog.isShowing());

        click(home, R.id.container_convert_u2u);
        Object shownAd = home.rewardedAd;
        home.watchAdButton.performClick();
        assertFalse(home.videoDialog.isShowing());
        assertNotSame(shownAd, home.rewardedAd);
        assertTrue(topPage().endsWith("/isoapp-process/"));
        assertEquals(1, activity.getSupportFragmentManager().mBackStack.size());
    }

    @Test
    public void watchAdWithNoAdLoadedShowsToast() {
        HomeFragment home = start();
        home.rewardedAd = null;
        click(home, R.id.container_convert_u2u);
        home.watchAdButton.performClick();
        assertEquals("App is not Loaded yet", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().mBackStack);
    }

    @Test
    public void failedAdLoadOpensTheProcessPageAtOnce() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeFragment home = start();
        assertNull(home.rewardedAd);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(home, R.id.container_convert_u2u);
        assertFalse(home.videoDialog.isShowing());
        assertTrue(topPage().endsWith("/isoapp-process/"));
    }
}

/*
 * Robolectric tests for MainActivity's navigation, drawer, back handling and ads. JUnit creates a
 * new test instance per test, so each test gets a freshly set-up activity and its nav_view drawer.
 * The drawer counts as open when VISIBLE and closed when GONE. Fragments are inspected through the
 * support FragmentManager's added list and back stack, and top() returns the last fragment added.
 */
package com.belrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.navigation.Navigation;

import app.webview.WebViewFragment;

import com.belrelor.ui.home.HomeFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.navigation.ui.AppBarConfiguration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final View drawer = activity.findViewById(R.id.nav_view);

    private Object top() {
        // The last entry in added is the most recently added fragment. This fails when the list is
        // empty.
        return activity.getSupportFragmentManager().added.get(activity.getSupportFragmentManager().added.size() - 1);
    }

    @Test
    public void drawerButtonOpensDrawer() {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which reaches the navigation button whatever
        // its index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(View.VISIBLE, drawer.getVisibility());
    }

    @Test
    public void upWithoutDrawerRunsOtherBranches() {
        // nav_home is the only top-level destination and there is no drawer. Navigating up from
        // the start destination returns false. After navigating to nav_home it returns true,
        // leaving one destination on the stack without finishing the activity.
        activity.appBarConfig = new AppBarConfiguration(Collections.singleton(R.id.nav_home), null, null, null);
        assertFalse(activity.onSupportNavigateUp());
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_home);
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(1, Navigation.findNavController(activity, R.id.nav_host_fragment).getDestinationCountOnBackStack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerItemsOpenPagesAndCloseDrawer() {
        ViewGroup items = (ViewGroup) drawer;
        assertEquals("Dashboard", ((TextView) items.getChildAt(0)).getText());
        drawer.setVisibility(View.VISIBLE);
        // The first drawer entry, Dashboard, opens a HomeFragment and hides the drawer.
        items.getChildAt(0).performClick();
        assertTrue(top() instanceof HomeFragment);
        assertEquals(View.GONE, drawer.getVisibility());

        drawer.setVisibility(View.VISIBLE);
        items.getChildAt(1).performClick();
        assertEquals("https://support.example/app-support/", ((WebViewFragment) top()).url);
        assertEquals(View.GONE, drawer.getVisibility());
        // Both selections are recorded, which leaves two back-stack entries.
        assertEquals(2, activity.getSupportFragmentManager().mBackStack.size());

        Menu menu = ((NavigationView) drawer).getMenu();
        // Selecting nav_dashboard through the listener returns false, while support returns true.
        assertFalse(((NavigationView) drawer).listener.onNavigationItemSelected(menu.findItem(R.id.nav_dashboard)));
        assertTrue(((NavigationView) drawer).listener.onNavigationItemSelected(menu.findItem(R.id.support)));

        drawer.setVisibility(View.VISIBLE);
        // An item with the nav_home id, added at runtime, still opens a HomeFragment and leaves
        // supportUrl empty.
        assertTrue(((NavigationView) drawer).listener.onNavigationItemSelected(menu.add(0, R.id.nav_home, 0, "Home")));
        assertTrue(top() instanceof HomeFragment);
        assertEquals("", activity.supportUrl);
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void backWithNothingAddedShowsExitDialog() {
        // With no pages added, back shows the exit dialog. Cancel only hides it, and exit finishes
        // the activity.
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitCancelButton.performClick();
        assertFalse(activity.exitDialog.isShowing());
        activity.onBackPressed();
        activity.exitButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithPagesAddedAsks() {
        for (int i = 0; i < 2; i++) {
            WebViewFragment page = new WebViewFragment("https://page.example/" + i);
            BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
            transaction.doAddOp(R.id.nav_host_fragment, page, page.mTag, 1);
            transaction.addToBackStack(null);
            transaction.commit();
        }
        ViewGroup host = activity.findViewById(R.id.nav_host_fragment);
        // The host holds the home view plus the two pages.
        assertEquals(3, host.getChildCount());
        // Each back press asks the same question. Answered negative, neutral and positive in turn,
        // the three answers together pop one page, leaving one back-stack entry and two views, and
        // finish the activity.
        int[] buttons = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE};
        for (int button : buttons) {
            activity.onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Are you sure you want to back?", shadowOf(dialog).getMessage());
            dialog.getButton(button).performClick();
            // Idles the main looper so that the button's work runs before the dialog is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(1, activity.getSupportFragmentManager().mBackStack.size());
        assertEquals(2, host.getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannersAndRewardedAdFollowTheNetwork() {
        assertEquals(View.VISIBLE, activity.adViewTop.getVisibility());
        assertEquals(View.VISIBLE, activity.adViewBottom.getVisibility());
        assertNotNull(activity.adRequest);
        assertNotNull(activity.rewardedAd);

        Context app = RuntimeEnvironment.getApplication();
        // With a null active network before the second activity is built, both banners are GONE
        // and rewardedAd stays null.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.adViewTop.getVisibility());
        assertEquals(View.GONE, activity.adViewBottom.getVisibility());
        assertNull(activity.rewardedAd);
    }

    @Test
    public void dismissedRewardedAdOpensSupportPage() {
        Object shownAd = activity.rewardedAd;
        activity.supportUrl = "https://support.example/app-support/";
        drawer.setVisibility(View.VISIBLE);
        // Showing the loaded ad must end with a different ad in the field, the support page opened
        // at supportUrl, the drawer hidden and supportUrl cleared.
        activity.rewardedAd.show(activity, null);
        assertNotSame(shownAd, activity.rewardedAd);
        assertEquals("https://support.example/app-support/", ((WebViewFragment) top()).url);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals("", activity.supportUrl);
    }

    @Test
    public void optionsMenuIsMain() {
        // A PopupMenu supplies an empty Menu for the activity to inflate into.
        Menu menu = new PopupMenu(activity, null).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_settings));
    }
}

/*
 * Hosts the navigation drawer, toolbar, two banner ads, an exit dialog and rewarded ad loading.
 * onCreate builds and wires everything, and must run before onBackPressed because that method
 * shows the exitDialog created there. Drawer selections either add a fragment to nav_host_fragment
 * through a back stack record, or go to the navigation library's item listener. onBackPressed
 * reads the fragment back stack those records fill, and onSupportNavigateUp reproduces up
 * navigation from the appBarConfig stored in onCreate.
 */
package com.belrelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.TaskStackBuilder;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.NavigationViewDestinationChangedListener;
import androidx.navigation.ui.NavigationViewItemSelectedListener;

import com.belrelor.ui.home.HomeFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.navigation.NavigationView;

import app.webview.RewardedAdLoadListener;
import app.webview.WebViewFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Set;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate and read by onSupportNavigateUp for its top-level ids and the drawer to
     * open.
     */
    public AppBarConfiguration appBarConfig;
    public AdView adViewTop, adViewBottom;
    public Dialog exitDialog;
    public CardView exitButton, exitCancelButton;
    public Dialog videoAdDialog;
    public CardView watchAdButton, videoCancelButton;
    /**
     * Written by the drawer item listener; an empty value means the selected item opens no web
     * page.
     */
    public String supportUrl = "";
    /**
     * Replaced on every loadRewardedAd call.
     */
    public AdRequest adRequest;
    public RewardedAd rewardedAd;

    @Override
    public void onBackPressed() {
        // With nothing in getSupportFragmentManager().mBackStack, back shows the exit dialog.
        // Otherwise the user picks between going back, quitting and cancelling.
        if (this.getSupportFragmentManager().mBackStack == null || this.getSupportFragmentManager().mBackStack.size() == 0) {
            exitDialog.show();
        } else {
            new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage("Are you sure you want to back?")
                    .setPositiveButton("Back", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A null name with flags 0 pops only the topmost back stack entry,
                            // which undoes the last fragment the drawer added.
                            getSupportFragmentManager().popBackStackImmediate(null, 0);
                        }
                    }).setNeutralButton("Quit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes the activity even though fragments remain on the back stack.
                            finish();
                        }
                    }).setNegativeButton("Cancel", null).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be the support action bar before
        // ActionBarOnDestinationChangedListener is added below, because that listener updates the
        // action bar's title and up icon.
        getDelegate().setSupportActionBar(toolbar);
        setTitle("ISO Certificate App");
        // The rewarded ad is loaded only once the ads SDK reports that initialization has
        // finished.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadRewardedAd(MainActivity.this);

            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration.Builder appBarBuilder = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow);
        appBarBuilder.mOpenableLayout = drawer;
        // onSupportNavigateUp() relies on this configuration for the top-level ids and for the
        // drawer it opens.
        appBarConfig = new AppBarConfiguration(appBarBuilder.mTopLevelDestinations, drawer, null, null);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Keep the action bar and the navigation drawer in sync with the current destination
        navController.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(this, appBarConfig));
        navigationView.setNavigationItemSelectedListener(new NavigationViewItemSelectedListener(navController, navigationView));
        // The destination listener receives only a weak reference, so it does not by itself keep
        // the drawer view reachable.
        WeakReference<NavigationView> navigationViewRef = new WeakReference<>(navigationView);
        navController.addOnDestinationChangedListener(new NavigationViewDestinationChangedListener(navigationViewRef, navController));

        RequestConfiguration.Builder requestConfigurationBuilder = new RequestConfiguration.Builder();
        requestConfigurationBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // This is set before the banner loads further down, so those requests are made under this
        // configuration.
        MobileAds.setRequestConfiguration(new RequestConfiguration(requestConfigurationBuilder));
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        // These lookups are scoped to each dialog, so the R.id.cancel shared by both layouts
        // resolves to a different button in each dialog.
        exitButton = exitDialog.findViewById(R.id.exit);
        exitCancelButton = exitDialog.findViewById(R.id.cancel);

        videoAdDialog = new Dialog(this);
        videoAdDialog.setContentView(R.layout.dialog_video_ad);
        watchAdButton = videoAdDialog.findViewById(R.id.watchAd);
        videoCancelButton = videoAdDialog.findViewById(R.id.cancel);

        watchAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        videoCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoAdDialog.dismiss();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // The dialog is dismissed first so that its window does not outlive the finishing
                // activity.
                finish();
            }
        });
        exitCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // Only the exit dialog drops the default window background, so its layout's own shape
        // shows through.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        adViewTop = findViewById(R.id.adView1);
        adViewTop.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view is made visible only after a successful load, so a failed load leaves
                // it with the visibility the layout gives it.
                adViewTop.setVisibility(View.VISIBLE);
            }
        });
        // Each banner gets its own request built from a fresh builder.
        adViewTop.loadAd(new AdRequest(new AdRequest.Builder()));

        adViewBottom = findViewById(R.id.adView2);
        adViewBottom.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adViewBottom.setVisibility(View.VISIBLE);
            }
        });
        adViewBottom.loadAd(new AdRequest(new AdRequest.Builder()));
        // This replaces the earlier listener; the switch hands items other than its two to a
        // listener of that kind.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Items other than these two clear supportUrl and navigate to their destination.
                switch (menuItem.getItemId()) {
                    case R.id.nav_dashboard:
                        supportUrl = "";
                        // The HomeFragment is added over the host container rather than reached
                        // through the NavController, so the current navigation destination does
                        // not change.
                        Fragment fragment = new HomeFragment();
                        FragmentManager fragmentManager = getSupportFragmentManager();

                        BackStackRecord ft = new BackStackRecord(fragmentManager);
                        ft.doAddOp(R.id.nav_host_fragment, fragment, fragment.mTag, 1);
                        // Recording the transaction puts an entry on the back stack, so the next
                        // back press offers the Back choice, which pops this fragment.
                        ft.addToBackStack(null);
                        ft.commit();
                        DrawerLayout drawer = findViewById(R.id.drawer_layout);
                        // The drawer has to be closed by hand because this path bypasses the
                        // navigation library's listener.
                        drawer.closeDrawer(Gravity.START);
                        break;
                    case R.id.support:
                        // This only records the page; the fragment is built after the switch.
                        supportUrl = "https://support.example/app-support/";
                        break;
                    default:
                        supportUrl = "";
                        // Returning here means the code after the switch runs only for the
                        // dashboard and support items.
                        return new NavigationViewItemSelectedListener(navController, navigationView).onNavigationItemSelected(menuItem);
                }

                // A non-empty URL builds a WebViewFragment and commits it against
                // nav_host_fragment the same way as the dashboard case. Returning true marks the
                // item selected.
                if (!supportUrl.equals("")) {
                    // The WebViewFragment receives the page through its constructor; the same back
                    // stack handling then makes back offer to pop it.
                    Fragment otherFragment = new WebViewFragment(supportUrl);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();

                    BackStackRecord ft1 = new BackStackRecord(supportFragmentManager);
                    ft1.doAddOp(R.id.nav_host_fragment, otherFragment, otherFragment.mTag, 1);
                    ft1.addToBackStack(null);
                    ft1.commit();
                    DrawerLayout drawer = findViewById(R.id.drawer_layout);
                    drawer.closeDrawer(Gravity.START);
                    return true;
                }
                // Reached by the dashboard case, whose supportUrl is empty, so that item reports
                // false and is not shown as selected even though its fragment was added.
                return false;
            }
        });
    }

    /**
     * Stores the request on the activity and hands the activity to RewardedAdLoadListener; the ad
     * unit comes from the reward_ad_it string resource.
     */
    public static void loadRewardedAd(MainActivity mainActivity) {
        AdRequest.Builder builder = new AdRequest.Builder();
        mainActivity.adRequest = new AdRequest(builder);
        RewardedAd.load(mainActivity, mainActivity.getString(R.string.reward_ad_it), mainActivity.adRequest,
                new RewardedAdLoadListener(mainActivity));
    }
    /**
     * Handles up navigation. It opens the drawer at a top-level destination, rebuilds the task
     * when one destination remains, and otherwise defers to navController.navigateUp().
     * super.onSupportNavigateUp() runs only when none of these reports success.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        AppBarConfiguration appBarConfig = this.appBarConfig;
        Openable openable = appBarConfig.mOpenableLayout;
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = appBarConfig.mTopLevelDestinations;
        boolean navigatedUp;
        // matchDestinations tests the current destination and its parent graphs against the
        // top-level set, so a destination nested in a top-level graph also opens the drawer.
        if (openable != null && currentDestination != null
                && NavigationUI.matchDestinations(currentDestination, topLevelDestinations)) {
            // At a top level destination the drawer is opened instead
            openable.open();
            navigatedUp = true;
        } else {
            upHandled:
            {
                // A count of 1 means there is nothing to pop inside this activity, so the parent
                // is reached by rebuilding the task instead of calling navigateUp.
                if (navController.getDestinationCountOnBackStack() == 1) {
                    // Only one destination left: start the parent destination in a new task
                    NavDestination destination = navController.getCurrentDestination();
                    int destinationId;
                    NavGraph parent;
                    // Climb parents while the parent's start destination is the id just left.
                    // Running out of parents means there is nothing to go up to, so navigatedUp is
                    // false.
                    do {
                        destinationId = destination.mId;
                        parent = destination.mParent;
                        destination = parent;
                        if (destination == null) {
                            navigatedUp = false;
                            break upHandled;
                        }
                    } while (parent.mStartDestId == destinationId);
                    Bundle args = new Bundle();
                    Activity activity = navController.mActivity;
                    // When the activity was launched with a data Uri, that intent is forwarded
                    // along with any arguments the graph's deep links extract from it.
                    if (activity != null && activity.getIntent() != null
                            && navController.mActivity.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", navController.mActivity.getIntent());
                        NavDestination.DeepLinkMatch match =
                                navController.mGraph.matchDeepLink(new NavDeepLinkRequest(navController.mActivity.getIntent()));
                        if (match != null) {
                            args.putAll(match.mMatchingArgs);
                        }
                    }
                    Context context = navController.mContext;
                    Intent intent;
                    // The new task starts this same activity class when the context is an
                    // Activity; otherwise it uses the package's launch intent, or an empty intent
                    // if there is none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK together with CLEAR_TASK replaces the current task instead of
                    // adding to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    NavGraph graph = navController.mGraph;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    // After the loop, destination is the first ancestor graph whose start
                    // destination is not the id climbed from. For example, destination 5 whose
                    // graph 2 starts at 5, inside graph 1 that starts at 3, stops at graph 1, so
                    // parentId is 1.
                    int parentId = destination.mId;
                    // Breadth-first search of the graph for the parent destination
                    ArrayDeque<NavDestination> candidates = new ArrayDeque<>();
                    candidates.add(graph);
                    NavDestination target = null;
                    // The queue is polled in FIFO order, so shallower destinations are checked
                    // before deeper ones, and the loop stops at the first destination whose id
                    // matches.
                    while (!candidates.isEmpty() && target == null) {
                        NavDestination candidate = candidates.poll();
                        if (candidate.mId == parentId) {
                            target = candidate;
                            continue;
                        }
                        if (candidate instanceof NavGraph) {
                            Iterator<NavDestination> children = ((NavGraph) candidate).iterator();
                            while (children.hasNext()) {
                                candidates.add(children.next());
                            }
                        }
                    }
                    if (target == null) {
                        // No match anywhere in the graph is reported with the destination's
                        // display name.
                        String displayName = NavDestination.getDisplayName(context, parentId);
                        throw new IllegalArgumentException("Navigation destination " + displayName
                                + " cannot be found in the navigation graph " + graph);
                    }
                    // buildDeepLinkIds gives the ids from the root graph down to the target, and
                    // the controller in the new task follows that path.
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.buildDeepLinkIds());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                    // Throws if target.buildDeepLinkIds() gave null, since the extra then reads
                    // back as null.
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    // addNextIntentWithParentStack also adds the parent activities declared for
                    // this intent's target; each of them gets the deep-link intent so whichever
                    // activity is created can act on it.
                    TaskStackBuilder taskStack = new TaskStackBuilder(context);
                    taskStack.addNextIntentWithParentStack(new Intent(intent));
                    for (int i = 0; i < taskStack.mIntents.size(); i++) {
                        taskStack.mIntents.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStack.startActivities();
                    Activity hostActivity = navController.mActivity;
                    if (hostActivity != null) {
                        // The old host is finished after the new task starts, so up never leaves a
                        // second copy of this activity behind.
                        hostActivity.finish();
                    }
                    navigatedUp = true;
                } else {
                    // With more than one destination on the back stack, ordinary navigateUp pops
                    // back to the previous destination.
                    navigatedUp = navController.navigateUp();
                }
            }
        }
        // super.onSupportNavigateUp() runs only when every path above reported false, such as when
        // the parent search runs out of graphs.
        return navigatedUp || super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
}

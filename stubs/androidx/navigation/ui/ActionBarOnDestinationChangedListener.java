// Stands in for androidx.navigation.ui's ActionBarOnDestinationChangedListener: the action bar's title and up or drawer button follow the destination.
package androidx.navigation.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final Activity activity;
    public final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(Activity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getActionBar();
        if (destination.label != null) {
            // The label is set as it stands and the arguments are ignored; the library's listener
            // first fills each {argument} placeholder in the label from the arguments Bundle.
            actionBar.setTitle(destination.label);
        }
        boolean topLevel = NavigationUI.matchDestinations(destination, configuration.mTopLevelDestinations);
        if (topLevel && configuration.mOpenableLayout == null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            return;
        }
        // A drawer button at a top-level destination, the theme's up arrow elsewhere.
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        actionBar.setHomeAsUpIndicator(topLevel
                ? activity.getDrawable(android.R.drawable.ic_menu_sort_by_size) : a.getDrawable(0));
        a.recycle();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}

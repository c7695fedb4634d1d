// Stands in for androidx.navigation.ui's listener that navigates to the destination of a drawer item
// and closes the drawer.
package androidx.navigation.ui;

import android.view.Gravity;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public class NavigationViewItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final NavigationView navigationView;

    public NavigationViewItemSelectedListener(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        if (navController.mGraph.find(menuItem.getItemId()) == null) {
            return false;
        }
        // This navigates with no options; the library's onNavDestinationSelected launches
        // single-top and, for most items, pops back to the graph's start destination.
        navController.navigate(menuItem.getItemId());
        if (navigationView.getParent() instanceof DrawerLayout) {
            ((DrawerLayout) navigationView.getParent()).closeDrawer(Gravity.START);
        }
        return true;
    }
}

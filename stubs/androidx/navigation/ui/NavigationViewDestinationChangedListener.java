// Stands in for androidx.navigation.ui's listener that checks the drawer item of the current destination.
package androidx.navigation.ui;

import android.os.Bundle;
import android.view.Menu;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class NavigationViewDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationView> navigationViewRef;
    public final NavController navController;

    public NavigationViewDestinationChangedListener(WeakReference<NavigationView> navigationViewRef, NavController navController) {
        this.navigationViewRef = navigationViewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationView view = navigationViewRef.get();
        // A collected view only ends the call here; the library's listener also removes itself
        // from the NavController at that point.
        if (view == null) {
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setChecked(NavigationUI.matchDestinations(destination,
                    Collections.singleton(menu.getItem(i).getItemId())));
        }
    }
}

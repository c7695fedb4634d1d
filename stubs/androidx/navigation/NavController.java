// Stands in for androidx.navigation's NavController: reads a graph (res/xml) and shows its fragment destinations in a container.
package androidx.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belrelor.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class NavController {
    public final Context mContext;
    public final AppCompatActivity mActivity;
    public final NavGraph mGraph;
    public final int containerId;
    public final ArrayList<NavDestination> backStack = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    /** Reads the graph and shows its start destination. */
    public NavController(AppCompatActivity activity, int containerId, int graphId) {
        mContext = activity;
        mActivity = activity;
        this.containerId = containerId;
        NavGraph graph = null;
        try (XmlResourceParser parser = activity.getResources().getXml(graphId)) {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                TypedArray a = activity.getResources().obtainAttributes(parser, R.styleable.NavDestination);
                NavDestination destination = graph == null ? new NavGraph() : new NavDestination();
                destination.mId = a.getResourceId(R.styleable.NavDestination_android_id, 0);
                destination.className = a.getString(R.styleable.NavDestination_android_name);
                destination.label = a.getText(R.styleable.NavDestination_android_label);
                destination.deepLink = a.getString(R.styleable.NavDestination_uri);
                if (graph == null) {
                    graph = (NavGraph) destination;
                    graph.mStartDestId = a.getResourceId(R.styleable.NavDestination_startDestination, 0);
                } else {
                    destination.mParent = graph;
                    graph.children.add(destination);
                }
                a.recycle();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphId, e);
        }
        mGraph = graph;
        navigate(graph.mStartDestId);
    }

    public void navigate(int id) {
        NavDestination destination = mGraph.find(id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination "
                    + NavDestination.getDisplayName(mContext, id) + " is unknown to this NavController");
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + destination.className, e);
        }
        mActivity.getSupportFragmentManager().add(containerId, fragment, null);
        fragments.add(fragment);
        backStack.add(destination);
        dispatchChanged();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (getCurrentDestination() != null) {
            listener.onDestinationChanged(this, getCurrentDestination(), null);
        }
    }

    public void dispatchChanged() {
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, getCurrentDestination(), null);
        }
    }

    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    /** How many destinations are on the back stack. */
    public int getDestinationCountOnBackStack() {
        return backStack.size();
    }

    /** Pops the current destination when another is below it. */
    public boolean navigateUp() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        mActivity.getSupportFragmentManager().remove(fragments.remove(fragments.size() - 1));
        dispatchChanged();
        return true;
    }
}

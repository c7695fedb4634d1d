// Stands in for androidx.fragment's FragmentManager: the fragments an activity shows and its back stack.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentManager {
    public final AppCompatActivity activity;
    public final ArrayList<Fragment> added = new ArrayList<>();
    public final HashMap<Integer, Fragment> resultFragments = new HashMap<>();
    /** The back stack; null until a transaction is put on it. */
    public ArrayList<BackStackRecord> mBackStack;

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Attaches the fragment to the activity and puts its view on top of the container. */
    public void add(int containerId, Fragment fragment, String tag) {
        fragment.host = activity;
        fragment.mTag = tag;
        ViewGroup container = activity.findViewById(containerId);
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        added.add(fragment);
    }

    public void remove(Fragment fragment) {
        if (fragment.view != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        added.remove(fragment);
    }

    /**
     * Pops back to the last entry called name, and that entry too when flags has 1 (inclusive);
     * with no name, the top entry, or every entry when inclusive.
     */
    public boolean popBackStackImmediate(String name, int flags) {
        int size = mBackStack == null ? 0 : mBackStack.size();
        int keep = name == null && (flags & 1) != 0 ? 0 : size - 1;
        if (name != null) {
            while (keep >= 0 && !name.equals(mBackStack.get(keep).name)) {
                keep--;
            }
            if (keep < 0) {
                return false;
            }
            keep += (flags & 1) != 0 ? 0 : 1;
        }
        if (keep < 0 || keep >= size) {
            return false;
        }
        while (mBackStack.size() > keep) {
            mBackStack.remove(mBackStack.size() - 1).pop();
        }
        return true;
    }
}

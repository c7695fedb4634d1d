// Stands in for androidx.fragment's BackStackRecord: a fragment transaction.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public final FragmentManager manager;
    public final ArrayList<Object[]> ops = new ArrayList<>();
    public boolean addToBackStack;
    public String name;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records an operation; 1 adds the fragment to the container. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int opcmd) {
        ops.add(new Object[]{containerId, fragment, tag, opcmd});
    }

    public void addToBackStack(String name) {
        addToBackStack = true;
        this.name = name;
    }

    /** Commits the transaction. */
    public void commit() {
        for (Object[] op : ops) {
            if ((Integer) op[3] == 1) {
                manager.add((Integer) op[0], (Fragment) op[1], (String) op[2]);
            }
        }
        if (addToBackStack) {
            if (manager.mBackStack == null) {
                manager.mBackStack = new ArrayList<>();
            }
            manager.mBackStack.add(this);
        }
    }

    /** Undoes the transaction. */
    public void pop() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            if ((Integer) ops.get(i)[3] == 1) {
                manager.remove((Fragment) ops.get(i)[1]);
            }
        }
    }
}

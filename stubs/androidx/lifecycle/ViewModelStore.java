// Stands in for androidx.lifecycle's ViewModelStore: the models of one owner by key.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, ViewModel> mMap = new HashMap<>();
}

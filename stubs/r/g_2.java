// Stands in for androidx.collection's SimpleArrayMap: a map that keys its values.
package r;

import java.util.HashMap;

public class g_2<K, V> extends HashMap<K, V> {
}

// Stands in for androidx.collection's ArrayMap.
package r;

public class a_2<K, V> extends g_2<K, V> {
}

// Adapter: minified name of androidx.collection.SimpleArrayMap; hands on to it.
package r;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}

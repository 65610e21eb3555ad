// Adapter: minified name of androidx.collection.ArrayMap (a SimpleArrayMap here, only put/getOrDefault are used); hands on to it.
package r;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
}

// Adapter: minified name of kotlinx.coroutines.CoroutineScope.
package x3;

public interface l_2 extends kotlinx.coroutines.CoroutineScope {
}

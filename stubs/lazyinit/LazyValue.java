// Adapter: lazyinit.LazyValue, a name of kotlin.Lazy.
package lazyinit;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}

// Adapter: maindispatch.MainDispatcherProvider, a name of kotlinx.coroutines.Dispatchers.Main; hands on to it.
package maindispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherProvider {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherProvider() {
    }
}

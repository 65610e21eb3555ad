// Adapter: minified name of kotlinx.coroutines.Dispatchers (b = IO, where the app loads lists off the main thread).
package x3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class u_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private u_2() {
    }
}

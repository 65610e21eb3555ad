// Adapter: support.TaskDispatchers, minified holder of kotlinx.coroutines' Dispatchers.IO (background work).
package support;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TaskDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private TaskDispatchers() {
    }
}

// Adapter: sa.IoDispatchers, kotlinx.coroutines.Dispatchers.IO.
package sa;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private IoDispatchers() {
    }
}

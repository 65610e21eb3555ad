// Adapter: coroutines.DispatcherProvider, a name of kotlinx.coroutines.Dispatchers (scheduler = Dispatchers.Default); hands on to it.
package coroutines;

import kotlinx.coroutines.Dispatchers;

import scheduling.SchedulerDispatcher;

public final class DispatcherProvider {
    public static final SchedulerDispatcher scheduler = new SchedulerDispatcher(Dispatchers.getDefault());

    private DispatcherProvider() {
    }
}

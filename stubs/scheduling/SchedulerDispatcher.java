// Adapter: scheduling.SchedulerDispatcher, a name of kotlinx.coroutines' default dispatcher (Dispatchers.Default); holds it.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulerDispatcher {
    public final CoroutineDispatcher dispatcher;

    public SchedulerDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

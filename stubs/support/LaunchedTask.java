// Adapter: support.LaunchedTask, the launched coroutine's Job seen through JobSupport's minified start loop (startInternal 1 = started now, 0 = already started); hands on to kotlinx.coroutines.Job.
package support;

import kotlinx.coroutines.Job;

public final class LaunchedTask {
    public final Job job;

    public LaunchedTask(Job job) {
        this.job = job;
    }

    public Object currentState() {
        return job;
    }

    public int startInternal(Object state) {
        return job.start() ? 1 : 0;
    }
}

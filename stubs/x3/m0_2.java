// Adapter: minified name of kotlinx.coroutines.JobSupport as its callers use it (o = the cancellation message, m = cancel with a cause); hands on to the Job.
package x3;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public class m0_2 {
    public final Job job;

    public m0_2(Job job) {
        this.job = job;
    }

    public String o() {
        return "Job was cancelled";
    }

    public void m(Throwable cause) {
        job.cancel(cause instanceof CancellationException
                ? (CancellationException) cause : new g0_2(o(), cause, this));
    }
}

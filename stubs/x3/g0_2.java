// Adapter: minified name of kotlinx.coroutines.JobCancellationException (internal there): a CancellationException naming its job.
package x3;

import java.util.concurrent.CancellationException;

public final class g0_2 extends CancellationException {
    public final transient m0_2 job;

    public g0_2(String message, Throwable cause, m0_2 job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}

// Adapter: minified name of kotlinx.coroutines.Job, the result of launch; see m0_2.
package x3;

import kotlinx.coroutines.Job;

public final class r0_2 extends m0_2 {
    public r0_2(Job job) {
        super(job);
    }
}

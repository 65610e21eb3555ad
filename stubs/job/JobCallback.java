// Stand-in: job.JobCallback, a marker interface of the merged listener class (no members are called through it).
package job;

public interface JobCallback {
}

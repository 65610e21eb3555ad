// Play Core stand-in: a task completion source; field a is its task.
package g6;

public final class i_2 {
    public final Task a = new Task();

    public void b(Object result) {
        a.finish(result, null);
    }

    public void c(Exception e) {
        a.finish(null, e);
    }
}

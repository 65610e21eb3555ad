// Play Core stand-in: Tasks.forException, an already failed task.
package o7;

import g6.Task;
import g6.i_2;

public final class b_2 {
    private b_2() {
    }

    public static Task e(Exception e) {
        i_2 source = new i_2();
        source.c(e);
        return source.a;
    }
}

// Play Core stand-in: the main-thread executor the task listeners run on.
package g6;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    };

    private j_2() {
    }
}

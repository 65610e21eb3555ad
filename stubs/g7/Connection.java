// Play Core stand-in: the connection to the Play Store service; there is no Play Store here, so none is ever made.
package g7;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class Connection {
    public final Object f = new Object();
    public final Set<g6.i_2> e = new HashSet<>();
    public final AtomicInteger k = new AtomicInteger();
    public final h_2 b = new h_2("ServiceConnection");

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}

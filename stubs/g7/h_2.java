// Play Core stand-in: the PlayCore logger (field a is its tag).
package g7;

import android.util.Log;

public final class h_2 {
    public final String a;

    public h_2(String tag) {
        this.a = tag;
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", j_2.b(a, format, args));
    }

    public void c(String format, Object... args) {
        a(format, args);
    }
}

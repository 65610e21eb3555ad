// Play Core stand-in: the update component's module, holding the context.
package b1;

import android.content.Context;

public final class q_2 {
    public Context a;
}

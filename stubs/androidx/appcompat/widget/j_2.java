// Adapter: minified name of an R8-merged Runnable of androidx.core's ActivityRecreator: kind 1 marks the token being recreated, kind 2 unregisters the callbacks.
package androidx.appcompat.widget;

import android.app.Application;
import compat.RelaunchLifecycleCallbacks;

public final class j_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public j_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RelaunchLifecycleCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RelaunchLifecycleCallbacks) second);
        }
    }
}

// Play Core stand-in: the AppUpdateManager; with no Play Store its service has no connection, so no update is ever found.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

public final class e_2 {
    public static final class Service {
        public g7.Connection a;
    }

    public final Context b;
    public final Service a = new Service();

    public e_2(Context context) {
        this.b = context;
    }

    /** startUpdateFlow: no update here, so the flow fails at once. */
    public g6.Task a(a_2 info, Activity activity, j_2 options) {
        return o7.b_2.e(new g5.j_2(-9, 1));
    }
}

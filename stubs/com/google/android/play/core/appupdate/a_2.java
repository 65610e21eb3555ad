// Play Core stand-in: AppUpdateInfo (a = availability, 2 = update available; a(options) = the flow intent, null when not allowed).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class a_2 {
    public int a = 1;
    public boolean h;

    public PendingIntent a(j_2 options) {
        return null;
    }
}

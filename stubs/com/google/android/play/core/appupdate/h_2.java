// Play Core stand-in: the update service's logger.
package com.google.android.play.core.appupdate;

public final class h_2 {
    public static final g7.h_2 e = new g7.h_2("AppUpdateService");

    private h_2() {
    }
}

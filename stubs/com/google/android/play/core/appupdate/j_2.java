// Play Core stand-in: AppUpdateOptions; a() gives the immediate-update options.
package com.google.android.play.core.appupdate;

public final class j_2 {
    public final int type;

    private j_2(int type) {
        this.type = type;
    }

    public static j_2 a() {
        return new j_2(1);
    }
}

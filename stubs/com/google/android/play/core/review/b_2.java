// Play Core stand-in: the ReviewManager; a(info) is launchReviewFlow, which completes without showing anything.
package com.google.android.play.core.review;

import android.util.Log;

public final class b_2 {
    public final d_2 a;

    public b_2(d_2 service) {
        this.a = service;
    }

    public g6.Task a(Object reviewInfo) {
        Log.d("PlayCore", "launchReviewFlow: nothing to show (stand-in)");
        g6.i_2 source = new g6.i_2();
        source.b(null);
        return source.a;
    }
}

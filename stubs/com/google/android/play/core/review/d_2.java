// Play Core stand-in: the review service; with no Play Store it has no connection (a is null).
package com.google.android.play.core.review;

import android.content.Context;

public final class d_2 {
    public static final g7.h_2 c = new g7.h_2("ReviewService");
    public g7.Connection a;
    public final String b;

    public d_2(Context context) {
        this.b = context.getPackageName();
    }
}

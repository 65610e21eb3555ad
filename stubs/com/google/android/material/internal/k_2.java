// Adapter: material.internal.k_2, a minified name of kotlinx.coroutines' launch (s = launch$default: mask bit 1 = no context given); hands on to it.
package com.google.android.material.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class k_2 {
    private k_2() {
    }

    public static support.LaunchedTask s(CoroutineScope scope, CoroutineContext context,
                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        if ((mask & 1) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
        return new support.LaunchedTask(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }
}

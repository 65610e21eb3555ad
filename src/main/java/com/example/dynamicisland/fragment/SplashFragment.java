/*
 * Shows a splash layout, reads whether the user is new, and one second later runs a task posted to
 * the main looper. onAttach saves the context that onViewCreated needs to open the
 * "dynamic_island" shared preferences, so the two must run in that order.
 */
package com.example.dynamicisland.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.PostedRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dynamic.island.lighting.notch.R;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends Fragment {
    public Context appContext;
    /**
     * Starts true and is overwritten from preferences in onViewCreated, before the delayed task
     * can run.
     */
    public boolean isNewUser = true;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.appContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_splash, container, false);
        if (viewInflate != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return (ConstraintLayout) viewInflate;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.appContext;
        Intrinsics.checkNotNull(context);
        // A missing "new_user" key counts as a new user, so the first launch reads true.
        this.isNewUser = context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE).getBoolean("new_user", true);
        // 1000L is one second. The Handler is bound to the main looper, so the task runs on the
        // main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new PostedRunnable(8, this), 1000L);
    }
}

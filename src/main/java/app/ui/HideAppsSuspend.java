/*
 * Wraps one step on a HideOnSelectedAppsFragment in a k3.f_2 subclass. a makes a fresh instance
 * for the same fragment and the given continuation, and d makes one that way, calls j on it with
 * Unit at once and returns Unit.
 */
package app.ui;

import android.view.View;

import app.adapter.SelectAppAdapter;
import app.binding.ProgressBinding;

import com.example.dynamicisland.fragment.HideOnSelectedAppsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hides the progress bar (GONE), then hands the fragment's selectedApps to the adapter.
 */
public final class HideAppsSuspend extends k3.f_2 implements o3.p_2 {
    public HideAppsSuspend(HideOnSelectedAppsFragment hideAppsFragment, i3.e_2 continuation) {
        super(continuation);
        this.fragment = hideAppsFragment;
    }

    @Override
    public final i3.e_2 a(Object value, i3.e_2 continuation) {
        return new HideAppsSuspend(this.fragment, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        // The first argument is cast to CoroutineScope, but a(...) ignores it.
        HideAppsSuspend created = (HideAppsSuspend) a((CoroutineScope) scope, (i3.e_2) continuation);
        Unit unit = Unit.INSTANCE;
        // j runs on the new instance rather than on this one; both hold the same fragment, so the
        // effect on the screen is the same.
        created.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        // A failed result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        HideOnSelectedAppsFragment hideAppsFragment = this.fragment;
        ProgressBinding progressBinding = hideAppsFragment.binding;
        // The bar is hidden before the adapter is checked, so if the adapter is unset the bar is
        // already GONE when the exception is thrown.
        if (progressBinding != null) {
            progressBinding.progressBar.setVisibility(View.GONE);
            SelectAppAdapter appAdapter = hideAppsFragment.adapter;
            if (appAdapter != null) {
                appAdapter.setItems(hideAppsFragment.selectedApps);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSelectAppAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Set once in the constructor and carried into every instance that a creates.
     */
    public final HideOnSelectedAppsFragment fragment;
}

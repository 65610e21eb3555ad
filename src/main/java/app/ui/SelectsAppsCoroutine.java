/*
 * Finishes loading the app list for SelectsAppsFragment. j hides the progress bar and passes the
 * fragment's selectAppList to its adapter. Only when that list is non-empty does it replace the
 * toolbar menu with toolbar_option and attach a ToolbarListener with mode 4 for the fragment.
 * Every copy made by a() works on the same fragment, so all its state is read from there.
 */
package app.ui;

import android.view.View;
import app.adapter.SelectAppAdapter;
import app.binding.ProgressBinding;
import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.SelectsAppsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import listeners.ToolbarListener;

/**
 * a() builds a fresh instance bound to the same fragment for each call. d() builds one and runs
 * j() with Unit.INSTANCE.
 */
public final class SelectsAppsCoroutine extends k3.f_2 implements o3.p_2 {

    /**
     * Supplies binding, selectAppAdapter and selectAppList; nothing else is stored.
     */
    public final SelectsAppsFragment fragment;

    public SelectsAppsCoroutine(final SelectsAppsFragment fragment,
                                final i3.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final i3.e_2 a(Object value, i3.e_2 continuation) {
        return new SelectsAppsCoroutine(fragment, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((SelectsAppsCoroutine) a(scope, (i3.e_2) continuation)).j(Unit.INSTANCE);

    }

    @Override
    public final Object j(Object result) {
        // Rethrows if the incoming result carries a failure, so a failed resume never touches the
        // views.
        ResultKt.throwOnFailure(result);
        final SelectsAppsFragment selectAppsFragment = fragment;

        ProgressBinding selectAppBinding = selectAppsFragment.binding;
        if (selectAppBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress bar is hidden before the list is handed over, even when the list is empty.
        selectAppBinding.progressBar.setVisibility(View.GONE);

        // An uninitialised adapter throws after the progress bar is already hidden.
        SelectAppAdapter appAdapter = selectAppsFragment.selectAppAdapter;
        if (appAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectAppAdapter");
            throw null;
        }
        // The adapter gets the same list object that is then checked for size.
        appAdapter.setItems(selectAppsFragment.selectAppList);
        // With an empty list the toolbar keeps whatever menu it had and gets no new listener.
        if (selectAppsFragment.selectAppList.size() > 0) {

            ProgressBinding progressBinding = selectAppsFragment.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The menu is cleared first, so it ends up holding only what inflateMenu adds from
            // toolbar_option.
            progressBinding.toolbar.toolbar.getMenu().clear();

            ProgressBinding selectAppsBinding = selectAppsFragment.binding;
            if (selectAppsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            selectAppsBinding.toolbar.toolbar.inflateMenu(R.menu.toolbar_option);
            ProgressBinding selectAppsBinding_1 = selectAppsFragment.binding;
            if (selectAppsBinding_1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener is built with 4 and the fragment; ToolbarListener decides what the menu
            // items do.
            selectAppsBinding_1.toolbar.toolbar.setOnMenuItemClickListener(
                    new ToolbarListener(4, selectAppsFragment));
        }
        // Returns Unit.INSTANCE, which the caller receives as the completed result.
        return Unit.INSTANCE;
    }
}

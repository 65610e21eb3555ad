/*
 * Builds the "Hidden apps" screen, starting from the list DataStore keeps under "hidden_apps".
 * onAttach stores the context, and onCreateView inflates the layout and binds the recycler view,
 * toolbar and progress bar. onViewCreated reads the stored list, takes the PackageManager,
 * attaches a SelectAppAdapter and starts an AppListLoader coroutine on the IO dispatcher in the
 * fragment's lifecycle scope. A null context, list or PackageManager fails
 * Intrinsics.checkNotNull, and a null binding, recyclerView or adapter throws
 * UninitializedPropertyAccessException.
 */
package com.example.dynamicisland.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ProgressBinding;
import app.binding.ToolbarBinding;
import app.prefs.DataStore;
import app.ui.AppListLoader;
import app.ui.ClickListener;
import app.ui.PreferenceUpdater;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandSelectAppModel;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;


import app.adapter.SelectAppAdapter;

public final class HideOnSelectedAppsFragment extends Fragment {


    public RecyclerView recyclerView;
    public DataStore prefDataStore;

    public PackageManager packageManager;
    public ArrayList<IslandSelectAppModel> appsInstalledList;

    /**
     * Replaced on every view creation by the list stored under "hidden_apps".
     */
    public ArrayList<IslandSelectAppModel> hiddenApps;

    public ProgressBinding binding;
    public Context context;
    public SelectAppAdapter adapter;

    /**
     * Assigns hiddenApps, packageManager and adapter before launching the loader, so all three are
     * already set when the coroutine starts.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        Context mContext = this.context;
        Intrinsics.checkNotNull(mContext);
        this.prefDataStore = new DataStore(mContext);
        // The key "hidden_apps" selects which stored app list is read.
        ArrayList storedHiddenApps = this.prefDataStore.getSelectAppList("hidden_apps");
        this.hiddenApps = storedHiddenApps;

        Log.d(tag, "list from shared preference");
        ArrayList list = this.hiddenApps;
        Intrinsics.checkNotNull(list);

        Log.d(tag, String.valueOf(list.size()));

        // The PackageManager comes from getContext(), not from this.context, and stays null when getContext()
        // returns null.
        Context context = getContext();
        PackageManager packageManager = null;
        if (context != null) {
            packageManager = context.getPackageManager();
        }
        // A missing context or PackageManager throws here instead of leaving packageManager null.
        Intrinsics.checkNotNull(packageManager);
        this.packageManager = packageManager;

        Context mContext1 = this.context;
        Intrinsics.checkNotNull(mContext1);

        PreferenceUpdater preferenceUpdater = new PreferenceUpdater(1, this);
        this.adapter = new SelectAppAdapter(mContext1, preferenceUpdater);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext1));
            SelectAppAdapter adapter = this.adapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                // The loader is given this fragment and runs on Dispatchers.IO; lifecycleScope
                // cancels it once the fragment's lifecycle is destroyed. launch returns without
                // waiting, so the toolbar is set up while loading continues.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppListLoader(this, null));
                ProgressBinding binding = this.binding;
                if (binding != null) {
                    binding.toolbar.toolbar.setTitle("Hidden apps");
                    ProgressBinding binding1 = this.binding;
                    if (binding1 != null) {
                        binding1.toolbar.toolbar.setNavigationOnClickListener(new ClickListener(1, this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectAppAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
    }

    public final String tag = "B_HideOnSelectedAppsFragment";

    public final ArrayList<IslandSelectAppModel> selectedApps = new ArrayList<>();


    /**
     * Stores the context that onViewCreated checks for null before building the DataStore and the
     * adapter.
     */
    @Override
    public final void onAttach(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        super.onAttach(activity);
        this.context = activity;
    }

    /**
     * Three views are looked up in order: recycler, toolbar, then progress bar. i keeps the id of
     * the lookup that failed, so with a missing progress bar i equals R.id.progress and the
     * exception message names it.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View view = layoutInflater.inflate(R.layout.fragment_hide_on_selected_apps, viewGroup, false);
        int i = R.id.hide_app_recycler_view;

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.hide_app_toolbar;
            View childViewById = ViewBindings.findChildViewById(view, i);

            if (childViewById != null) {
                MaterialToolbar toolbar = (MaterialToolbar) childViewById;
                ToolbarBinding binding2 = new ToolbarBinding(toolbar);
                i = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {

                    ConstraintLayout root = (ConstraintLayout) view;

                    // The progress bar is kept only in the binding; of the three views, only the
                    // recycler view also goes into a field.
                    this.binding = new ProgressBinding(root, recyclerView, binding2, progressBar);
                    this.recyclerView = recyclerView;
                    return root;
                }
            }
        }
        String string = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

}

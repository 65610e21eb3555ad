/*
 * Runs the "Select apps" screen. onCreateView binds a progress bar, a recycler view and a toolbar.
 * onViewCreated reads the saved "selected_apps" list, takes the PackageManager and sets up a
 * SelectAppAdapter. It then launches an AppLoadTask coroutine on the IO dispatcher within the
 * fragment's lifecycle scope. loadJob is the state shared by the lifecycle methods: onPause
 * cancels the job and clears it, and onResume launches a new one if none is set and the progress
 * bar is still visible. selectAll sets the same state on every entry of selectAppList, saves the
 * list, and writes it as raw JSON when the DataStore then reads back an empty list.
 */
package com.example.dynamicisland.fragment;

import android.content.Context;
import android.content.SharedPreferences;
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

import app.adapter.SelectAppAdapter;
import app.binding.ProgressBinding;
import app.binding.ToolbarBinding;
import app.prefs.DataStore;
import ui.AppLoadTask;
import app.ui.ClickListener;
import app.ui.PreferenceUpdater;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandSelectAppModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.ArrayList;



public final class SelectsAppsFragment extends Fragment {

    /**
     * Set in onAttach. The shared preferences, DataStore, layout manager and adapter are all built
     * from it.
     */
    public Context context;
    public SelectAppAdapter selectAppAdapter;
    public DataStore prefDataStore;
    public SharedPreferences sharedPreferences;
    /**
     * The saved selection. It becomes empty if reading fails, and selectAll replaces it.
     */
    public ArrayList selectedApps;
    public ArrayList installedApps;
    public RecyclerView recyclerView;
    public PackageManager packageManager;
    public final String tag = "B_SelectsAppsFragment";
    public ProgressBinding binding;
    /**
     * Final and shared with selectAll, which works on whatever entries it holds at call time; when
     * it is empty, selectAll saves an empty list.
     */
    public final ArrayList selectAppList = new ArrayList();
    /**
     * Null when no load is pending or after onPause has cancelled one; onResume relaunches only
     * when it is null.
     */
    public Job loadJob;

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("B_AllLog", "App onPause");
        // loadJob is set in onViewCreated, or in onResume for a load cancelled here. Clearing it here
        // means onPause acts on a given job at most once.
        Job job = loadJob;
        if (job != null) {
            // A null cause cancels the job with the default CancellationException.
            job.cancel(null);
        }
        loadJob = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A load that onPause cancelled before the list was shown starts again.
        if (loadJob == null && binding.progressBar.getVisibility() == View.VISIBLE) {
            // lifecycleScope jobs are also cancelled automatically when the fragment's lifecycle
            // is destroyed.
            loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppLoadTask(this, null));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("B_AllLog", "App view create");
        // binding is set only in onCreateView; it is null here only if that method threw.
        if (binding != null) {
            binding.toolbar.toolbar.setTitle("Select apps");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (binding != null) {
            binding.toolbar.toolbar.setNavigationOnClickListener(new ClickListener(7, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.checkNotNull(this.context);
        // The private "dynamic_island" preferences, kept for the direct JSON write in selectAll.
        SharedPreferences sharedPref = this.context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "mContext!!.getSharedPref\u2026ME, Context.MODE_PRIVATE)");
        sharedPreferences = sharedPref;
        Intrinsics.checkNotNull(this.context);
        prefDataStore = new DataStore(this.context);
        // A read failure is logged and leaves the selection empty.
        try {
            // A read error caught here leaves selectedApps as a new empty list, so the size log
            // below never sees null.
            selectedApps = prefDataStore.getSelectAppList("selected_apps");
            ArrayList arrayList = selectedApps;
            Intrinsics.checkNotNull(arrayList);
            Log.e("M_B_List", "List get ->" + arrayList.size());
        } catch (Exception e) {
            Log.e("M_B_List", "Error on get" + e);
            selectedApps = new ArrayList();
        }
        Log.d(tag, "list from shared preference");
        ArrayList arrayList2 = selectedApps;
        Intrinsics.checkNotNull(arrayList2);
        Log.d(tag, String.valueOf(arrayList2.size()));
        Context context = getContext();
        PackageManager packageManager = null;
        // Falls back to null when the fragment has no context; checkNotNull then throws
        // NullPointerException.
        if (context != null) {
            packageManager = context.getPackageManager();
        }
        Intrinsics.checkNotNull(packageManager);
        this.packageManager = packageManager;
        Intrinsics.checkNotNull(this.context);
        selectAppAdapter = new SelectAppAdapter(this.context, new PreferenceUpdater(3, this));
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        SelectAppAdapter adapter = this.selectAppAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            // The Job is stored so onPause can cancel it; on the first onResume after this,
            // loadJob is set, so no second load starts.
            loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                    Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppLoadTask(this, null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSelectAppAdapter");
        throw null;
    }

    /**
     * Example: with three entries and state true, all three get true, the adapter receives the
     * same list object, and selectedApps becomes a copy of all three. With false, all three are
     * saved with state false and selectedApps becomes empty. Both save failures are logged and not
     * rethrown.
     */
    public final void selectAll(boolean state) {
        ArrayList installedList = selectAppList;
        int i = 0;
        int size = installedList.size();
        while (i < size) {
            ((IslandSelectAppModel) installedList.get(i)).setState(state);
            i++;
        }
        SelectAppAdapter selectAppAdapter = this.selectAppAdapter;
        if (selectAppAdapter != null) {
            selectAppAdapter.setItems(installedList);
            try {
                DataStore dataStore = this.prefDataStore;
                if (dataStore != null) {
                    Intrinsics.checkNotNull(installedList);
                    dataStore.putFeatureList("selected_apps", installedList);
                    // row toggles go on from this selection
                    selectedApps = state ? new ArrayList(installedList) : new ArrayList();
                    Log.d("M_B_List", "List save");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
                    throw null;
                }
            } catch (Exception e) {
                Log.e("M_B_List", "Error " + e);
            }
            try {
                DataStore dataStore2 = this.prefDataStore;
                if (dataStore2 != null) {
                    // The list is read back right after saving, and only an empty result leads to
                    // the direct write below under the same key.
                    ArrayList arrayList = dataStore2.getSelectAppList("selected_apps");
                    Log.d("M_B_List", "List get ->" + arrayList.size());
                    if (arrayList.size() == 0) {
                        Gson gson = new Gson();
                        // Gson serialises installedList to a JSON array of the model objects.
                        String json = gson.toJson(installedList);
                        Log.d("M_B_List", "jsonString ->" + json);
                        SharedPreferences sharedPreferences = this.sharedPreferences;
                        if (sharedPreferences != null) {
                            // apply commits to memory at once and writes to disk in the
                            // background.
                            sharedPreferences.edit().putString("selected_apps", json).apply();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
                    throw null;
                }
            } catch (Exception e2) {
                Log.e("M_B_List", "Error on get" + e2);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectAppAdapter");
            throw null;
        }
    }

    /**
     * The system needs a public no-argument constructor to recreate a fragment.
     */
    public SelectsAppsFragment() {

    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Log.d("B_AllLog", "App view");
        View view = inflater.inflate(R.layout.fragment_selects_apps, container, false);
        // id tracks the view being looked up, so the exception below names the first one that is
        // missing.
        int id = R.id.progress;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progress != null) {
            id = R.id.select_app_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.select_app_toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, id);
                if (toolbarView != null) {
                    MaterialToolbar materialToolbar = (MaterialToolbar) toolbarView;
                    ToolbarBinding toolbarBinding = new ToolbarBinding(materialToolbar);
                    // The root is cast to ConstraintLayout, so the layout's root must be that
                    // type; recyclerView is also kept on its own field for onViewCreated.
                    binding = new ProgressBinding((ConstraintLayout) view, progress, recyclerView, toolbarBinding);
                    this.recyclerView = recyclerView;
                    return (ConstraintLayout) view;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}

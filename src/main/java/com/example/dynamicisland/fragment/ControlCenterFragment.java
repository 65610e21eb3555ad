/*
 * Builds the control center screen: it reads the saved controls from DataStore, merges them with a
 * built-in default set of thirteen controls, sorts the result and hands it to a FeatureListAdapter
 * in a RecyclerView. onAttach stores the context, and onCreateView inflates the layout and fills
 * binding and recyclerView. onViewCreated needs all of these and throws
 * UninitializedPropertyAccessException when one is null. selectedModels is shared by
 * onViewCreated, the adapter and selectAll; selectAll sets every control's state and writes the
 * list back to DataStore. The toolbar gets a fresh option menu, a title and a navigation listener,
 * each built with this fragment.
 */
package com.example.dynamicisland.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.RecyclerBinding;
import app.binding.ToolbarBinding;
import app.contacts.FeatureListAdapter;
import app.prefs.DataStore;
import app.ui.ClickListener;
import app.ui.PreferenceUpdater;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandControlCenterModel;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import listeners.ToolbarListener;

import sorting.ModelComparator;



public final class ControlCenterFragment extends Fragment {

    /**
     * Set only in onCreateView from the inflated layout; onViewCreated throws if it is still null.
     */
    public RecyclerView recyclerView;
    /**
     * Created anew in every onViewCreated from the attached context; selectAll persists through
     * the most recent one and throws if none has been made yet.
     */
    public DataStore prefDataStore;

    /**
     * Holds whatever DataStore.getControlList returns; onViewCreated casts each element to
     * IslandControlCenterModel.
     */
    public ArrayList controlFeaturePreferenceList;

    /**
     * Wraps the inflated root, the recycler view and the toolbar binding; assigned only in
     * onCreateView, and read again before each toolbar call in onViewCreated.
     */
    public RecyclerBinding binding;
    /**
     * Assigned in onAttach; onViewCreated checks it three separate times and throws on null at
     * each.
     */
    public Context context;
    /**
     * Built in onViewCreated; selectAll throws UninitializedPropertyAccessException if it runs
     * before this is set.
     */
    public FeatureListAdapter adapter;
    /**
     * Holds the defaults built in onViewCreated; the merge removes each default whose id a saved
     * entry already has, so afterwards it keeps only the defaults that were appended unsaved.
     */
    public ArrayList controlViewList;

    /**
     * Runs after onCreateView. Each else branch calls throwUninitializedPropertyAccessException
     * with the property name shown there; that call always throws, so the throw null after it is
     * never reached.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("B_AllLog", "Control view create");

        Context mContext = this.context;
        if (mContext != null) {
            // A fresh store per view creation reads the current saved controls rather than a copy
            // kept from an earlier view.
            this.prefDataStore = new DataStore(mContext);
            // The same list object is later read back as mList and drives the merge below.
            ArrayList preferenceList = this.prefDataStore.getControlList();
            controlFeaturePreferenceList = preferenceList;
            Log.d(this.tag, "list from shared preference");
            ArrayList list = this.controlFeaturePreferenceList;
            if (list != null) {
                Log.d(this.tag, String.valueOf(list.size()));
                Context context = this.context;
                if (context != null) {
                    // The adapter is created without the merged rows; its items are set only after
                    // the merge and sort further down.
                    PreferenceUpdater preferenceUpdater = new PreferenceUpdater(0, this);
                    this.adapter = new FeatureListAdapter(context, preferenceUpdater, 0);
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView != null) {
                        Context context1 = this.context;
                        if (context1 != null) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(context1));
                            FeatureListAdapter adapter = this.adapter;
                            if (adapter != null) {
                                recyclerView.setAdapter(adapter);
                                ArrayList mList = this.controlFeaturePreferenceList;

                                if (mList != null) {

                                    // Rebuilt on every call with every state false, so a recreated
                                    // view matches saved entries against the full default set
                                    // again.
                                    ArrayList controlFeatureList = new ArrayList();
                                    this.controlViewList = controlFeatureList;
                                    controlFeatureList.add(new IslandControlCenterModel(1, "Settings", R.drawable.cc_setting, false));
                                    controlFeatureList.add(new IslandControlCenterModel(2, "WI-FI", R.drawable.cc_wifi, false));
                                    controlFeatureList.add(new IslandControlCenterModel(3, "Auto-rotate", R.drawable.cc_rotate, false));
                                    controlFeatureList.add(new IslandControlCenterModel(4, "Alarm", R.drawable.cc_alarm, false));
                                    controlFeatureList.add(new IslandControlCenterModel(5, "Brightness", R.drawable.cc_brightness, false));
                                    controlFeatureList.add(new IslandControlCenterModel(6, "Volume profiles", R.drawable.cc_volume, false));
                                    controlFeatureList.add(new IslandControlCenterModel(8, "Flight mode", R.drawable.cc_flight, false));
                                    controlFeatureList.add(new IslandControlCenterModel(9, "Torch", R.drawable.cc_torch, false));
                                    controlFeatureList.add(new IslandControlCenterModel(10, "Power saving mode", R.drawable.cc_power, false));
                                    controlFeatureList.add(new IslandControlCenterModel(11, "Mobile data", R.drawable.cc_data, false));
                                    controlFeatureList.add(new IslandControlCenterModel(12, "Mobile hotspot", R.drawable.cc_hotspot, false));
                                    controlFeatureList.add(new IslandControlCenterModel(13, "Location", R.drawable.cc_location, false));
                                    controlFeatureList.add(new IslandControlCenterModel(14, "Do not disturb", R.drawable.cc_disturb, false));

                                    RecyclerBinding binding = this.binding;
                                    if (binding != null) {
                                        // Toolbar.inflateMenu adds to whatever menu is already
                                        // there, so clearing first keeps a recreated view from
                                        // listing each option twice.
                                        binding.toolbar.toolbar.getMenu().clear();
                                        RecyclerBinding binding2 = this.binding;
                                        if (binding2 != null) {
                                            binding2.toolbar.toolbar.inflateMenu(R.menu.toolbar_option);
                                            RecyclerBinding binding3 = this.binding;
                                            if (binding3 != null) {
                                                binding3.toolbar.toolbar.setOnMenuItemClickListener(new ToolbarListener(3, this));

                                                ArrayList controlViewList = this.controlViewList;

                                                if (controlViewList != null) {
                                                    // Each saved entry must be an
                                                    // IslandControlCenterModel or the cast throws
                                                    // ClassCastException. Saved entries keep their own
                                                    // state, and an entry whose id has no default is
                                                    // kept as it is. A new view rebuilds the rows
                                                    // rather than appending to the last view's.
                                                    this.selectedModels.clear();
                                                    // Copies the saved entries into selectedModels,
                                                    // keeping their saved states.
                                                    Iterator iterator = mList.iterator();
                                                    while (iterator.hasNext()) {
                                                        this.selectedModels.add((IslandControlCenterModel) iterator.next());
                                                    }

                                                    CollectionsKt.sortWith(this.selectedModels, new ModelComparator(1));

                                                    // Saved controls come first; defaults already saved are dropped, the rest appended
                                                    ArrayList arrayList = new ArrayList();
                                                    // Example: if the saved entries have ids 2 and 9,
                                                    // the defaults "WI-FI" and "Torch" are collected
                                                    // here. The removal then leaves 11 defaults, which
                                                    // are appended, so selectedModels ends with 13 rows,
                                                    // of which only 2 and 9 carry saved state.
                                                    Iterator iterator2 = this.selectedModels.iterator();
                                                    while (iterator2.hasNext()) {
                                                        IslandControlCenterModel controlCenterModel = (IslandControlCenterModel) iterator2.next();
                                                        Iterator iterator3 = controlViewList.iterator();
                                                        while (iterator3.hasNext()) {
                                                            IslandControlCenterModel defaultModel = (IslandControlCenterModel) iterator3.next();
                                                            if (controlCenterModel.getId() == defaultModel.getId()) {
                                                                // The default object itself is queued, not the saved
                                                                // one, so remove below finds it in controlViewList;
                                                                // a saved id listed twice queues the same default
                                                                // twice, and the second remove finds nothing.
                                                                arrayList.add(defaultModel);
                                                            }
                                                        }
                                                    }

                                                    Iterator iterator4 = arrayList.iterator();
                                                    while (iterator4.hasNext()) {
                                                        IslandControlCenterModel controlCenterModel = (IslandControlCenterModel) iterator4.next();
                                                        controlViewList.remove(controlCenterModel);
                                                    }

                                                    // Appended defaults keep state false from their
                                                    // construction.
                                                    Iterator iterator5 = controlViewList.iterator();
                                                    while (iterator5.hasNext()) {
                                                        IslandControlCenterModel controlCenterModel = (IslandControlCenterModel) iterator5.next();
                                                        this.selectedModels.add(controlCenterModel);
                                                    }

                                                    // The final row order comes from this sort, so
                                                    // appended defaults are placed by ModelComparator(1)
                                                    // along with the saved entries.
                                                    CollectionsKt.sortWith(this.selectedModels, new ModelComparator(1));

                                                    FeatureListAdapter adapter2 = this.adapter;
                                                    if (adapter2 != null) {
                                                        // The adapter gets the selectedModels instance
                                                        // itself, so selectAll's changes to that list
                                                        // reach the adapter too.
                                                        adapter2.items = this.selectedModels;
                                                        adapter2.notifyDataSetChanged();
                                                        RecyclerBinding binding4 = this.binding;
                                                        if (binding4 != null) {
                                                            // The title and the navigation listener are set only
                                                            // once the adapter holds the merged rows.
                                                            binding4.toolbar.toolbar.setTitle("Control center");
                                                            RecyclerBinding binding5 = this.binding;
                                                            if (binding5 != null) {
                                                                binding5.toolbar.toolbar.setNavigationOnClickListener(new ClickListener(0, this));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mControlCenterAdapter");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("islandControlViewList");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mControlFeaturePreferenceList");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mControlCenterAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mControlFeaturePreferenceList");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    public final String tag = "B_ControlCenterFragment";

    /**
     * Created once per fragment; onViewCreated clears and refills it for each view.
     */
    public final ArrayList selectedModels = new ArrayList();

    /**
     * Sets every row to toState, refreshes the adapter, persists the list and resets
     * controlFeaturePreferenceList. The states are changed before the adapter and DataStore are
     * checked, so if either is null the models are already changed when the exception is thrown.
     * With an empty selectedModels the loop does nothing, and an empty list is still refreshed and
     * written.
     */
    public final void selectAll(boolean toState) {

        ArrayList models = this.selectedModels;
        int i = 0;

        // Size is read once; the loop changes only each model's state, never the list's length.
        int size = models.size();
        while (i < size) {

            ((IslandControlCenterModel) models.get(i)).setState(toState);
            i++;
        }

        FeatureListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.items = models;
            adapter.notifyDataSetChanged();

            DataStore dataStore = this.prefDataStore;
            if (dataStore != null) {
                // selectedModels itself is passed to setControlFeatures. Afterwards, with 13 rows
                // and toState true, controlFeaturePreferenceList becomes a 13-entry copy; with
                // false it becomes an empty list.
                dataStore.setControlFeatures(models);
                // row toggles go on from this selection
                this.controlFeaturePreferenceList = toState ? new ArrayList(models) : new ArrayList();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mControlCenterAdapter");
            throw null;
        }
    }

    /**
     * Stores the context before any view callback runs; onViewCreated relies on it and throws when
     * it is missing.
     */
    @Override
    public final void onAttach(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        super.onAttach(activity);
        this.context = activity;
    }

    /**
     * i always holds the id being looked up, so a failed lookup names that view. For example, if
     * the recycler view is found but the toolbar is not, i equals control_center_toolbar when
     * getResourceName runs.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Log.d("B_AllLog", "Control view");

        View view = layoutInflater.inflate(R.layout.fragment_control_center, viewGroup, false);
        int i = R.id.control_center_recycler_view;

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {

            i = R.id.control_center_toolbar;
            View childViewById = ViewBindings.findChildViewById(view, i);
            if (childViewById != null) {

                MaterialToolbar toolbar = (MaterialToolbar) childViewById;
                ToolbarBinding binding2 = new ToolbarBinding(toolbar);
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;

                this.binding = new RecyclerBinding(root, recyclerView, binding2, 0);
                this.recyclerView = recyclerView;

                return root;
            }
        }
        String string = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}

/*
 * Shows a list of notification pill features. onCreateView inflates the layout and finds its
 * recycler view and toolbar. onViewCreated reads the saved features from the "pill_features" key,
 * merges them with three built-in defaults and gives the result to a FeatureListAdapter. onAttach
 * must run first, because the data store, layout manager and adapter are all built from the
 * Context saved there. onCreateView must run before onViewCreated, because onViewCreated reads
 * binding and mRecyclerView and throws if either is unset. A default appears only when no saved
 * feature has its id, and ListComparator sorts the merged list before display.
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

import app.contacts.FeatureListAdapter;
import app.binding.RecyclerBinding;
import app.binding.ToolbarBinding;
import app.prefs.DataStore;
import app.ui.ClickListener;
import app.ui.PreferenceUpdater;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandPillFeatureModel;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import sorting.ListComparator;


import java.util.ArrayList;
import java.util.Iterator;

public final class PillFeatureFragment extends Fragment {

    public PillFeatureFragment() {
    }

    
    /**
     * Set in onAttach. onViewCreated checks it for null before building the data store, the layout
     * manager and the adapter from it.
     */
    public Context mContext;

    
    /**
     * Created in onViewCreated and set on the recycler view before it has items; its items field
     * is then pointed at mAllFeatureList once the merge is done.
     */
    public FeatureListAdapter pillFeatureAdapter;

    
    public DataStore prefDataStore;

    
    /**
     * Read from the "pill_features" key on each onViewCreated. Its elements are cast to
     * IslandPillFeatureModel during the merge, so every saved entry must be of that type or a
     * ClassCastException follows. A null result is turned into an
     * UninitializedPropertyAccessException.
     */
    public ArrayList mPillFeaturePreferenceList;

    
    public RecyclerView mRecyclerView;

    
    /**
     * Rebuilt with three fresh defaults on each onViewCreated, then pruned in place of any default
     * whose id is already saved.
     */
    public ArrayList mIslandPillFeatureList;

    
    /**
     * Final; onViewCreated clears and refills it for each view.
     */
    public final ArrayList mAllFeatureList = new ArrayList<>();

    
    public final String tag = "B_PillFeatureFragment";
    /**
     * Set in onCreateView only when both required child views exist; onViewCreated throws if it is
     * still null.
     */
    public RecyclerBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the view is returned, and the container attaches it.
        View view = inflater.inflate(R.layout.fragment_pill_feature, container, false);
        // id always holds the id being looked up, so the exception below names whichever view was
        // missing first.
        int id = R.id.pill_features_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.pill_toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView != null) {
                MaterialToolbar materialToolbar = (MaterialToolbar) toolbarView;
                ToolbarBinding toolbarBinding = new ToolbarBinding(materialToolbar);
                // The root is cast to ConstraintLayout here and on return, so the layout's root
                // must be that type.
                binding = new RecyclerBinding((ConstraintLayout) view, recyclerView, toolbarBinding, 1);
                mRecyclerView = recyclerView;
                return (ConstraintLayout) view;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNull(mContext);
        prefDataStore = new DataStore(mContext);
        mPillFeaturePreferenceList = prefDataStore.getFeatureList("pill_features");
        Log.d(tag, "list from shared preference");
        ArrayList arrayList = mPillFeaturePreferenceList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPillFeaturePreferenceList");
            throw null;
        }
        Log.d(tag, String.valueOf(arrayList.size()));
        RecyclerBinding binding2 = binding;
        if (binding2 != null) {
            binding2.toolbar.toolbar.setTitle("Notifications pill features");
            RecyclerBinding binding1 = binding;
            if (binding1 != null) {
                // Navigation taps go to a ClickListener that holds this fragment.
                binding1.toolbar.toolbar.setNavigationOnClickListener(new ClickListener(6, this));
                Intrinsics.checkNotNull(mContext);
                pillFeatureAdapter = new FeatureListAdapter(mContext, new PreferenceUpdater(2, this), 1);
                RecyclerView mRecyclerView = this.mRecyclerView;
                if (mRecyclerView != null) {
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    RecyclerView mRecyclerView1 = mRecyclerView;
                    FeatureListAdapter mPillFeaturesAdapter = this.pillFeatureAdapter;
                    if (mPillFeaturesAdapter != null) {
                        mRecyclerView1.setAdapter(mPillFeaturesAdapter);
                        ArrayList mPillFeaturePreferenceList = this.mPillFeaturePreferenceList;
                        if (mPillFeaturePreferenceList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPillFeaturePreferenceList");
                            throw null;
                        }
                        ArrayList mIslandPillFeatureList = new ArrayList();
                        this.mIslandPillFeatureList = mIslandPillFeatureList;
                        // Three defaults with ids 2, 5 and 6; only the id-6 entry is built with
                        // its last flag set to true.
                        mIslandPillFeatureList.add(new IslandPillFeatureModel(2, "Iphone style call head-up", "iPhone-style call heads-up for incoming/outgoing calls", R.drawable.pf_i_style, false));
                        mIslandPillFeatureList.add(new IslandPillFeatureModel(5, "Show notification content", "Display notification content for quick updates", R.drawable.pf_noti_content, false));
                        mIslandPillFeatureList.add(new IslandPillFeatureModel(6, "Charge/Discharge notifier", "Receive timely alerts about your device's battery status for optimal usage", R.drawable.pf_charge, true));
                        ArrayList mIslandPillFeatureList2 = this.mIslandPillFeatureList;
                        if (mIslandPillFeatureList2 != null) {
                            // Stored entries are added before any default, so a stored entry wins
                            // over a default with the same id. A new view rebuilds the list rather
                            // than appending to the last view's.
                            mAllFeatureList.clear();
                            Iterator storedIterator = mPillFeaturePreferenceList.iterator();
                            while (storedIterator.hasNext()) {
                                IslandPillFeatureModel storedFeature = (IslandPillFeatureModel) storedIterator.next();
                                mAllFeatureList.add(storedFeature);
                            }
                            // Defaults whose id is already stored in preferences are dropped, the rest are appended
                            ArrayList storedDefaults = new ArrayList();
                            // Matches are gathered into storedDefaults and removed afterwards,
                            // because removing from mIslandPillFeatureList2 while iterating over
                            // it would throw ConcurrentModificationException. The nested loop
                            // makes one comparison for each pair of saved entry and default.
                            for (IslandPillFeatureModel storedFeature : (ArrayList<IslandPillFeatureModel>) mPillFeaturePreferenceList) {
                                Iterator defaultIterator = mIslandPillFeatureList2.iterator();
                                while (defaultIterator.hasNext()) {
                                    IslandPillFeatureModel defaultFeature = (IslandPillFeatureModel) defaultIterator.next();
                                    if (storedFeature.getId() == defaultFeature.getId()) {
                                        storedDefaults.add(defaultFeature);
                                    }
                                }
                            }
                            Iterator storedDefaultIterator = storedDefaults.iterator();
                            while (storedDefaultIterator.hasNext()) {
                                IslandPillFeatureModel storedDefault = (IslandPillFeatureModel) storedDefaultIterator.next();
                                // storedDefault is the same instance taken from this list, so remove finds
                                // it even without an equals override.
                                mIslandPillFeatureList2.remove(storedDefault);
                            }

                            // Example: saved ids [5, 9] and defaults [2, 5, 6]. storedDefaults
                            // holds the id-5 default, the defaults shrink to [2, 6], and the list
                            // becomes saved 5, saved 9, default 2, default 6 before sorting.
                            Iterator remainingIterator = mIslandPillFeatureList2.iterator();
                            while (remainingIterator.hasNext()) {
                                IslandPillFeatureModel remainingFeature = (IslandPillFeatureModel) remainingIterator.next();
                                mAllFeatureList.add(remainingFeature);
                            }

                            // sortWith sorts the list in place, so the final order comes from
                            // ListComparator and not from the saved-then-default order built
                            // above.
                            CollectionsKt.sortWith(mAllFeatureList, new ListComparator(2));

                            FeatureListAdapter adapter = pillFeatureAdapter;
                            if (adapter != null) {
                                // The adapter keeps a reference to mAllFeatureList itself and not
                                // a copy. The clear at the start of the next onViewCreated
                                // therefore also empties the adapter's items until they are
                                // refilled.
                                adapter.items = mAllFeatureList;
                                adapter.notifyDataSetChanged();
                            } else {
                                // Each else branch raises Kotlin's
                                // UninitializedPropertyAccessException naming the unset property;
                                // that call always throws, so the throw null after it is never
                                // reached.
                                Intrinsics.throwUninitializedPropertyAccessException("pillFeatureAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("islandPillFeatureList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pillFeatureAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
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
    }
}

/*
 * Sets up a screen that shows a switch and three fixed smart menu entries. v inflates the layout
 * and checks for each required child view, failing with the resource name of the first one
 * missing. G then sends "action.pill.gone" through MyAccessibilityService, reads two flags from
 * DataStore, shows or hides the content block by the switch state, and fills a RecyclerView
 * through MenuAdapter. It also wires the switch, checks whether an accessibility service from this
 * package is enabled, and observes the view model's live data. onMenuToggle stores a boolean under
 * the "smart_menu" key, and onDestroy sends "action.pill.visible". The calls must run in the order
 * t, v, G, because each later step throws when a field set by an earlier one is still null.
 */
package com.example.dynamicisland.fragment;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.CallHelpers;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.ValueProducer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ContentBinding;
import app.binding.ToolbarBinding;
import app.contacts.MenuAdapter;
import app.prefs.DataStore;
import app.ui.AppearanceObserver;
import app.ui.SmartMenuClickListener;
import app.ui.SmartMenuToggleHandler;
import app.ui.ToggleCheckListener;
import app.viewmodel.SmartMenuViewModel;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.service.MyAccessibilityService;
import com.example.dynamicisland.model.IslandSmartMenuModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o3.l_2;




/**
 * Most fields are public and filled late: binding, mRecyclerView and menuEnableToggle in v, and
 * prefDataStore, smartMenuAdapter and islandMenuViewList in G. Each read of these first checks for
 * null and throws UninitializedPropertyAccessException if the field is still unset.
 */
public final class SmartMenuFragment extends a0_2 {
    public ContentBinding binding;
    public Context context;
    public MenuAdapter smartMenuAdapter;
    public RecyclerView mRecyclerView;
    public ArrayList islandMenuViewList;
    /**
     * Tag for this class's own log lines; the lines that mark view creation use the shared
     * "B_AllLog" tag instead.
     */
    public final String tag = "B_SmartMenuFragment";
    public SwitchMaterial menuEnableToggle;
    public DataStore prefDataStore;
    /**
     * Both flags start true, but G replaces them from DataStore. A missing "accessibility_service"
     * key reads true and a missing "smart_menu" key reads false, so on a first run
     * smartMenuEnabled ends up false.
     */
    public boolean accessibilityServiceEnabled = true;
    public boolean smartMenuEnabled = true;
    /**
     * Resolved on the first getValue, which happens in G or w; the constructor only builds the
     * lazy wrappers.
     */
    public final Lazy viewModel;

    public SmartMenuFragment() {
        g1_2 fragmentProducer = new g1_2(5, this);
        // LazyThreadSafetyMode.NONE takes no lock, so this owner lazy must not be first read from
        // two threads at once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueProducer(4, fragmentProducer));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SmartMenuViewModel.class), (Function0) new ValueProducer(5, ownerLazy), (Function0) new y0.h_2(null, 1, ownerLazy), (Function0) new y0.h_2(this, 2, ownerLazy));
    }

    /**
     * Stores the context for later use. G, w and checkAccessibilityService pass it to
     * checkNotNull, so they throw NullPointerException if this has not run first.
     */
    @Override
    public final void t(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.t(context);
        this.context = context;
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Log.d("B_AllLog", "Smart view");
        View inflate = inflater.inflate(R.layout.fragment_smart_menu, container, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null,
        // control drops to the end and the exception names that ID. For example, a layout without
        // the recycler view leaves id at R.id.island_smart_menu_recycler_view, and the message
        // ends with that ID's resource name.
        int id = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
        // Several of these views, this one included, are only checked for presence and are not
        // kept.
        if (textView != null) {
            id = R.id.dynamic_island_enable_lt;
            ConstraintLayout enableLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dynamic_island_enable_lt);
            if (enableLayout != null) {
                id = R.id.enable_info_lt;
                ConstraintLayout enableInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.enable_info_lt);
                if (enableInfoLayout != null) {
                    id = R.id.enable_smart_menu_btn;
                    SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.enable_smart_menu_btn);
                    if (switchMaterial != null) {
                        id = R.id.icon_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_image);
                        if (imageView != null) {
                            id = R.id.icon_lt;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.icon_lt);
                            if (frameLayout != null) {
                                id = R.id.infoTextView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.infoTextView);
                                if (textView2 != null) {
                                    id = R.id.island_smart_menu_recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.island_smart_menu_recycler_view);
                                    if (recyclerView != null) {
                                        id = R.id.line_divider;
                                        View lineDivider = ViewBindings.findChildViewById(inflate, R.id.line_divider);
                                        if (lineDivider != null) {
                                            id = R.id.menu_toolbar;
                                            View menuToolbar = ViewBindings.findChildViewById(inflate, R.id.menu_toolbar);
                                            if (menuToolbar != null) {
                                                // The toolbar view is cast to MaterialToolbar, so a
                                                // toolbar of another type throws ClassCastException
                                                // here rather than the missing-view exception.
                                                ToolbarBinding toolbarBinding = new ToolbarBinding((MaterialToolbar) menuToolbar);
                                                id = R.id.textView;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                                if (textView3 != null) {
                                                    id = R.id.title;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                    if (textView4 != null) {
                                                        id = R.id.view;
                                                        View viewChild = ViewBindings.findChildViewById(inflate, R.id.view);
                                                        if (viewChild != null) {
                                                            // The root is cast to ConstraintLayout, and the
                                                            // recycler view and switch are also kept in their
                                                            // own fields for G.
                                                            this.binding = new ContentBinding((ConstraintLayout) inflate, enableInfoLayout, switchMaterial, recyclerView, toolbarBinding);
                                                            this.mRecyclerView = recyclerView;
                                                            this.menuEnableToggle = switchMaterial;
                                                            ContentBinding contentBinding = this.binding;
                                                            if (contentBinding != null) {
                                                                return contentBinding.root;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void G(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("B_AllLog", "Smart view create");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // The pill hides while its menu is set up here and shows again, re-read, when this closes.
        MyAccessibilityService.sendPillState(context, "action.pill.gone");
        // A new DataStore is made each time G runs, and onMenuToggle writes through this same
        // instance.
        this.prefDataStore = new DataStore(context);
        DataStore prefDataStore = this.prefDataStore;
        this.accessibilityServiceEnabled = prefDataStore.getBoolean("accessibility_service", true);
        DataStore prefDataStore2 = this.prefDataStore;
        if (prefDataStore2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
        }
        // onMenuToggle writes this same key, so the value read here is whatever the last toggle
        // stored.
        this.smartMenuEnabled = prefDataStore2.getBoolean("smart_menu", false);
        ContentBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Toolbar toolbar = contentBinding.toolbar.toolbar;
        Intrinsics.checkNotNull(toolbar);
        toolbar.setTitle("Smart menu access");
        ContentBinding contentBinding2 = this.binding;
        if (contentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        contentBinding2.toolbar.toolbar.setNavigationOnClickListener(new SmartMenuClickListener(this, 0));
        SwitchMaterial toggle = this.menuEnableToggle;
        if (toggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
            throw null;
        }
        // The content block shows when the switch is off and hides when it is on. The switch state
        // here is what the layout gave it, because stored prefs are not applied to it.
        if (!toggle.isChecked()) {
            Log.d(this.tag, "Menu toggle btn is checked false");
            ContentBinding contentBinding3 = this.binding;
            if (contentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            contentBinding3.content.setVisibility(View.VISIBLE);
        } else {
            Log.d(this.tag, "Menu toggle btn is checked");
            ContentBinding contentBinding4 = this.binding;
            if (contentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            contentBinding4.content.setVisibility(View.GONE);
        }
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        this.smartMenuAdapter = new MenuAdapter(context2, new SmartMenuToggleHandler(this, 0), 1);
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        // A LinearLayoutManager given only a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context2));
        MenuAdapter menuAdapter = this.smartMenuAdapter;
        if (menuAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartMenuAdapter");
            throw null;
        }
        recyclerView.setAdapter(menuAdapter);
        MenuAdapter menuAdapter2 = this.smartMenuAdapter;
        if (menuAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartMenuAdapter");
            throw null;
        }
        // The list is rebuilt on every run of G, so recreating the view gives three entries again,
        // not six; their ids run 1 to 3 in insertion order.
        ArrayList arrayList = new ArrayList();
        this.islandMenuViewList = arrayList;
        arrayList.add(new IslandSmartMenuModel(1, "Control center", "Manage the display of soft keys on the pill interface", R.drawable.sm_cc));
        arrayList.add(new IslandSmartMenuModel(2, "Select apps ", "Manage the display of Apps on the pill interface", R.drawable.sm_ccapps));
        arrayList.add(new IslandSmartMenuModel(3, "Selects contacts to display", "Manage the emergency contact or favorite contact to display on the pill interface", R.drawable.sm_contacts));
        ArrayList arrayList4 = this.islandMenuViewList;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("islandMenuViewList");
            throw null;
        }
        // setItems is called only after all three entries have been added.
        menuAdapter2.setItems(arrayList4);
        SwitchMaterial switchMaterial = this.menuEnableToggle;
        if (switchMaterial == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
            throw null;
        }
        // Both listeners stay set. The checked-change listener also fires when the state is
        // changed from code, while the click listener fires only on taps. For a tap, the checked
        // change is reported first, because CompoundButton toggles before it runs the click
        // listener.
        switchMaterial.setOnCheckedChangeListener(new ToggleCheckListener(1, this));
        SwitchMaterial switchMaterial2 = this.menuEnableToggle;
        if (switchMaterial2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
            throw null;
        }
        switchMaterial2.setOnClickListener(new SmartMenuClickListener(this, 1));
        // Runs synchronously, so the handler receives its TRUE or FALSE before the view model is
        // touched below.
        checkAccessibilityService(new SmartMenuToggleHandler(this, 2));
        SmartMenuViewModel viewModelValue = (SmartMenuViewModel) this.viewModel.getValue();
        // The live data is taken from the repository before observing, so the observer added on
        // the next line watches the repository's data.
        viewModelValue.liveData = (androidx.lifecycle.a0_2) viewModelValue.repository.liveData;
        ((SmartMenuViewModel) this.viewModel.getValue()).liveData.e(m(), new AppearanceObserver(2, this));
    }

    /**
     * Reports TRUE through the listener when an entry of the colon-separated
     * enabled_accessibility_services setting contains this app's package name (StringsKt.contains).
     * In every other case it reports FALSE, and the listener is called exactly once either way. The
     * listener must be a SmartMenuToggleHandler, or the casts below throw ClassCastException.
     */
    public final void checkAccessibilityService(l_2 listener) {
        try {
            // getInt with a default value never throws; this keeps the catch below legal
            if (false) {
                throw (Settings.SettingNotFoundException) null;
            }
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
            Context context2 = this.context;
            Intrinsics.checkNotNull(context2);
            // The setting can be null; parts then stays null, the loop is skipped, and the result
            // is FALSE.
            String string = Settings.Secure.getString(context2.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            Log.d(this.tag, "accessibilityEnabled -> " + string);
            List parts = null;
            if (string != null) {
                // Splits on ":" with no limit. For example, "a.b/.S:c.d/.T" gives two entries, and
                // the loop stops at the first entry that contains this app's package name.
                parts = StringsKt.split(string, new String[]{":"}, false, 0);
            }
            if (parts != null) {
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    Context context3 = this.context;
                    Intrinsics.checkNotNull(context3);
                    if (StringsKt.contains((String) it.next(), context3.getPackageName(), false)) {
                        ((SmartMenuToggleHandler) listener).h(Boolean.TRUE);
                        return;
                    }
                }
            }
            ((SmartMenuToggleHandler) listener).h(Boolean.FALSE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            ((SmartMenuToggleHandler) listener).h(Boolean.FALSE);
        }
    }

    @Override
    public final void w() {
        this.E = true;
        SmartMenuViewModel viewModelValue = (SmartMenuViewModel) this.viewModel.getValue();
        // Fails with NullPointerException when context is null, before the source is released.
        Intrinsics.checkNotNull(this.context);
        CallHelpers.release(viewModelValue.repository.source);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the "action.pill.gone" action sent at the start of G.
        MyAccessibilityService.sendPillState(this.context, "action.pill.visible");
    }

    /**
     * Persists the switch state under "smart_menu", the key G reads with a default of false. It
     * does not update the smartMenuEnabled field, and it throws if G has not yet created
     * prefDataStore.
     */
    public static final void onMenuToggle(SmartMenuFragment smartMenuFragment, boolean enabled) {
        // getClass() makes a null fragment throw NullPointerException before anything is logged.
        smartMenuFragment.getClass();
        Log.d(smartMenuFragment.tag, "smartMenuUserService -> " + enabled);
        DataStore dataStore = smartMenuFragment.prefDataStore;
        if (dataStore != null) {
            dataStore.putBoolean("smart_menu", enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
        }
    }
}

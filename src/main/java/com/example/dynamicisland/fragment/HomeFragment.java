/*
 * Builds the home screen: it inflates the home layout into a HomeBinding, then in onViewCreated
 * wires two switches, an info row, a toolbar menu and a four-entry feature list, and starts
 * observing the island view model's data. checkAccessibilityService reads the secure settings to
 * learn whether this app's accessibility service is enabled and reports the answer through a
 * HomeSwitchCallback, once at view creation and again on resume while a permission request is
 * pending. setSwitchState writes the accessibility flag into the DataStore that onViewCreated
 * creates. mContext is set in onAttach, and each later read of it throws if it is null, so the
 * fragment must be attached before any of this runs.
 */
package com.example.dynamicisland.fragment;

import viewmodel.IslandViewModel;
import viewmodel.PillBackground;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.LifecycleHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.ViewModelSourceProducer;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.contacts.MenuAdapter;
import broadcast.PillStateReceiver;
import callbacks.SelectionListener;
import app.binding.HomeBinding;
import app.binding.ToolbarBinding;
import app.prefs.DataStore;
import app.ui.AppearanceObserver;
import app.ui.CheckChangeListener;
import app.ui.ClickListener;
import app.ui.HomeCheckListener;
import app.ui.HomeClickListener;
import app.ui.HomeFragmentListener;
import app.ui.HomeSwitchCallback;
import ui.ViewModelExtrasProvider;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandHomeViewModel;
import com.example.dynamicisland.service.MyAccessibilityService;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import compat.CompatHelper;

import contract.ResultContract;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;




public final class HomeFragment extends Fragment {
    /**
     * Assigned in onViewCreated from registerForActivityResult, with HomeFragmentListener built
     * with selector 1 receiving the result.
     */
    public ActivityResultLauncher notificationPermissionLauncher;
    public HomeBinding binding;
    public Context mContext;
    /**
     * Feature rows handed to the adapter; onViewCreated makes a new list each time the view is
     * recreated.
     */
    public ArrayList dynamicIslandFeatureViewsList;
    public MenuAdapter homeViewAdapter;
    public final String logTag;
    /**
     * Holds the system notification-listener state as read in onViewCreated, even when the stored
     * flag then turns the switch off.
     */
    public boolean permissionGranted;
    /**
     * While true, onResume repeats the accessibility check.
     */
    public boolean permissionRequestPending;
    public DataStore prefDataStore;
    public RecyclerView mRecyclerView;
    /**
     * Resolved on first getValue(), which happens in onViewCreated or onPause, never in the
     * constructor.
     */
    public final Lazy viewModel;

    public HomeFragment() {
        this.logTag = "B_HomeFragment";
        // The three producers are built with different selectors (1, 0, 2) and handed to
        // createViewModelLazy, which resolves the IslandViewModel only when first read.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IslandViewModel.class), (Function0) new ViewModelSourceProducer(1, this), (Function0) new ViewModelExtrasProvider(this, 0), (Function0) new ViewModelSourceProducer(2, this));
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PillBackground.class), (Function0) new ViewModelSourceProducer(3, this), (Function0) new ViewModelExtrasProvider(this, 1), (Function0) new ViewModelSourceProducer(4, this));
    }

    /**
     * Static, with the fragment passed in explicitly; the getClass() call throws
     * NullPointerException when homeFragment is null. It writes the "accessibility_service" key,
     * so it throws if called before onViewCreated has created prefDataStore.
     */
    public static final void setSwitchState(HomeFragment homeFragment, boolean enabled) {
        homeFragment.getClass();
        StringBuilder sb = new StringBuilder("accessibilityUserService -> ");
        sb.append(enabled);
        Log.d(homeFragment.logTag, sb.toString());
        DataStore dataStore = homeFragment.prefDataStore;
        if (dataStore != null) {
            dataStore.putBoolean("accessibility_service", enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Kept for onViewCreated, onPause and checkAccessibilityService, each of which passes it
        // to checkNotNull and throws if the fragment is not attached.
        this.mContext = context;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the fragment framework adds the returned view to the container
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names that view. For example, if infoTextView is absent, i is
        // R.id.infoTextView when control falls through. Several views (description, the enable
        // layouts, the text views, title, view) are only checked for presence and are not kept in
        // the binding.
        int i = R.id.description;
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.description)) != null) {
            i = R.id.dynamic_island_enable_lt;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dynamic_island_enable_lt)) != null) {
                i = R.id.dynamic_island_enable_switch;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.dynamic_island_enable_switch);
                if (imageView != null) {
                    i = R.id.enable_info_lt;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.enable_info_lt);
                    if (constraintLayout != null) {
                        i = R.id.enable_island_btn;
                        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.enable_island_btn);
                        if (switchMaterial != null) {
                            i = R.id.enable_notification_lt;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.enable_notification_lt)) != null) {
                                i = R.id.home_toolbar;
                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.home_toolbar);
                                if (findChildViewById != null) {
                                    ToolbarBinding toolbarBinding = new ToolbarBinding((MaterialToolbar) findChildViewById);
                                    i = R.id.infoTextView;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.infoTextView)) != null) {
                                        i = R.id.island_home_recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.island_home_recycler_view);
                                        if (recyclerView != null) {
                                            i = R.id.noti_permission_switch;
                                            SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.noti_permission_switch);
                                            if (switchMaterial2 != null) {
                                                i = R.id.textView;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView)) != null) {
                                                    i = R.id.title;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                                        i = R.id.view;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.view) != null) {
                                                            i = R.id.view_to_animate;
                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.view_to_animate);
                                                            if (frameLayout != null) {
                                                                this.binding = new HomeBinding((ConstraintLayout) inflate, imageView, constraintLayout, switchMaterial, toolbarBinding, recyclerView, switchMaterial2, frameLayout);
                                                                // Holds the same RecyclerView as the binding, so
                                                                // onViewCreated can set it up without going through
                                                                // binding.
                                                                this.mRecyclerView = recyclerView;
                                                                return (ConstraintLayout) inflate;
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
        }
        // Reached only when one lookup returned null; getResourceName turns the stored ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Forces the lazy view model into being if onViewCreated has not already done so.
        IslandViewModel islandViewModel = (IslandViewModel) this.viewModel.getValue();
        Intrinsics.checkNotNull(this.mContext);
        // Passes the repository's state to LifecycleHelpers.release each time the fragment pauses.
        LifecycleHelpers.release(islandViewModel.repository.state);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        Log.d(this.logTag, "onResume()");
        // Back from the accessibility settings: kind 0 syncs the switch with the service.
        if (this.permissionRequestPending) {
            checkAccessibilityService(new HomeSwitchCallback(this, 0));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
    }

    /**
     * Setup order matters here. prefDataStore must exist before the stored flag is read below and
     * before setSwitchState runs. Every binding read throws if onCreateView
     * did not set it.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.mContext;
        Intrinsics.checkNotNull(context);
        // Created before any other step, because the stored notification flag is read from it
        // further down.
        this.prefDataStore = new DataStore(context);
        new MyAccessibilityService.MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.pill.gone");
        intentFilter.addAction("action.pill.visible");
        Context context2 = this.mContext;
        Intrinsics.checkNotNull(context2);
        PillStateReceiver receiver;
        // Shared instance, created once from the application context
        synchronized (PillStateReceiver.LOCK) {
            if (PillStateReceiver.instance == null) {
                Context applicationContext = context2.getApplicationContext();
                // Built from the application context, so the shared instance does not hold on to
                // this fragment's context after the fragment goes away.
                PillStateReceiver.instance = new PillStateReceiver(applicationContext);
            }
            receiver = PillStateReceiver.instance;
        }
        Intrinsics.checkNotNullExpressionValue(receiver, "getInstance(mContext!!)");
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding.dynamicIslandEnableSwitch.setOnCheckedChangeListener(new HomeCheckListener());
        // This first registration keeps no launcher; its result goes to HomeFragmentListener built
        // with selector 0.
        registerForActivityResult(new ResultContract(), new HomeFragmentListener(this, 0));
        HomeBinding homeBinding2 = this.binding;
        if (homeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding2.dynamicIslandEnableSwitch.setOnClickListener(new HomeClickListener(this, 0));
        // registerForActivityResult must run before the fragment reaches STARTED, which holds here
        // because onViewCreated runs before onStart. Moving it to onResume or to a click handler
        // would throw IllegalStateException.
        this.notificationPermissionLauncher = registerForActivityResult(new ResultContract(), new HomeFragmentListener(this, 1));
        Context context3 = this.mContext;
        Intrinsics.checkNotNull(context3);
        // The switch first mirrors the system setting and is then forced off when the stored
        // "notification_service" flag is false or missing. It therefore shows on only when both
        // are true: granted with no flag stored shows off.
        boolean isNotificationListenerEnabled = CompatHelper.isNotificationListenerEnabled(context3);
        this.permissionGranted = isNotificationListenerEnabled;
        HomeBinding homeBinding3 = this.binding;
        if (homeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding3.notificationSwitch.setChecked(isNotificationListenerEnabled);
        DataStore dataStore = this.prefDataStore;
        if (dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
        }
        if (!dataStore.getBoolean("notification_service", false)) {
            HomeBinding homeBinding4 = this.binding;
            if (homeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding4.notificationSwitch.setChecked(false);
        }
        HomeBinding homeBinding5 = this.binding;
        if (homeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attached after both setChecked calls, so setting the initial state programmatically does
        // not fire this listener.
        homeBinding5.notificationSwitch.setOnCheckedChangeListener(new CheckChangeListener(0, this));
        HomeBinding homeBinding6 = this.binding;
        if (homeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding6.notificationSwitch.setOnClickListener(new HomeClickListener(this, 1));
        HomeBinding homeBinding7 = this.binding;
        if (homeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding7.enableInfoLayout.setOnClickListener(new HomeClickListener(this, 2));
        // First sync of the accessibility state, using the callback built with selector 3; on
        // resume the callback uses selector 0 instead.
        checkAccessibilityService(new HomeSwitchCallback(this, 3));
        Context context4 = this.mContext;
        Intrinsics.checkNotNull(context4);
        // The adapter gets its own callback, built with selector 4, for row interaction.
        this.homeViewAdapter = new MenuAdapter(context4, new HomeSwitchCallback(this, 4), 0);
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        MenuAdapter menuAdapter = this.homeViewAdapter;
        if (menuAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewAdapter");
            throw null;
        }
        recyclerView.setAdapter(menuAdapter);
        MenuAdapter menuAdapter2 = this.homeViewAdapter;
        if (menuAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewAdapter");
            throw null;
        }
        // Four rows with ids 1 to 4, each with a title, a subtitle and an icon; the list is stored
        // in the field before it is passed to setItems.
        ArrayList arrayList = new ArrayList();
        this.dynamicIslandFeatureViewsList = arrayList;
        arrayList.add(new IslandHomeViewModel(1, "Dynamic Pil Features", "Personalize pill interface notifications", R.drawable.di_pill));
        arrayList.add(new IslandHomeViewModel(2, "Smart Menu Access", "Select apps, contacts, and soft keys to display on the pill interface", R.drawable.sm_enable));
        arrayList.add(new IslandHomeViewModel(3, "Appearance & Adjustments", "Tailor the pill size and adjust its settings", R.drawable.di_appear));
        arrayList.add(new IslandHomeViewModel(4, "Preferences", "Customize your preferences to suit your needs", R.drawable.di_preference));
        ArrayList arrayList2 = this.dynamicIslandFeatureViewsList;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dynamicIslandFeatureViewsList");
            throw null;
        }
        menuAdapter2.setItems(arrayList2);
        HomeBinding homeBinding8 = this.binding;
        if (homeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding8.toolbarBinding.toolbar.setTitle("Dynamic Island");
        HomeBinding homeBinding9 = this.binding;
        if (homeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The menu is inflated into the toolbar, and the click listener added next handles its
        // items.
        homeBinding9.toolbarBinding.toolbar.inflateMenu(R.menu.toolbar_setting_menu);
        HomeBinding homeBinding10 = this.binding;
        if (homeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding10.toolbarBinding.toolbar.setOnMenuItemClickListener(new HomeFragmentListener(this, 2));
        IslandViewModel islandViewModel = (IslandViewModel) this.viewModel.getValue();
        // islandData must be assigned from the repository's source before observe is called on the
        // next line, or there would be no LiveData to observe.
        islandViewModel.islandData = (LiveData) islandViewModel.repository.source;
        ((IslandViewModel) this.viewModel.getValue()).islandData.observe(getViewLifecycleOwner(), new AppearanceObserver(1, this));
        // A Ref.BooleanRef gives the click listener a mutable boolean that starts as true and can
        // change between clicks.
        Ref.BooleanRef flagHolder = new Ref.BooleanRef();
        flagHolder.element = true;
        Context context5 = this.mContext;
        Intrinsics.checkNotNull(context5);
        AnimationUtils.loadAnimation(context5, R.anim.sample_animation);
        HomeBinding homeBinding11 = this.binding;
        if (homeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = homeBinding11.viewToAnimate;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.viewToAnimate");
        view2.setOnClickListener(new ClickListener(2, flagHolder));
    }

    /** Opens a system settings screen (the accessibility settings, from HomeSwitchCallback). */
    public final void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Reports through callback whether this app's accessibility service appears in the enabled
     * list. On the normal paths the callback is called exactly once, with TRUE at the first match
     * and FALSE otherwise. callback is cast to HomeSwitchCallback, so passing any other
     * SelectionListener throws ClassCastException.
     */
    public final void checkAccessibilityService(SelectionListener callback) {
        List services;
        try {
            // getInt with a default value never throws; this keeps the catch below legal
            if (false) {
                throw (Settings.SettingNotFoundException) null;
            }
            Context context = this.mContext;
            Intrinsics.checkNotNull(context);
            Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
            Context context1 = this.mContext;
            Intrinsics.checkNotNull(context1);
            // This secure setting is a colon-separated list of enabled service component names,
            // and it is null when no service has ever been enabled.
            String string = Settings.Secure.getString(context1.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            StringBuilder sb = new StringBuilder("accessibilityEnabled -> ");
            sb.append(string);
            Log.d(this.logTag, sb.toString());
            if (string != null) {
                // Splits on ":" with no limit. For example, "a.b/.X:pkg/.Service" yields two
                // entries, and only the second is tested positively when pkg is this app's package
                // name.
                services = StringsKt.split(string, new String[]{":"}, false, 0);
            } else {
                services = null;
            }
            if (services != null) {
                for (String service : (List<String>) services) {
                    Context context2 = this.mContext;
                    Intrinsics.checkNotNull(context2);
                    // Both tests are case-sensitive. An entry must contain this app's package name
                    // and must not contain "new", so "pkg/.newService" is skipped even when it is
                    // enabled.
                    if (StringsKt.contains(service, context2.getPackageName(), false) && !StringsKt.contains(service, "new", false)) {
                        ((HomeSwitchCallback) callback).invoke(Boolean.TRUE);
                        return;
                    }
                }
            }
            ((HomeSwitchCallback) callback).invoke(Boolean.FALSE);
        } catch (Settings.SettingNotFoundException e) {
            // The stack trace is only logged, and the check then reports disabled.
            e.printStackTrace();
            ((HomeSwitchCallback) callback).invoke(Boolean.FALSE);
        }
    }
}

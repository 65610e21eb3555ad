/*
 * Shows a settings screen whose switches, spinner and buttons are tied to views looked up by ID
 * and to boolean and integer preferences in a DataStore. The Fragment lifecycle sets the order.
 * onAttach stores the context. onCreateView inflates the layout, checks every required child view
 * and caches them in binding and several fields. onViewCreated then creates the DataStore, loads
 * the stored values, asks checkAccessibilityService whether this app's package is among the
 * enabled accessibility services, and wires the click and selection listeners. The two static save
 * helpers write switch states back under the keys onViewCreated reads, so they work only after
 * onViewCreated has created prefDataStore.
 */
package com.example.dynamicisland.fragment;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SpinnerChoiceListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.service.MyAccessibilityService;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.color.picker.SpinnerItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o3.l_2;

import databinding.FragmentSettingBinding;
import app.binding.ToolbarBinding;

import app.ui.SettingClickListener;
import app.ui.AccessibilityToggleHandler;

import app.prefs.DataStore;



/**
 * Most fields are filled in stages rather than in a constructor: context in onAttach, the view
 * fields in onCreateView and prefDataStore in onViewCreated. Any code that reads them earlier hits
 * a null or the uninitialized-property exception used throughout.
 */
public final class SettingFragment extends Fragment {
    /**
     * Set once in onCreateView after every required child view has been found, and null before
     * that. onViewCreated throws if it is still unset.
     */
    public FragmentSettingBinding binding;
    /**
     * Holds the context handed to onAttach. It stays null until the fragment is attached, and
     * every use is guarded by a not-null check that throws.
     */
    public Context context;
    /**
     * Used as the log tag for every Log.d call here, including those in the static helpers, which
     * read it through the fragment argument.
     */
    public final String tag = "B_SettingFragment";

    /**
     * Holds the same view object as binding.accessibilitySwitchBtn, copied into this field at the
     * end of onCreateView.
     */
    public SwitchMaterial accessibilityToggle;
    /**
     * Holds the view with ID spinner. onCreateView assigns it, and onViewCreated sets its adapter,
     * preselection and listener.
     */
    public Spinner batterySpinner;
    public SpinnerItemAdapter batterySpinnerAdapter;
    /**
     * Starts at 30 and is replaced in onViewCreated by the stored "battery_percent". The same
     * default of 30 applies there, so a fresh install also preselects position 2.
     */
    public int batteryPercent = 30;
    /**
     * Order matters: the preselection switch in onViewCreated maps 10, 20, 30 and 40 to positions 0
     * to 3 of this list, so reordering or inserting values means updating those indices.
     */
    public final ArrayList batteryOptions = new ArrayList(Arrays.asList(new Integer[]{10, 20, 30, 40}));
    /**
     * Holds the view with ID smart_menu_switch_btn, assigned in onCreateView alongside
     * batterySpinner.
     */
    public SwitchMaterial menuEnableToggle;
    /**
     * Created fresh in each onViewCreated call, replacing any earlier instance. Both static save
     * helpers write through it.
     */
    public DataStore prefDataStore;

    /**
     * Loaded in onViewCreated from "smart_menu", with false when the key was never written.
     */
    public boolean smartMenuPermission;

    /**
     * Static entry point that persists the toggle state under "accessibility_service", the same
     * key onViewCreated reads. If called before onViewCreated has created prefDataStore, it ends in
     * an exception instead of writing.
     */
    public static final void saveAccessibilityService(SettingFragment fragment, boolean enabled) {
        // Reads the tag and store through the fragment argument, because a static method has no
        // this.
        String tag = fragment.tag;
        Log.d(tag, "accessibilityUserService -> " + enabled);
        DataStore prefDataStore = fragment.prefDataStore;

        if (prefDataStore != null) {
            prefDataStore.putBoolean("accessibility_service", enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            // throwUninitializedPropertyAccessException always throws, so this throw null is never
            // reached. It only tells the Java compiler that the branch ends here, and the same
            // pairing recurs throughout.
            throw null;
        }
    }

    /**
     * Persists under "smart_menu", the key onViewCreated loads into smartMenuPermission. Like the
     * accessibility helper, this needs onViewCreated to have run first.
     */
    public static final void saveSmartMenuService(SettingFragment fragment, boolean enabled) {
        String tag = fragment.tag;
        Log.d(tag, "smartMenuUserService -> " + enabled);
        DataStore prefDataStore = fragment.prefDataStore;

        if (prefDataStore != null) {
            prefDataStore.putBoolean("smart_menu", enabled);
            // The running pill re-reads it.
            Context context = fragment.context;
            // Both calls pass the context stored by onAttach, and they are sent in this order,
            // gone before visible.
            MyAccessibilityService.sendPillState(context, "action.pill.gone");
            MyAccessibilityService.sendPillState(context, "action.pill.visible");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails fast with an exception naming the parameter if the view is null.
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.context;
        // onAttach runs before onViewCreated in the Fragment lifecycle, so context is expected to
        // be set here. If it is not, this check throws before any preference is read.
        Intrinsics.checkNotNull(context);
        this.prefDataStore = new DataStore(context);
        // Reads the integer straight from the DataStore's preferences field, with 30 when the key
        // is absent. The switch below only recognises 10, 20, 30 and 40.
        this.batteryPercent = this.prefDataStore.preferences.getInt("battery_percent", 30);
        DataStore dataStore = this.prefDataStore;

        if (dataStore != null) {
            // smart_menu defaults to false, so the smart menu counts as off until
            // saveSmartMenuService has written true at least once.
            this.smartMenuPermission = dataStore.getBoolean("smart_menu", false);
            StringBuilder builder = new StringBuilder("userPermission value ");
            DataStore store = this.prefDataStore;

            if (store != null) {
                // accessibility_service is read here with a default of true, but only for the log.
                // The accessibility switch state comes from the system check in
                // checkAccessibilityService instead.
                Log.d(this.tag, builder.append(store.getBoolean("accessibility_service", true)).toString());
                Log.d(this.tag, "smartMenuPermission value " + this.smartMenuPermission);
                AccessibilityToggleHandler listener = new AccessibilityToggleHandler(this, 0);
                // Runs before any listener is wired, and its result reaches the handler
                // synchronously through the calls inside checkAccessibilityService.
                this.checkAccessibilityService(listener);
                Context adapterContext = this.context;
                Intrinsics.checkNotNull(adapterContext);
                // The adapter is built over the same batteryOptions list whose order the
                // preselection switch below depends on.
                this.batterySpinnerAdapter = new SpinnerItemAdapter(adapterContext, this.batteryOptions, 1);
                final FragmentSettingBinding settingBinding = this.binding;

                if (settingBinding != null) {
                    settingBinding.batteryBelowTitle.setSelected(true);
                    // The eight SettingClickListener instances in this method each get this
                    // fragment and a distinct index from 0 to 7, one per clickable view.
                    settingBinding.hiddenAppsKey.setOnClickListener(new SettingClickListener(this, 0));
                    settingBinding.preferencesKey.setOnClickListener(new SettingClickListener(this, 1));
                    Spinner spinner = this.batterySpinner;
                    if (spinner != null) {
                        SpinnerItemAdapter adapter = this.batterySpinnerAdapter;
                        if (adapter != null) {
                            // The adapter has to be in place before setSelection, so that
                            // positions 0 to 3 refer to entries of batteryOptions.
                            spinner.setAdapter(adapter);
                            // preselect the stored battery threshold
                            switch (this.batteryPercent) {
                                // Example: with the default batteryPercent of 30, case 30 runs and
                                // selects position 2, which holds the value 30 in batteryOptions.
                                case 10:
                                    spinner = this.batterySpinner;
                                    if (spinner != null) {
                                        spinner.setSelection(0);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("batterySpinner");
                                        throw null;
                                    }
                                case 20:
                                    spinner = this.batterySpinner;
                                    if (spinner != null) {
                                        spinner.setSelection(1);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("batterySpinner");
                                        throw null;
                                    }
                                case 30:
                                    spinner = this.batterySpinner;
                                    if (spinner != null) {
                                        spinner.setSelection(2);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("batterySpinner");
                                        throw null;
                                    }
                                case 40:
                                    // Case 40 has no break and falls into the empty default, which
                                    // does nothing. Any other stored value, such as 25, matches no
                                    // case, so no setSelection call is made and the spinner keeps
                                    // its starting position.
                                    AdapterView spinnerView = this.batterySpinner;
                                    if (spinnerView != null) {
                                        spinnerView.setSelection(3);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("batterySpinner");
                                        throw null;
                                    }
                                default:
                            }

                            spinner = this.batterySpinner;
                            if (spinner != null) {
                                // The selection listener is attached only after the preselection
                                // above, so the setSelection call is not made while this listener
                                // is in place.
                                spinner.setOnItemSelectedListener(new SpinnerChoiceListener(3, this));
                                settingBinding.dropDown.setOnClickListener(new SettingClickListener(this, 2));
                                // The toolbar title is set here in code, on the MaterialToolbar
                                // wrapped by the nested ToolbarBinding.
                                settingBinding.settingToolbar.toolbar.setTitle("Settings");
                                settingBinding.settingToolbar.toolbar.setNavigationOnClickListener(new SettingClickListener(this, 3));
                                View toggle = this.accessibilityToggle;
                                if (toggle != null) {
                                    // accessibilityToggle and menuEnableToggle were cached in
                                    // onCreateView. If either were still null, the matching else
                                    // branch below throws with that field's name.
                                    toggle.setOnClickListener(new SettingClickListener(this, 4));
                                    toggle = this.menuEnableToggle;
                                    if (toggle != null) {
                                        toggle.setOnClickListener(new SettingClickListener(this, 5));
                                        settingBinding.btnShareUs.setOnClickListener(new SettingClickListener(this, 6));
                                        settingBinding.btnRateUs.setOnClickListener(new SettingClickListener(this, 7));
                                        // This is the only normal exit. Every other path through
                                        // the nested checks ends by throwing with the name of the
                                        // missing field.
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("menuEnableToggle");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("accessibilityToggle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("batterySpinner");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("batterySpinnerAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("batterySpinner");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
        }
    }

    /**
     * Reports through listener.h whether the system's list of enabled accessibility services has
     * an entry containing this app's package name. It passes Boolean.TRUE on the first match and
     * Boolean.FALSE otherwise, including when no services are listed or the catch clause runs.
     * Both casts require listener to be an AccessibilityToggleHandler.
     */
    public final void checkAccessibilityService(l_2 listener) {
        try {
            // never taken; keeps the checked catch clause below legal
            if (false) {
                throw (Settings.SettingNotFoundException) null;
            }
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            // This overload takes a default of 0 for a missing setting.
            Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
            Context resolverContext = this.context;
            Intrinsics.checkNotNull(resolverContext);
            // ENABLED_ACCESSIBILITY_SERVICES is a colon-separated list of component names, or null
            // when nothing has been stored for it.
            String services = Settings.Secure.getString(resolverContext.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            Log.d(this.tag, "accessibilityEnabled -> " + services);

            List data = null;
            if (services != null) {
                // Splits on ":" with ignoreCase false and no limit. For example, "a.b/.X:c.d/.Y"
                // becomes ["a.b/.X", "c.d/.Y"], while an empty string becomes [""], which matches
                // no non-empty package name.
                data = StringsKt.split(services, new String[]{":"}, false, 0);
            }
            // data stays null when services is null. The loop is then skipped and the handler is
            // told FALSE.
            if (data != null) {
                for (Object service : data) {
                    Context packageContext = this.context;
                    Intrinsics.checkNotNull(packageContext);
                    // This is a case-sensitive substring test, not an equality test. With package
                    // name "c.d", the entry "c.d/.Y" matches and the method reports TRUE without
                    // looking at later entries.
                    if (StringsKt.contains((String) service, packageContext.getPackageName(), false)) {
                        ((AccessibilityToggleHandler) listener).h(Boolean.TRUE);
                        return;
                    }
                }
            }
            ((AccessibilityToggleHandler) listener).h(Boolean.FALSE);
        } catch (Settings.SettingNotFoundException e) {
            // The stack trace is only printed. The handler is still told FALSE, so a failed lookup
            // reads the same as no match.
            e.printStackTrace();
            ((AccessibilityToggleHandler) listener).h(Boolean.FALSE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fails fast with an exception naming the parameter if the context is null.
        Intrinsics.checkNotNullParameter(context, "context");
        // The superclass call comes first, as Fragment requires, before the context is cached.
        super.onAttach(context);

        // Kept so onViewCreated and checkAccessibilityService can reach the context. It is unset until
        // the fragment is attached.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false, because the Fragment framework attaches the returned
        // view to the container itself.
        View root = inflater.inflate(R.layout.fragment_setting, container, false);
        // Each required view is looked up among root's descendants in a fixed order. The first one
        // not found records its ID in missingId and skips the rest, so only one missing view is
        // ever reported.
        SwitchMaterial accessibilitySwitchBtn = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.accessibility_switch_btn);
        int missingId;

        if (accessibilitySwitchBtn != null) {
            TextView batteryBelowTitle = (TextView) ViewBindings.findChildViewById(root, R.id.battery_below_title);
            if (batteryBelowTitle != null) {
                ConstraintLayout btnRateUs = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btn_rate_us);
                if (btnRateUs != null) {
                    ConstraintLayout btnShareUs = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btn_share_us);
                    if (btnShareUs != null) {
                        TextView dropDown = (TextView) ViewBindings.findChildViewById(root, R.id.drop_down);
                        if (dropDown != null) {
                            ConstraintLayout hiddenAppsKey = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.hidden_apps_key);
                            if (hiddenAppsKey != null) {
                                // The eight icon frames and the two move_forward images are
                                // checked for presence but not kept, so deleting any of them from
                                // the layout still makes inflation fail.
                                if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.icon_lt) != null) {
                                    if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.icon_lt2) != null) {
                                        if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.icon_lt3) != null) {
                                            if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.icon_lt4) != null) {
                                                if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.icon_lt5) != null) {
                                                    if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.icon_lt6) != null) {
                                                        if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.icon_lt7) != null) {
                                                            if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.icon_lt8) != null) {
                                                                if ((ImageView) ViewBindings.findChildViewById(root, R.id.move_forward) != null) {
                                                                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.move_forward2) != null) {
                                                                        ConstraintLayout preferencesKey = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.preferences_key);
                                                                        if (preferencesKey != null) {
                                                                            View toolbarView = ViewBindings.findChildViewById(root, R.id.setting_toolbar);
                                                                            if (toolbarView != null) {
                                                                                // The toolbar view is cast to MaterialToolbar and
                                                                                // wrapped in its own binding, which onViewCreated
                                                                                // reaches as settingToolbar.toolbar.
                                                                                ToolbarBinding toolbarBinding = new ToolbarBinding((MaterialToolbar) toolbarView);
                                                                                SwitchMaterial smartMenuSwitchBtn = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.smart_menu_switch_btn);
                                                                                if (smartMenuSwitchBtn != null) {
                                                                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(root, R.id.spinner);
                                                                                    if (spinner != null) {
                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                        // layout's top-level element has to be one. The
                                                                                        // spinner and smart menu switch are also cached in
                                                                                        // fields that onViewCreated requires to be non-null.
                                                                                        this.binding = new FragmentSettingBinding((ConstraintLayout) root, accessibilitySwitchBtn, batteryBelowTitle, btnRateUs, btnShareUs, dropDown, hiddenAppsKey, preferencesKey, toolbarBinding, smartMenuSwitchBtn, spinner);
                                                                                        // These two fields are set from the same local views
                                                                                        // passed into the binding, so they refer to the same
                                                                                        // objects.
                                                                                        this.batterySpinner = spinner;
                                                                                        this.menuEnableToggle = smartMenuSwitchBtn;
                                                                                        FragmentSettingBinding settingBinding = this.binding;

                                                                                        if (settingBinding != null) {
                                                                                            SwitchMaterial toggle = settingBinding.accessibilitySwitchBtn;
                                                                                            // Throws with the message
                                                                                            // "binding.accessibilitySwitchBtn" if the binding
                                                                                            // field is null. It cannot be null here, since the
                                                                                            // local view passed to the constructor was already
                                                                                            // checked.
                                                                                            Intrinsics.checkNotNullExpressionValue(toggle, "binding.accessibilitySwitchBtn");
                                                                                            this.accessibilityToggle = toggle;
                                                                                            settingBinding = this.binding;

                                                                                            if (settingBinding != null) {
                                                                                                // Returning the binding's root hands the
                                                                                                // ConstraintLayout to the framework, which then
                                                                                                // calls onViewCreated with it.
                                                                                                return settingBinding.rootView;
                                                                                            }

                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }

                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        // The else branches are visited in reverse order of
                                                                                        // the lookups above. Example: if both
                                                                                        // setting_toolbar and spinner are absent, the chain
                                                                                        // stops at the toolbar and only setting_toolbar is
                                                                                        // reported.
                                                                                        missingId = R.id.spinner;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.smart_menu_switch_btn;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.setting_toolbar;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.preferences_key;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.move_forward2;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.move_forward;
                                                                }
                                                            } else {
                                                                missingId = R.id.icon_lt8;
                                                            }
                                                        } else {
                                                            missingId = R.id.icon_lt7;
                                                        }
                                                    } else {
                                                        missingId = R.id.icon_lt6;
                                                    }
                                                } else {
                                                    missingId = R.id.icon_lt5;
                                                }
                                            } else {
                                                missingId = R.id.icon_lt4;
                                            }
                                        } else {
                                            missingId = R.id.icon_lt3;
                                        }
                                    } else {
                                        missingId = R.id.icon_lt2;
                                    }
                                } else {
                                    missingId = R.id.icon_lt;
                                }
                            } else {
                                missingId = R.id.hidden_apps_key;
                            }
                        } else {
                            missingId = R.id.drop_down;
                        }
                    } else {
                        missingId = R.id.btn_share_us;
                    }
                } else {
                    missingId = R.id.btn_rate_us;
                }
            } else {
                missingId = R.id.battery_below_title;
            }
        } else {
            missingId = R.id.accessibility_switch_btn;
        }

        // getResourceName turns the integer ID into its full resource name, so the exception
        // message names the missing view rather than a raw number.
        String resourceName = root.getResources().getResourceName(missingId);
        // Reached only from one of the else branches above. The successful path always returns, or
        // throws its own exception, inside the innermost block.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

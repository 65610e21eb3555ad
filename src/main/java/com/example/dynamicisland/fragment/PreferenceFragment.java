/*
 * Builds the preferences screen. onCreateView inflates the layout and checks that every expected
 * child view is present. It keeps the six switches, the hidden-apps row and the toolbar in a
 * PreferenceBinding. onViewCreated reads the saved PreferenceModel from a DataStore, hands it to
 * preferenceLiveData and registers an observer built from the view lifecycle owner. It then gives
 * each row its own PreferenceClickListener. Every listener gets this fragment and an index from 0
 * to 7, and the index is the only argument that differs between them.
 */
package com.example.dynamicisland.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.f1_2;
import androidx.fragment.app.ValueListener;
import androidx.viewbinding.ViewBindings;

import app.binding.PreferenceBinding;
import app.binding.ToolbarBinding;
import observer.LiveDataObserver;
import app.prefs.DataStore;
import app.ui.PreferenceClickListener;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.PreferenceModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;


public final class PreferenceFragment extends Fragment {

    
    /**
     * Set in onAttach; onViewCreated checks it for null and builds the DataStore from it.
     */
    public Context mContext;

    
    /**
     * Holds the root, the six switches, the hidden-apps row and the toolbar binding. onCreateView
     * sets it only when every looked-up child exists, and onViewCreated throws if it is still
     * null.
     */
    public PreferenceBinding binding;

    
    public DataStore prefDataStore;

    
    /**
     * Created once with the fragment, so it outlives each view. Each onViewCreated passes it the
     * freshly loaded PreferenceModel and registers one more observer on it, tied to that view's
     * lifecycle owner.
     */
    public final androidx.lifecycle.a0_2 preferenceLiveData = new androidx.lifecycle.a0_2();

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the fragment returns the view, and the container attaches it.
        View view = inflater.inflate(R.layout.fragment_preference, container, false);
        // i always holds the id being checked, so when a lookup returns null the exception below
        // names that exact view.
        int i = R.id.dndMode;
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
        if (switchMaterial != null) {
            i = R.id.enable_info_lt;
            // Some views are only checked for presence and never stored: enable_info_lt,
            // icon_image, icon_lt to icon_lt8, infoTextView, move_forward, move_forward2, textView
            // and view. If any of them is missing, view creation still fails.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.hidden_apps_key;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.hideInForeground;
                    SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
                    if (switchMaterial2 != null) {
                        i = R.id.hideOnLandscape;
                        SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
                        if (switchMaterial3 != null) {
                            i = R.id.icon_image;
                            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.icon_lt;
                                if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.icon_lt2;
                                    if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.icon_lt3;
                                        if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.icon_lt4;
                                            if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = R.id.icon_lt5;
                                                if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                    i = R.id.icon_lt6;
                                                    if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = R.id.icon_lt7;
                                                        if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                            i = R.id.icon_lt8;
                                                            if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                                i = R.id.infoTextView;
                                                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                    i = R.id.move_forward;
                                                                    if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                        i = R.id.move_forward2;
                                                                        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                            i = R.id.preference_toolbar;
                                                                            // Found as a plain View and then cast, so anything
                                                                            // other than a MaterialToolbar at this id throws
                                                                            // ClassCastException.
                                                                            View toolbarView = ViewBindings.findChildViewById(view, i);
                                                                            if (toolbarView != null) {
                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) toolbarView;
                                                                                ToolbarBinding toolbarBinding = new ToolbarBinding(materialToolbar);
                                                                                i = R.id.showActions;
                                                                                SwitchMaterial switchMaterial4 = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
                                                                                if (switchMaterial4 != null) {
                                                                                    i = R.id.showBatteryPercentage;
                                                                                    SwitchMaterial switchMaterial5 = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
                                                                                    if (switchMaterial5 != null) {
                                                                                        i = R.id.showOnLockScreen;
                                                                                        SwitchMaterial switchMaterial6 = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
                                                                                        if (switchMaterial6 != null) {
                                                                                            i = R.id.textView;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                i = R.id.view;
                                                                                                if (ViewBindings.findChildViewById(view, i) != null) {
                                                                                                    // The argument order must match the
                                                                                                    // PreferenceBinding constructor: dndMode,
                                                                                                    // hidden-apps row, hideInForeground,
                                                                                                    // hideOnLandscape, toolbar, showActions,
                                                                                                    // showBatteryPercentage, showOnLockScreen. Swapping
                                                                                                    // two SwitchMaterial arguments would still compile
                                                                                                    // but bind the wrong switch to the wrong field.
                                                                                                    binding = new PreferenceBinding((ConstraintLayout) view, switchMaterial, constraintLayout, switchMaterial2, switchMaterial3, toolbarBinding, switchMaterial4, switchMaterial5, switchMaterial6);
                                                                                                    return (ConstraintLayout) view;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the last id tried becomes a resource name in
        // the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws NullPointerException if onAttach has not stored a context.
        Intrinsics.checkNotNull(mContext);
        // Built from mContext, which is set in onAttach, so this relies on attach happening before
        // onViewCreated.
        prefDataStore = new DataStore(mContext);
        // Each step re-reads this.binding and checks it again. Since only onCreateView sets it,
        // every check passes once onCreateView has returned normally.
        PreferenceBinding binding = this.binding;
        if (binding != null) {
            // Index 0 goes to the hidden-apps row and index 1 to toolbar navigation. Indexes 2 to
            // 7 go to the switches, in the order hideInForeground, showOnLockScreen,
            // hideOnLandscape, dndMode, showActions, showBatteryPercentage.
            binding.hiddenAppsKey.setOnClickListener(new PreferenceClickListener(this, 0));
            PreferenceBinding binding1 = this.binding;
            if (binding1 != null) {
                binding1.preferenceToolbar.toolbar.setTitle("Preferences");
                PreferenceBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.preferenceToolbar.toolbar.setNavigationOnClickListener(new PreferenceClickListener(this, 1));
                    DataStore dataStore = prefDataStore;
                    if (dataStore != null) {
                        // The saved preferences are read again on each view creation and handed to
                        // preferenceLiveData before the observer is registered.
                        PreferenceModel model = dataStore.getPreference();
                        preferenceLiveData.g(model);
                        // Built from getViewLifecycleOwner(), which is valid here because the view
                        // already exists; the observer is tied to this view and not to the
                        // fragment as a whole.
                        f1_2 owner = new f1_2(getViewLifecycleOwner());
                        // Gets this fragment and the index 4, then is wrapped in a
                        // LiveDataObserver, and that observer is what gets registered.
                        ValueListener observerAction = new ValueListener(4, this);
                        preferenceLiveData.e(owner, new LiveDataObserver(1, observerAction));
                        binding = this.binding;
                        if (binding != null) {
                            // Click listeners fire only on user taps. A programmatic setChecked on
                            // these switches does not trigger them.
                            binding.hideInForeground.setOnClickListener(new PreferenceClickListener(this, 2));
                            binding1 = this.binding;
                            if (binding1 != null) {
                                binding1.showOnLockScreen.setOnClickListener(new PreferenceClickListener(this, 3));
                                binding2 = this.binding;
                                if (binding2 != null) {
                                    binding2.hideOnLandscape.setOnClickListener(new PreferenceClickListener(this, 4));
                                    binding1 = this.binding;
                                    if (binding1 != null) {
                                        binding1.dndMode.setOnClickListener(new PreferenceClickListener(this, 5));
                                        PreferenceBinding binding3 = this.binding;
                                        if (binding3 != null) {
                                            binding3.showActions.setOnClickListener(new PreferenceClickListener(this, 6));
                                            PreferenceBinding binding4 = this.binding;
                                            if (binding4 != null) {
                                                binding4.showBatteryPercentage.setOnClickListener(new PreferenceClickListener(this, 7));
                                            } else {
                                                // Each else branch raises Kotlin's
                                                // UninitializedPropertyAccessException naming the
                                                // unset property; the throw null after it is never
                                                // reached.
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
                        // prefDataStore was assigned just above, so this branch only guards the
                        // field read.
                        Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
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
    }
}

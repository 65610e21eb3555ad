/*
 * Handles a tick change on a list row, given as position, row model and checked flag. It keeps the
 * host screen's list of ticked rows in step and then persists that whole list. When the host is a
 * RowList, its own list and save method are used and kind is ignored; otherwise kind picks the
 * fragment type, its list field and its storage call. Both app kinds go through updateSelection,
 * which after saving the selected-apps list reads it back to log its size. Every list is changed
 * in place on the fragment, so the fragment and this updater share that state and the fragment
 * must create the list before the first tick.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.prefs.DataStore;

import com.example.dynamicisland.fragment.ControlCenterFragment;
import com.example.dynamicisland.fragment.HideOnSelectedAppsFragment;
import com.example.dynamicisland.fragment.PillFeatureFragment;
import com.example.dynamicisland.fragment.SelectsAppsFragment;
import com.example.dynamicisland.fragment.SelectsContactsFragment;
import com.example.dynamicisland.model.IslandControlCenterModel;
import com.example.dynamicisland.model.IslandPillFeatureModel;
import com.example.dynamicisland.model.IslandSelectAppModel;
import com.example.dynamicisland.model.IslandSelectContactModel;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * super(3) gives the lambda an arity of three, matching the position, row and checked arguments of
 * a.
 */
public final class PreferenceUpdater extends Lambda<Object> implements o3.q_2 {
    public final int kind; // 0: ControlCenter, 1: HideApps, 2: PillFeature, 3: SelectApps, otherwise Contacts
    public final Object fragment; // a Fragment, or an activity of the ui package that is a RowList

    /** An activity screen showing one of these lists: the ticked rows it keeps, and how it saves them. */
    public interface RowList {
        /**
         * Called for each read and each change in a, which edits the returned list in place; it
         * must return the host's own mutable list rather than a copy, or saveRows will not see the
         * change.
         */
        ArrayList keptRows();

        /**
         * Called once after every tick change, even when the list did not change.
         */
        void saveRows();
    }

    public PreferenceUpdater(int kind, Object fragment) {
        super(3);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns Unit on every path that does not throw. The row's type must match what kind selects,
     * or what the RowList host keeps, or the cast throws ClassCastException.
     */
    public final Unit a(Integer position, Object row, Boolean checked) {
        // The position is only unboxed and never used, yet a null position still throws
        // NullPointerException here, as does a null checked flag on the next line.
        position.intValue();
        boolean isChecked = checked.booleanValue();

        // The activity screens apply the same rule to their own list: the row's model is kept
        // while ticked (its state is set to isChecked before this call), then the list is saved.
        if (this.fragment instanceof RowList) {
            RowList host = (RowList) this.fragment;
            // Unticking removes the row, and remove does nothing when the row is absent; ticking
            // adds the row only when it is absent, so a double tick keeps one copy. Example: kept
            // [A]; tick B gives [A, B]; tick B again stays [A, B]; untick A gives [B].
            if (!isChecked) {
                host.keptRows().remove(row);
            } else if (!host.keptRows().contains(row)) {
                host.keptRows().add(row);
            }
            host.saveRows();
            return Unit.INSTANCE;
        }

        // For fragment hosts the row's own state and the checked flag must agree for the list to
        // change. With both true, an absent row is added; with both false, a present row is
        // removed; any other pairing leaves the list as it was.
        switch (this.kind) {
            case 0: {
                IslandControlCenterModel model = (IslandControlCenterModel) row;
                ControlCenterFragment fragment = (ControlCenterFragment) this.fragment;

                // 1: Check current feature with current list
                ArrayList<IslandControlCenterModel> list = fragment.controlFeaturePreferenceList;
                // The list field is re-read and re-checked before each use; if it is unset,
                // UninitializedPropertyAccessException naming it is thrown before any change or
                // save.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mControlFeaturePreferenceList");
                    throw null;
                }
                // contains and remove go by the model's equals, so two distinct model objects that
                // compare equal count as the same entry.
                if (list.contains(model)) {
                    // 2: current feature exist in shared preference
                    Log.d(fragment.tag, "current feature exist in shared preference");

                    // If it exists and it is false
                    if (!model.getState() && !isChecked) {
                        // 3: It means current feature has now false status
                        Log.d(fragment.tag, "current feature has now false status");

                        // 4: remove it from list
                        ArrayList<IslandControlCenterModel> list2 = fragment.controlFeaturePreferenceList;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mControlFeaturePreferenceList");
                            throw null;
                        }
                        list2.remove(model);

                    } else {
                        Log.d(fragment.tag, "current feature has now true status");
                    }
                } else {
                    // 2: current feature does not exist in shared preference
                    Log.d(fragment.tag, "current feature does not exist in shared preference");

                    // Example: the list is [X, Y] without Z, Z's state is true and checked is
                    // true; Z is added, the logged size goes from 2 to 3, and the three-entry list
                    // is saved.
                    if (model.getState() && isChecked) {
                        // 3: It means current feature has now true status
                        Log.d(fragment.tag, "current feature has now true status");

                        // 4: add it to the list
                        ArrayList<IslandControlCenterModel> list3 = fragment.controlFeaturePreferenceList;
                        if (list3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mControlFeaturePreferenceList");
                            throw null;
                        }
                        list3.add(model);
                    } else {
                        Log.d(fragment.tag, "current feature has now false status");
                    }
                }

                Log.d(fragment.tag, "new list from shared preference");
                ArrayList<IslandControlCenterModel> list4 = fragment.controlFeaturePreferenceList;
                if (list4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mControlFeaturePreferenceList");
                    throw null;
                }
                // Only the size is logged, not the entries themselves.
                Log.d(fragment.tag, String.valueOf(list4.size()));

                // 5: store filter list in shared preference
                DataStore dataStore = fragment.prefDataStore;
                if (dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
                    throw null;
                }
                ArrayList<IslandControlCenterModel> list5 = fragment.controlFeaturePreferenceList;
                if (list5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mControlFeaturePreferenceList");
                    throw null;
                }
                // The whole list is saved on every call, even when no entry was added or removed.
                dataStore.saveControlFeatures(list5);

                break;
            }

            case 1: {
                IslandSelectAppModel model3 = (IslandSelectAppModel) row;
                // Both app kinds share updateSelection, which checks kind again to pick the
                // fragment and the storage key.
                updateSelection(model3, isChecked);
                break;
            }
            case 2: {
                IslandPillFeatureModel model2 = (IslandPillFeatureModel) row;
                PillFeatureFragment fragment2 = (PillFeatureFragment) this.fragment;

                // Same add and remove rule as kind 0, applied to the pill feature list.
                ArrayList<IslandPillFeatureModel> list = fragment2.mPillFeaturePreferenceList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPillFeaturePreferenceList");
                    throw null;
                }
                if (list.contains(model2)) {
                    Log.d(fragment2.tag, "current feature exist in shared preference");

                    if (!model2.getState() && !isChecked) {
                        Log.d(fragment2.tag, "current feature has now false status");
                        ArrayList<IslandPillFeatureModel> list2 = fragment2.mPillFeaturePreferenceList;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPillFeaturePreferenceList");
                            throw null;
                        }
                        list2.remove(model2);
                    } else {
                        Log.d(fragment2.tag, "current feature has now true status");
                    }
                } else {
                    Log.d(fragment2.tag, "current feature does not exist in shared preference");
                    if (model2.getState() && isChecked) {
                        Log.d(fragment2.tag, "current feature has now true status");
                        ArrayList<IslandPillFeatureModel> list3 = fragment2.mPillFeaturePreferenceList;
                        if (list3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPillFeaturePreferenceList");
                            throw null;
                        }
                        list3.add(model2);
                    } else {
                        Log.d(fragment2.tag, "current feature has now false status");
                    }
                }

                Log.d(fragment2.tag, "new list from shared preference");
                ArrayList<IslandPillFeatureModel> list4 = fragment2.mPillFeaturePreferenceList;
                if (list4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPillFeaturePreferenceList");
                    throw null;
                }
                Log.d(fragment2.tag, String.valueOf(list4.size()));

                DataStore dataStore = fragment2.prefDataStore;
                if (dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
                    throw null;
                }
                ArrayList<IslandPillFeatureModel> list5 = fragment2.mPillFeaturePreferenceList;
                if (list5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPillFeaturePreferenceList");
                    throw null;
                }
                // Unlike the other kinds, this one writes directly: the list becomes JSON through
                // Gson and is stored under pill_features in the store's SharedPreferences.
                String json = new Gson().toJson(list5);

                SharedPreferences.Editor edit = dataStore.prefs.edit();
                edit.putString("pill_features", json);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, without reporting a failure to this code.
                edit.apply();

                break;
            }
            case 3: {
                IslandSelectAppModel model4 = (IslandSelectAppModel) row;
                // Same path as kind 1; inside updateSelection, every kind other than 1, including
                // 3, selects the selected-apps fragment.
                updateSelection(model4, isChecked);
                break;
            }
            default: {
                // A host for any kind other than 0 to 3 is cast to SelectsContactsFragment, so a
                // different fragment throws ClassCastException here.
                IslandSelectContactModel model5 = (IslandSelectContactModel) row;
                SelectsContactsFragment fragment3 = (SelectsContactsFragment) this.fragment;

                ArrayList<IslandSelectContactModel> list = fragment3.contactPreferenceList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContactPreferenceList");
                    throw null;
                }
                // Same add and remove rule as kind 0, applied to contacts.
                if (list.contains(model5)) {
                    Log.d(fragment3.tag, "current contact exist in shared preference");

                    if (!model5.getState() && !isChecked) {
                        Log.d(fragment3.tag, "current contact has now false status");
                        ArrayList<IslandSelectContactModel> list2 = fragment3.contactPreferenceList;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContactPreferenceList");
                            throw null;
                        }
                        list2.remove(model5);
                    } else {
                        Log.d(fragment3.tag, "current contact has now true status");
                    }
                } else {
                    Log.d(fragment3.tag, "current contact does not exist in shared preference");
                    if (model5.getState() && isChecked) {
                        Log.d(fragment3.tag, "current contact has now true status");
                        ArrayList<IslandSelectContactModel> list3 = fragment3.contactPreferenceList;
                        if (list3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContactPreferenceList");
                            throw null;
                        }
                        list3.add(model5);
                    } else {
                        Log.d(fragment3.tag, "current contact has now false status");
                    }
                }

                Log.d(fragment3.tag, "new list from shared preference");
                ArrayList<IslandSelectContactModel> list4 = fragment3.contactPreferenceList;
                if (list4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContactPreferenceList");
                    throw null;
                }
                Log.d(fragment3.tag, String.valueOf(list4.size()));

                DataStore dataStore = fragment3.prefDataStore;
                if (dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
                    throw null;
                }
                ArrayList<IslandSelectContactModel> list5 = fragment3.contactPreferenceList;
                if (list5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContactPreferenceList");
                    throw null;
                }
                // Saved through saveContacts after every call, whether or not the list changed.
                dataStore.saveContacts(list5);

                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * From a, only kinds 1 and 3 call this; kind 1 selects the hidden-apps fragment and any other
     * value selects the selected-apps one.
     */
    public final void updateSelection(IslandSelectAppModel model, boolean isChecked) {
        switch (this.kind) {
            case 1: { // HideApps
                HideOnSelectedAppsFragment fragment = (HideOnSelectedAppsFragment) this.fragment;
                ArrayList<IslandSelectAppModel> list = fragment.hiddenApps;
                // Unlike the other lists, an unset hiddenApps list makes checkNotNull throw
                // NullPointerException rather than the uninitialized-property exception.
                Intrinsics.checkNotNull(list);

                // Same rule as in a: the app is added only when absent with state and check both
                // true, and removed only when present with both false.
                if (list.contains(model)) {
                    Log.d(fragment.tag, "current app exist in shared preference");
                    if (!model.getState() && !isChecked) {
                        Log.d(fragment.tag, "current app has now false status");
                        ArrayList<IslandSelectAppModel> list2 = fragment.hiddenApps;
                        Intrinsics.checkNotNull(list2);
                        list2.remove(model);
                    } else {
                        Log.d(fragment.tag, "current app has now true status");
                    }
                } else {
                    Log.d(fragment.tag, "current app does not exist in shared preference");
                    if (model.getState() && isChecked) {
                        Log.d(fragment.tag, "current app has now true status");
                        ArrayList<IslandSelectAppModel> list3 = fragment.hiddenApps;
                        Intrinsics.checkNotNull(list3);
                        list3.add(model);
                    } else {
                        Log.d(fragment.tag, "current app has now false status");
                    }
                }

                Log.d(fragment.tag, "new list from shared preference");
                ArrayList<IslandSelectAppModel> list4 = fragment.hiddenApps;
                Intrinsics.checkNotNull(list4);
                Log.d(fragment.tag, String.valueOf(list4.size()));

                DataStore dataStore = fragment.prefDataStore;
                if (dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
                    throw null;
                }
                ArrayList<IslandSelectAppModel> list5 = fragment.hiddenApps;
                Intrinsics.checkNotNull(list5);
                // Hidden apps and selected apps live under separate keys, hidden_apps and
                // selected_apps, in the same store.
                dataStore.saveApps("hidden_apps", list5);
                break;
            }
            default: { // SelectApps
                SelectsAppsFragment fragment = (SelectsAppsFragment) this.fragment;
                ArrayList<IslandSelectAppModel> list = fragment.selectedApps;
                Intrinsics.checkNotNull(list);

                if (list.contains(model)) {
                    Log.d(fragment.tag, "current app exist in shared preference");

                    if (!model.getState() && !isChecked) {
                        Log.d(fragment.tag, "current app has now false status");
                        ArrayList<IslandSelectAppModel> list2 = fragment.selectedApps;
                        Intrinsics.checkNotNull(list2);
                        list2.remove(model);
                    } else {
                        Log.d(fragment.tag, "current app has now true status");
                    }
                } else {
                    Log.d(fragment.tag, "current app does not exist in shared preference");
                    if (model.getState() && isChecked) {
                        Log.d(fragment.tag, "current app has now true status");
                        ArrayList<IslandSelectAppModel> list3 = fragment.selectedApps;
                        Intrinsics.checkNotNull(list3);
                        list3.add(model);
                    } else {
                        Log.d(fragment.tag, "current app has now false status");
                    }
                }

                Log.d(fragment.tag, "new list from shared preference");
                ArrayList<IslandSelectAppModel> list4 = fragment.selectedApps;
                Intrinsics.checkNotNull(list4);
                Log.d(fragment.tag, String.valueOf(list4.size()));

                DataStore dataStore = fragment.prefDataStore;
                if (dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
                    throw null;
                }
                ArrayList<IslandSelectAppModel> list5 = fragment.selectedApps;
                Intrinsics.checkNotNull(list5);
                dataStore.saveApps("selected_apps", list5);

                // After saving, the list is read back from the store and only its size is logged.
                // Any exception during that read, including the one for an unset store, is caught
                // and logged, so it never reaches the caller.
                try {
                    DataStore dataStore2 = ((SelectsAppsFragment) this.fragment).prefDataStore;
                    if (dataStore2 != null) {
                        ArrayList list6 = dataStore2.getApps("selected_apps");
                        Log.e("M_B_List", "List get ->" + list6.size());
                        // This returns from updateSelection itself, since no code follows the
                        // switch.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
                    throw null;
                } catch (Exception e) {
                    Log.e("M_B_List", "Error on get" + e);
                    return;
                }
            }
        }
    }
}

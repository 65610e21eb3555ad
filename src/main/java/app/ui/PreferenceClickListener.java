/*
 * Handles clicks on the preference screen, by mode. Modes 0 and 1 navigate: 0 opens the
 * hide-on-selected-apps screen and 1 pops back. Every other mode flips one boolean in the
 * PreferenceModel read from the fragment's preferenceLiveData. Each of those modes follows the
 * same sequence: read the model, invert its flag, read the model again, set the new flag on that
 * second result, save it with setPreference and set the matching switch. The fragment supplies all
 * shared state, which is the model source, the store and the binding.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.a0_2;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.PreferenceBinding;
import app.prefs.DataStore;
import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.PreferenceFragment;
import com.example.dynamicisland.model.PreferenceModel;
import kotlin.jvm.internal.Intrinsics;

public final class
PreferenceClickListener implements View.OnClickListener {

    /**
     * Supplies preferenceLiveData, prefDataStore, binding and the nav controller; nothing is held
     * here besides the fragment and mode.
     */
    public final PreferenceFragment fragment;

    /**
     * 0 opens the hide-on-selected-apps screen and 1 pops back. 2 to 6 flip, in order,
     * hideInForeground, showOnLockScreen, hideOnLandscape, dndMode and showActions. Any other
     * value, negatives included, flips showBatteryPercentage.
     */
    public final int mode;
    public PreferenceClickListener(final PreferenceFragment fragment, final int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {

        final PreferenceModel preferenceModel;

        switch (mode) {

            case 0:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  // Navigates by the action from the preference fragment to the
                  // hide-on-selected-apps fragment.
                  NavHostFragment.findNavController(fragment).navigate(
                          R.id.action_preferenceFragment_to_hideOnSelectedAppsFragment, null);
                break;

            case 1:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  // Returns to the previous destination on the fragment's back stack.
                  NavHostFragment.findNavController(fragment).popBackStack();
                break;

            case 2:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 hideInForegroundLiveData = fragment.preferenceLiveData;
                  // d() is called twice in each toggle: first to read the old flag, then for the
                  // model that gets changed and saved.
                  preferenceModel = (PreferenceModel)hideInForegroundLiveData.d();

                  // A null model throws here, before anything is changed or saved.
                  Intrinsics.checkNotNull(preferenceModel);
                  // The new value comes from the stored model, not from the switch: stored true
                  // gives false, which is then saved and shown.
                  boolean hideInForeground = !preferenceModel.getHideInForeground();
                  DataStore dataStore = fragment.prefDataStore;
                  // A missing store throws after the new value is computed but before the model is
                  // changed.
                  if (dataStore == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }
                  Object currentValue = hideInForegroundLiveData.d();
                  Intrinsics.checkNotNull(currentValue);
                  PreferenceModel updatedModel = (PreferenceModel) currentValue;
                  // The setter changes the model from the second read, and setPreference persists
                  // that model.
                  updatedModel.setHideInForeground(hideInForeground);
                  dataStore.setPreference(updatedModel);
                  PreferenceBinding binding3 = fragment.binding;
                  if (binding3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // The switch is set last, so it shows the saved value rather than whatever the
                  // click did to it.
                  binding3.hideInForegroundSwitch.setChecked(hideInForeground);
                break;

            case 3:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 lockScreenLiveData = fragment.preferenceLiveData;
                  Object lockScreenCurrent = lockScreenLiveData.d();
                  Intrinsics.checkNotNull(lockScreenCurrent);
                  PreferenceModel lockScreenModel = (PreferenceModel) lockScreenCurrent;
                  // Same read, invert, save and show sequence as mode 2, applied to
                  // showOnLockScreen.
                  boolean showOnLockScreen = !lockScreenModel.getShowOnLockScreen();

                  DataStore lockScreenStore = fragment.prefDataStore;
                  if (lockScreenStore == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }

                  Object lockScreenValue = lockScreenLiveData.d();
                  Intrinsics.checkNotNull(lockScreenValue);
                  PreferenceModel lockScreenUpdated = (PreferenceModel) lockScreenValue;
                  lockScreenUpdated.setShowOnLockScreen(showOnLockScreen);
                  // Because the model is saved before the binding is checked, a missing binding
                  // throws after the new value is already stored.
                  lockScreenStore.setPreference(lockScreenUpdated);

                  PreferenceBinding binding8 = fragment.binding;
                  if (binding8 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // The lock-screen switch is brought in line with the value just saved.
                  binding8.showOnLockScreenSwitch.setChecked(showOnLockScreen);
                break;

            case 4:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 landscapeLiveData = fragment.preferenceLiveData;
                  Object landscapeCurrent = landscapeLiveData.d();
                  Intrinsics.checkNotNull(landscapeCurrent);
                  PreferenceModel landscapeModel = (PreferenceModel) landscapeCurrent;

                  // Flips hideOnLandscape: stored false becomes true, and true is what gets saved
                  // and shown.
                  boolean hideOnLandscape = !landscapeModel.getHideOnLandscape();
                  DataStore landscapeStore = fragment.prefDataStore;
                  if (landscapeStore == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }

                  Object landscapeValue = landscapeLiveData.d();
                  Intrinsics.checkNotNull(landscapeValue);
                  PreferenceModel landscapeUpdated = (PreferenceModel) landscapeValue;
                  landscapeUpdated.setHideOnLandscape(hideOnLandscape);
                  // The whole model is saved, not just the changed flag, so every field of the
                  // second read is written back.
                  landscapeStore.setPreference(landscapeUpdated);

                  PreferenceBinding binding9 = fragment.binding;
                  if (binding9 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // The landscape switch shows the saved value.
                  binding9.hideOnLandscapeSwitch.setChecked(hideOnLandscape);
                break;

            case 5:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 dndLiveData = fragment.preferenceLiveData;
                  Object dndCurrent = dndLiveData.d();
                  Intrinsics.checkNotNull(dndCurrent);
                  PreferenceModel dndModel = (PreferenceModel) dndCurrent;
                  // Flips dndMode with the same two reads of the model.
                  boolean isDndMode = !dndModel.getDndMode();


                  DataStore dndStore = fragment.prefDataStore;
                  if (dndStore == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }


                  Object dndValue = dndLiveData.d();
                  Intrinsics.checkNotNull(dndValue);
                  PreferenceModel dndUpdated = (PreferenceModel) dndValue;
                  dndUpdated.setDndMode(isDndMode);
                  // The model with the inverted dndMode is persisted before the switch is updated.
                  dndStore.setPreference(dndUpdated);

                  PreferenceBinding binding10 = fragment.binding;
                  if (binding10 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // The DND switch is set to the saved value.
                  binding10.dndModeSwitch.setChecked(isDndMode);
                break;

            case 6:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 actionsLiveData = fragment.preferenceLiveData;
                  Object actionsCurrent = actionsLiveData.d();
                  Intrinsics.checkNotNull(actionsCurrent);
                  PreferenceModel actionsModel = (PreferenceModel) actionsCurrent;
                  // Flips showActions from the stored model.
                  boolean showActions = !actionsModel.getShowActions();


                  DataStore actionsStore = fragment.prefDataStore;
                  if (actionsStore == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }


                  Object actionsValue = actionsLiveData.d();
                  Intrinsics.checkNotNull(actionsValue);
                  PreferenceModel actionsUpdated = (PreferenceModel) actionsValue;
                  actionsUpdated.setShowActions(showActions);
                  // The showActions change is persisted through the same setPreference call as the
                  // other toggles.
                  actionsStore.setPreference(actionsUpdated);

                  PreferenceBinding binding11 = fragment.binding;
                  if (binding11 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // The actions switch shows the saved value.
                  binding11.showActionsSwitch.setChecked(showActions);
                break;

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a0_2 batteryLiveData = fragment.preferenceLiveData;
                Object batteryCurrent = batteryLiveData.d();
                Intrinsics.checkNotNull(batteryCurrent);
                PreferenceModel batteryModel = (PreferenceModel) batteryCurrent;
                // Reached by any mode outside 0 to 6 and flips showBatteryPercentage.
                boolean showBatteryPercentage = !batteryModel.getShowBatteryPercentage();

                DataStore batteryStore = fragment.prefDataStore;
                if (batteryStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                    throw null;
                }

                Object batteryValue = batteryLiveData.d();
                Intrinsics.checkNotNull(batteryValue);
                PreferenceModel batteryUpdated = (PreferenceModel) batteryValue;
                batteryUpdated.setShowBatteryPercentage(showBatteryPercentage);
                // The model with the inverted battery flag is persisted.
                batteryStore.setPreference(batteryUpdated);
                PreferenceBinding binding12 = fragment.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The battery switch is set last, matching what was stored.
                binding12.showBatteryPercentageSwitch.setChecked(showBatteryPercentage);
                break;
        }

    }
}

package app.ui;

import android.view.View;

import androidx.lifecycle.a0_2;

import app.binding.PreferenceBinding;
import app.prefs.DataStore;
import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.PreferenceFragment;
import com.example.dynamicisland.model.PreferenceModel;
import h3.s_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 passes the hide-on-selected-apps action id, and mode 1 calls k(). Modes 2 to 6 and the
 * default each invert one flag: 2 hideInForeground, 3 showOnLockScreen, 4 hideOnLandscape, 5
 * dndMode, 6 showActions, and any other value showBatteryPercentage.
 */
public final class
PreferenceClickListener implements View.OnClickListener {

    public final PreferenceFragment fragment;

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
                  s_2.Z(fragment).i(
                          R.id.action_preferenceFragment_to_hideOnSelectedAppsFragment, null);
                break;

            case 1:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  s_2.Z(fragment).k();
                break;

            case 2:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 preferenceData = fragment.preferenceLiveData;
                  // d() must hold a PreferenceModel here, or the cast fails.
                  preferenceModel = (PreferenceModel)preferenceData.d();

                  Intrinsics.checkNotNull(preferenceModel);
                  // The new value is computed before the store check. A missing store therefore
                  // throws before the model is changed or saved.
                  boolean isHideInForeground = !preferenceModel.getHideInForeground();
                  DataStore dataStore = fragment.prefDataStore;
                  if (dataStore == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }
                  // d() is read a second time. The setter is applied to the object it returns, and
                  // that same object is passed to setPreference.
                  Object currentValue = preferenceData.d();
                  Intrinsics.checkNotNull(currentValue);
                  PreferenceModel updatedModel = (PreferenceModel) currentValue;
                  updatedModel.setHideInForeground(isHideInForeground);
                  dataStore.setPreference(updatedModel);
                  PreferenceBinding binding3 = fragment.binding;
                  if (binding3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // The switch is set last, to the computed value. setChecked runs any check
                  // listener on it when the state changes, so such a listener must not invert the
                  // flag again.
                  binding3.hideInForegroundSwitch.setChecked(isHideInForeground);
                break;

            // Same sequence as mode 2, for showOnLockScreen.
            case 3:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 lockScreenLiveData = fragment.preferenceLiveData;
                  Object liveDataVal = lockScreenLiveData.d();
                  Intrinsics.checkNotNull(liveDataVal);
                  PreferenceModel preferenceModel_1 = (PreferenceModel) liveDataVal;
                  boolean valueDnd = !preferenceModel_1.getShowOnLockScreen();

                  DataStore preferenceModelData = fragment.prefDataStore;
                  if (preferenceModelData == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }

                  Object liveData = lockScreenLiveData.d();
                  Intrinsics.checkNotNull(liveData);
                  PreferenceModel dataStore4 = (PreferenceModel) liveData;
                  dataStore4.setShowOnLockScreen(valueDnd);
                  preferenceModelData.setPreference(dataStore4);

                  PreferenceBinding binding8 = fragment.binding;
                  if (binding8 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  binding8.showOnLockScreenSwitch.setChecked(valueDnd);
                break;

            // Same sequence as mode 2, for hideOnLandscape.
            case 4:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 dataStore5 = fragment.preferenceLiveData;
                  Object liveDataVal1 = dataStore5.d();
                  Intrinsics.checkNotNull(liveDataVal1);
                  PreferenceModel preferenceModelVal = (PreferenceModel) liveDataVal1;

                  boolean isHideOnLandscapeMode = !preferenceModelVal.getHideOnLandscape();
                  DataStore preferenceModelDataStore = fragment.prefDataStore;
                  if (preferenceModelDataStore == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }

                  Object liveData1 = dataStore5.d();
                  Intrinsics.checkNotNull(liveData1);
                  PreferenceModel dataStore6 = (PreferenceModel) liveData1;
                  dataStore6.setHideOnLandscape(isHideOnLandscapeMode);
                  preferenceModelDataStore.setPreference(dataStore6);

                  PreferenceBinding binding9 = fragment.binding;
                  if (binding9 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  binding9.hideOnLandscapeSwitch.setChecked(isHideOnLandscapeMode);
                break;

            // Same sequence as mode 2, for dndMode.
            case 5:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 dndLiveData = fragment.preferenceLiveData;
                  Object liveDataVal2 = dndLiveData.d();
                  Intrinsics.checkNotNull(liveDataVal2);
                  PreferenceModel preferenceModel_3 = (PreferenceModel) liveDataVal2;
                  boolean isDndMode = !preferenceModel_3.getDndMode();


                  DataStore dataStore7 = fragment.prefDataStore;
                  if (dataStore7 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }


                  Object liveDataVal3 = dndLiveData.d();
                  Intrinsics.checkNotNull(liveDataVal3);
                  PreferenceModel preferenceModelDndVal5 = (PreferenceModel) liveDataVal3;
                  preferenceModelDndVal5.setDndMode(isDndMode);
                  dataStore7.setPreference(preferenceModelDndVal5);

                  PreferenceBinding binding10 = fragment.binding;
                  if (binding10 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  binding10.dndModeSwitch.setChecked(isDndMode);
                break;

            // Same sequence as mode 2, for showActions.
            case 6:
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  a0_2 dataStore8 = fragment.preferenceLiveData;
                  Object liveDataObject = dataStore8.d();
                  Intrinsics.checkNotNull(liveDataObject);
                  PreferenceModel liveDataModel = (PreferenceModel) liveDataObject;
                  boolean isShowActionsMode = !liveDataModel.getShowActions();


                  DataStore preferenceModelDataStore_1 = fragment.prefDataStore;
                  if (preferenceModelDataStore_1 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                      throw null;
                  }


                  Object liveData_1 = dataStore8.d();
                  Intrinsics.checkNotNull(liveData_1);
                  PreferenceModel preferenceModelActionVal = (PreferenceModel) liveData_1;
                  preferenceModelActionVal.setShowActions(isShowActionsMode);
                  preferenceModelDataStore_1.setPreference(preferenceModelActionVal);

                  PreferenceBinding binding11 = fragment.binding;
                  if (binding11 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  binding11.showActionsSwitch.setChecked(isShowActionsMode);
                break;

            // Every mode not listed above lands here and inverts showBatteryPercentage.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                a0_2 batteryLiveData = fragment.preferenceLiveData;
                Object fragmentLiveData = batteryLiveData.d();
                Intrinsics.checkNotNull(fragmentLiveData);
                PreferenceModel liveDataObj = (PreferenceModel) fragmentLiveData;
                boolean isShowActionMode = !liveDataObj.getShowBatteryPercentage();

                DataStore dataStoreVal2 = fragment.prefDataStore;
                if (dataStoreVal2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                    throw null;
                }

                Object liveData_2 = batteryLiveData.d();
                Intrinsics.checkNotNull(liveData_2);
                PreferenceModel dataStoreVal3 = (PreferenceModel) liveData_2;
                dataStoreVal3.setShowBatteryPercentage(isShowActionMode);
                dataStoreVal2.setPreference(dataStoreVal3);
                PreferenceBinding binding12 = fragment.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.showBatteryPercentageSwitch.setChecked(isShowActionMode);
                break;
        }

    }
}

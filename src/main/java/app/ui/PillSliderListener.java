/*
 * Saves and previews one pill geometry value from a Material slider, chosen by kind: 0 corner, 1
 * horizontal position, 2 vertical position, 3 width, anything else height. onValueChange forwards
 * every event to apply, which acts only when fromUser is true. Values set in code, such as the
 * appearance observer filling the sliders, are therefore neither saved nor sent to the preview.
 * Each acting branch writes the value into the model held by the live data, saves that model
 * through the DataStore, and updates the preview window if one exists. The width branch also calls
 * updatePillRange on the fragment, even when there is no preview.
 */
package app.ui;

import app.island.PillBackground;
import app.island.PillPreviewWindow;
import app.prefs.DataStore;
import com.example.dynamicisland.fragment.AppearanceAdjustmentFragment;
import com.example.dynamicisland.model.AppearanceAdjustmentModel;
import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

public final class PillSliderListener implements Slider.OnChangeListener {

    /**
     * Supplies the model live data, the DataStore and the preview window, plus updatePillRange for
     * width.
     */
    public final AppearanceAdjustmentFragment fragment;

    /**
     * 0 corner, 1 horizontal position, 2 vertical position, 3 width, any other value height.
     */
    public final int kind;

    public PillSliderListener(AppearanceAdjustmentFragment fragment, int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {

        // Every case makes the same call. The property is chosen by the switch inside apply, so a
        // new kind needs a branch there only.
        switch (this.kind) {

            case 0:
                apply(slider, value, fromUser);
                return;
            case 1:
                apply(slider, value, fromUser);
                return;
            case 2:
                apply(slider, value, fromUser);
                return;
            case 3:
                apply(slider, value, fromUser);
                return;
            default:
                apply(slider, value, fromUser);
        }
    }

    /**
     * Does the work for onValueChange; the same kind switch picks which model field to set and
     * which preview call to make.
     */
    public final void apply(Slider slider, float value, boolean fromUser) {

        AppearanceAdjustmentFragment fragment = this.fragment;
        switch (this.kind) {

            case 0:
                // A null slider throws here even when fromUser is false, because this check runs
                // before the flag is tested.
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Changes made in code, such as the appearance observer calling setValue, arrive
                // with fromUser false and return here. Filling the sliders therefore never writes
                // the model back to the store.
                if (fromUser) {

                    DataStore cornerStore = fragment.modelRepository;
                    if (cornerStore == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                        throw null;
                    }
                    Object cornerCurrent = fragment.modelLiveData.d();
                    // Throws when the live data holds no model. Otherwise the slider edits the
                    // held object directly before saving it.
                    Intrinsics.checkNotNull(cornerCurrent);
                    AppearanceAdjustmentModel cornerModel = (AppearanceAdjustmentModel) cornerCurrent;
                    cornerModel.setPillCorner(value);
                    cornerStore.setAppearanceAdjustment(cornerModel);
                    PillPreviewWindow cornerController = fragment.pillController;
                    if (cornerController != null) {

                        PillBackground pillBackground = cornerController.pillBackground;
                        if (pillBackground != null) {

                            // The raw slider value is passed on with no scaling, the same number
                            // that was just saved.
                            pillBackground.setCorner(value);
                            return;
                        } else {

                            Intrinsics.throwUninitializedPropertyAccessException("pillBackground");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(slider, "slider");
                if (fromUser) {

                    DataStore horizontalStore = fragment.modelRepository;
                    if (horizontalStore == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                        throw null;
                    }
                    Object horizontalCurrent = fragment.modelLiveData.d();
                    Intrinsics.checkNotNull(horizontalCurrent);
                    AppearanceAdjustmentModel horizontalModel = (AppearanceAdjustmentModel) horizontalCurrent;
                    horizontalModel.setPillHorizontalPos(value);
                    horizontalStore.setAppearanceAdjustment(horizontalModel);
                    PillPreviewWindow horizontalController = fragment.pillController;
                    if (horizontalController != null) {

                        // The saved horizontal value is passed to setChildLeftMargin as is.
                        horizontalController.setChildLeftMargin(value);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(slider, "slider");
                if (fromUser) {

                    DataStore verticalStore = fragment.modelRepository;
                    if (verticalStore == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                        throw null;
                    }
                    Object verticalCurrent = fragment.modelLiveData.d();
                    Intrinsics.checkNotNull(verticalCurrent);
                    AppearanceAdjustmentModel verticalModel = (AppearanceAdjustmentModel) verticalCurrent;
                    verticalModel.setPillVerticalPos(value);
                    verticalStore.setAppearanceAdjustment(verticalModel);
                    PillPreviewWindow verticalController = fragment.pillController;
                    if (verticalController != null) {

                        // The saved vertical value is passed to setChildTopMargin as is.
                        verticalController.setChildTopMargin(value);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(slider, "slider");
                if (fromUser) {

                    DataStore widthStore = fragment.modelRepository;
                    if (widthStore == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                        throw null;
                    }
                    Object widthCurrent = fragment.modelLiveData.d();
                    Intrinsics.checkNotNull(widthCurrent);
                    AppearanceAdjustmentModel widthModel = (AppearanceAdjustmentModel) widthCurrent;
                    widthModel.setPillWidth(value);
                    widthStore.setAppearanceAdjustment(widthModel);
                    PillPreviewWindow widthController = fragment.pillController;
                    if (widthController != null) {

                        widthController.setChildWidth(value);
                    }
                    // Runs after the save whether or not a preview exists, and gets the new width;
                    // for example 432.0 for the default on a 1080-wide screen.
                    fragment.updatePillRange(value);
                    return;
                }
                return;
            // Kinds outside 0 to 3 edit the height. Unlike width, no range update follows.
            default:
                Intrinsics.checkNotNullParameter(slider, "slider");
                if (fromUser) {

                    DataStore heightStore = fragment.modelRepository;
                    if (heightStore == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                        throw null;
                    }
                    Object heightCurrent = fragment.modelLiveData.d();
                    Intrinsics.checkNotNull(heightCurrent);
                    AppearanceAdjustmentModel heightModel = (AppearanceAdjustmentModel) heightCurrent;
                    heightModel.setPillHeight(value);
                    heightStore.setAppearanceAdjustment(heightModel);
                    PillPreviewWindow heightController = fragment.pillController;
                    if (heightController != null) {

                        heightController.setChildHeight(value);
                    }
                }
        }
    }
}

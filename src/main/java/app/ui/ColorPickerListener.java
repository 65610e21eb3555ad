/*
 * Applies a picked color to one property of the appearance being edited, chosen by kind: 0 glow, 1
 * pill background, 2 title, anything else content. Each branch takes the model object that
 * modelLiveData.d returns, sets the one color on it, and saves the whole model through the
 * fragment's DataStore. It then paints the matching color card. Only the glow and background
 * branches also refresh the pill preview; title and content change their card only. The setters
 * act on the returned object itself, not on a copy made here.
 */
package app.ui;

import app.binding.AppearanceBinding;
import app.island.PillBackground;
import app.island.PillPreviewWindow;
import app.prefs.DataStore;
import com.example.dynamicisland.fragment.AppearanceAdjustmentFragment;
import com.example.dynamicisland.model.AppearanceAdjustmentModel;
import kotlin.jvm.internal.Intrinsics;
import callback.ColorSelectionCallback;

import java.util.ArrayList;

public final class ColorPickerListener implements ColorSelectionCallback {

    /**
     * The appearance screen; each branch uses its store, model live data, color cards and preview.
     */
    public final AppearanceAdjustmentFragment fragment;

    /**
     * 0 glow, 1 background, 2 title, any other value content.
     */
    public final int kind;

    /**
     * Argument order is fragment then kind, the reverse of AppearanceObserver.
     */
    public ColorPickerListener(AppearanceAdjustmentFragment fragment, int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // callback.ColorSelectionCallback
    public final void onColorChanged(int color) {

        switch (this.kind) {

            case 0:
                AppearanceAdjustmentFragment glowFragment = this.fragment;
                DataStore glowStore = glowFragment.modelRepository;
                // With no DataStore the branch throws before the model or any view is touched.
                if (glowStore != null) {

                    Object glowCurrent = glowFragment.modelLiveData.d();
                    // Throws if the live data holds no model yet, so a color picked before any
                    // model is held fails here.
                    Intrinsics.checkNotNull(glowCurrent);
                    AppearanceAdjustmentModel glowModel = (AppearanceAdjustmentModel) glowCurrent;
                    glowModel.setPilGlowColor(color);
                    // The model is saved before the binding check, so the new color persists even
                    // when a null binding makes the branch throw right after.
                    glowStore.setAppearanceAdjustment(glowModel);
                    AppearanceBinding glowBinding = glowFragment.binding;
                    if (glowBinding != null) {

                        glowBinding.glowColorCard.setCardBackgroundColor(color);
                        PillPreviewWindow glowController = glowFragment.pillController;
                        if (glowController != null) {

                            // applyGlowColors receives a two-entry list, the same shape the
                            // appearance observer builds; here both entries are the picked color.
                            ArrayList<Integer> arrayList = new ArrayList<>();
                            arrayList.add(Integer.valueOf(color));
                            arrayList.add(Integer.valueOf(color));
                            glowController.applyGlowColors(arrayList);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                throw null;
            case 1:
                AppearanceAdjustmentFragment bgFragment = this.fragment;
                DataStore bgStore = bgFragment.modelRepository;
                if (bgStore == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                    throw null;
                }
                Object bgCurrent = bgFragment.modelLiveData.d();
                Intrinsics.checkNotNull(bgCurrent);
                AppearanceAdjustmentModel bgModel = (AppearanceAdjustmentModel) bgCurrent;
                bgModel.setPillBgColor(color);
                bgStore.setAppearanceAdjustment(bgModel);
                AppearanceBinding bgBinding = bgFragment.binding;
                if (bgBinding != null) {

                    bgBinding.pillBgCard.setCardBackgroundColor(color);
                    PillPreviewWindow bgController = bgFragment.pillController;
                    if (bgController != null) {

                        // A missing preview is skipped. A preview with no pillBackground throws,
                        // after the color is already saved and shown on its card.
                        PillBackground pillBackground = bgController.pillBackground;
                        if (pillBackground != null) {

                            pillBackground.setColor(color);
                            return;
                        } else {

                            Intrinsics.throwUninitializedPropertyAccessException("pillBackground");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                // The title color is saved and shown on its card only; the preview is not updated.
                AppearanceAdjustmentFragment titleFragment = this.fragment;
                DataStore titleStore = titleFragment.modelRepository;
                if (titleStore == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                    throw null;
                }
                Object titleCurrent = titleFragment.modelLiveData.d();
                Intrinsics.checkNotNull(titleCurrent);
                AppearanceAdjustmentModel titleModel = (AppearanceAdjustmentModel) titleCurrent;
                titleModel.setPillTitleColor(color);
                titleStore.setAppearanceAdjustment(titleModel);
                AppearanceBinding titleBinding = titleFragment.binding;
                if (titleBinding != null) {

                    titleBinding.titleCard.setCardBackgroundColor(color);
                    return;
                } else {

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Any kind other than 0, 1 or 2 lands here. Like the title branch, it updates only
                // the store and the content card.
                AppearanceAdjustmentFragment contentFragment = this.fragment;
                DataStore contentStore = contentFragment.modelRepository;
                if (contentStore == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                    throw null;
                }
                Object contentCurrent = contentFragment.modelLiveData.d();
                Intrinsics.checkNotNull(contentCurrent);
                AppearanceAdjustmentModel contentModel = (AppearanceAdjustmentModel) contentCurrent;
                contentModel.setPillContentColor(color);
                contentStore.setAppearanceAdjustment(contentModel);
                AppearanceBinding contentBinding = contentFragment.binding;
                if (contentBinding != null) {

                    contentBinding.contentCard.setCardBackgroundColor(color);
                    return;
                } else {

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}

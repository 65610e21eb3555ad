/*
 * Routes LiveData updates to one of three fragments, chosen by kind. Kind 0 mirrors an appearance
 * model into the appearance screen's controls and pill preview. Kind 1 and every other kind show a
 * connectivity toast on the home or smart menu screen. When kind 0 receives a null model, it
 * builds a default model and hands it to the fragment's live data before filling the controls. The
 * preview's glow and background colors are then read from that live data rather than from the
 * value passed in. The fragment must match the kind, or the casts in onChanged fail.
 */
package app.ui;

import android.graphics.Color;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.binding.AppearanceBinding;
import app.island.PillBackground;
import app.island.PillPreviewWindow;
import com.example.dynamicisland.fragment.AppearanceAdjustmentFragment;
import com.example.dynamicisland.fragment.HomeFragment;
import com.example.dynamicisland.fragment.SmartMenuFragment;
import com.example.dynamicisland.model.AppearanceAdjustmentModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AppearanceObserver implements Observer {

    /**
     * The screen this observer updates. onChanged casts it to the fragment type that matches kind,
     * so a mismatched pair fails with ClassCastException on the first update.
     */
    public final Fragment fragment;

    /**
     * Branch selector fixed at construction: 0 for the appearance model, 1 for the home screen,
     * and every other value for the smart menu screen.
     */
    public final int kind;

    /**
     * Takes kind before fragment, the reverse of the argument order used by ColorPickerListener
     * and PillSliderListener, so callers must not swap them.
     */
    public AppearanceObserver(int kind, Fragment fragment) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {

        switch (this.kind) {

            case 0:
                // Kind 0 expects an AppearanceAdjustmentFragment. The value must be an
                // AppearanceAdjustmentModel or null, because any other type fails the cast on the
                // next line.
                AppearanceAdjustmentFragment appearanceFragment = (AppearanceAdjustmentFragment) this.fragment;
                AppearanceAdjustmentModel model = (AppearanceAdjustmentModel) value;
                Intrinsics.checkNotNullParameter(appearanceFragment, "this$0");
                // Read once here and reused by both branches and by the preview step, so every
                // later read within this call goes through this same reference.
                androidx.lifecycle.a0_2 liveData = appearanceFragment.modelLiveData;
                // A non-null model is only copied into the controls; nothing is stored or saved in
                // this branch.
                if (model != null) {

                    // Every control write re-reads binding and throws if it is null, so this
                    // observer must only get updates while the fragment's views exist. Controls
                    // filled before a throw keep their new values.
                    AppearanceBinding glowBinding = appearanceFragment.binding;
                    if (glowBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    glowBinding.glowSwitch.setChecked(model.getPilGlow());
                    AppearanceBinding glowColorBinding = appearanceFragment.binding;
                    if (glowColorBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    glowColorBinding.glowColorCard.setCardBackgroundColor(model.getPilGlowColor());
                    AppearanceBinding bgBinding = appearanceFragment.binding;
                    if (bgBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bgBinding.pillBgCard.setCardBackgroundColor(model.getPillBgColor());
                    AppearanceBinding titleBinding = appearanceFragment.binding;
                    if (titleBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    titleBinding.titleCard.setCardBackgroundColor(model.getPillTitleColor());
                    AppearanceBinding contentBinding = appearanceFragment.binding;
                    if (contentBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    contentBinding.contentCard.setCardBackgroundColor(model.getPillContentColor());
                    AppearanceBinding widthBinding = appearanceFragment.binding;
                    if (widthBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Material Slider checks its value against its from/to range and step when it
                    // next validates. A model value outside a slider's configured range therefore
                    // raises an error at that point rather than on this call.
                    widthBinding.widthSlider.setValue(model.getPillWidth());
                    AppearanceBinding heightBinding = appearanceFragment.binding;
                    if (heightBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    heightBinding.heightSlider.setValue(model.getPillHeight());
                    AppearanceBinding cornerBinding = appearanceFragment.binding;
                    if (cornerBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cornerBinding.cornerSlider.setValue(model.getPillCorner());
                    AppearanceBinding horizontalBinding = appearanceFragment.binding;
                    if (horizontalBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    horizontalBinding.horizontalSlider.setValue(model.getPillHorizontalPos());
                    AppearanceBinding verticalBinding = appearanceFragment.binding;
                    if (verticalBinding != null) {

                        verticalBinding.verticalSlider.setValue(model.getPillVerticalPos());
                    } else {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {

                    // No model yet: store the default appearance and show it.
                    model = new AppearanceAdjustmentModel();
                    model.setPilGlow(false);
                    model.setPilGlowColor(Color.parseColor("#E95454"));
                    model.setPillBgColor(Color.BLACK);
                    model.setPillTitleColor(Color.parseColor("#FFFFFF"));
                    model.setPillContentColor(Color.LTGRAY);
                    // Size defaults scale with the fragment's screen fields. A 1080 by 2400 screen
                    // gives a width of 1080 × 0.4 = 432.0 and a height of 2400 × 0.04 = 96.0,
                    // which the width and height sliders must accept.
                    model.setPillWidth(appearanceFragment.screenWidth * 0.4F);
                    model.setPillHeight(appearanceFragment.screenHeight * 0.04F);
                    model.setPillCorner(40.0F);
                    model.setPillHorizontalPos(0.0F);
                    model.setPillVerticalPos(10.0F);
                    // The default model is handed to liveData.h before the controls are filled.
                    // The preview step below reads liveData.d, not this local variable, for its
                    // colors.
                    liveData.h(model);
                    // From here the code repeats the non-null branch, now reading the defaults,
                    // with the same throw on a null binding.
                    AppearanceBinding glowBinding = appearanceFragment.binding;
                    if (glowBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    glowBinding.glowSwitch.setChecked(model.getPilGlow());
                    AppearanceBinding glowColorBinding = appearanceFragment.binding;
                    if (glowColorBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    glowColorBinding.glowColorCard.setCardBackgroundColor(model.getPilGlowColor());
                    AppearanceBinding bgBinding = appearanceFragment.binding;
                    if (bgBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bgBinding.pillBgCard.setCardBackgroundColor(model.getPillBgColor());
                    AppearanceBinding titleBinding = appearanceFragment.binding;
                    if (titleBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    titleBinding.titleCard.setCardBackgroundColor(model.getPillTitleColor());
                    AppearanceBinding contentBinding = appearanceFragment.binding;
                    if (contentBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    contentBinding.contentCard.setCardBackgroundColor(model.getPillContentColor());
                    AppearanceBinding widthBinding = appearanceFragment.binding;
                    if (widthBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    widthBinding.widthSlider.setValue(model.getPillWidth());
                    AppearanceBinding heightBinding = appearanceFragment.binding;
                    if (heightBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    heightBinding.heightSlider.setValue(model.getPillHeight());
                    AppearanceBinding cornerBinding = appearanceFragment.binding;
                    if (cornerBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cornerBinding.cornerSlider.setValue(model.getPillCorner());
                    AppearanceBinding horizontalBinding = appearanceFragment.binding;
                    if (horizontalBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    horizontalBinding.horizontalSlider.setValue(model.getPillHorizontalPos());
                    AppearanceBinding verticalBinding = appearanceFragment.binding;
                    if (verticalBinding != null) {

                        verticalBinding.verticalSlider.setValue(model.getPillVerticalPos());
                    } else {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The glow takes two colors. Both slots carry the same glow color, or white when
                // liveData holds no model.
                ArrayList<Integer> arrayList = new ArrayList<>();
                // The list always ends up with exactly two entries, because each add falls back to
                // white instead of being skipped.
                AppearanceAdjustmentModel firstModel = liveData != null ? (AppearanceAdjustmentModel) liveData.d() : null;
                arrayList.add(Integer.valueOf(firstModel != null ? firstModel.getPilGlowColor() : Color.WHITE));
                AppearanceAdjustmentModel secondModel = liveData != null ? (AppearanceAdjustmentModel) liveData.d() : null;
                arrayList.add(Integer.valueOf(secondModel != null ? secondModel.getPilGlowColor() : Color.WHITE));
                // A missing preview window is not an error: the glow and background updates are
                // both skipped when pillController is null.
                PillPreviewWindow glowController = appearanceFragment.pillController;
                if (glowController != null) {

                    glowController.applyGlowColors(arrayList);
                }
                PillPreviewWindow bgController = appearanceFragment.pillController;
                if (bgController != null) {

                    // -1 is the int value of Color.WHITE (0xFFFFFFFF), so a missing model paints
                    // the background white, which matches the glow fallback above.
                    int pillBgColor = -1;
                    if (liveData != null) {

                        AppearanceAdjustmentModel bgModel = (AppearanceAdjustmentModel) liveData.d();
                        pillBgColor = bgModel != null ? bgModel.getPillBgColor() : -1;
                    }
                    // Unlike a missing controller, a controller whose pillBackground is unset
                    // throws, and it does so after the glow colors have already been applied.
                    PillBackground pillBackground = bgController.pillBackground;
                    if (pillBackground != null) {

                        pillBackground.setColor(pillBgColor);
                    } else {

                        Intrinsics.throwUninitializedPropertyAccessException("pillBackground");
                        throw null;
                    }
                }
                return;
            case 1:
                // Kind 1 needs a HomeFragment; its mContext field supplies the toast's context.
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                // value must be a non-null Boolean, or the cast and unboxing below fail.
                Boolean homeConnected = (Boolean) value;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(homeConnected, "connected");
                boolean homeIsConnected = homeConnected;
                // The text depends only on the connection flag.
                Toast.makeText(homeFragment.mContext, !homeIsConnected ? "Internet lost" : "Internet Connected", Toast.LENGTH_SHORT).show();
                return;
            default:
                // Every kind other than 0 and 1 lands here, so the fragment must be a
                // SmartMenuFragment. The toast uses its context field instead of mContext.
                SmartMenuFragment smartMenuFragment = (SmartMenuFragment) this.fragment;
                // As in kind 1, a non-Boolean value fails this cast, and a null value fails the
                // not-null check before unboxing.
                Boolean menuConnected = (Boolean) value;
                Intrinsics.checkNotNullParameter(smartMenuFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(menuConnected, "connected");
                boolean menuIsConnected = menuConnected;
                Toast.makeText(smartMenuFragment.context, !menuIsConnected ? "Internet lost" : "Internet Connected", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

/*
 * Turns taps on the appearance screen into edits of the pill settings held by an
 * AppearanceAdjustmentFragment. One listener class serves sixteen handlers: onClick switches on
 * the action index fixed at construction and calls one static handler, passing the fragment. The
 * position, size and corner handlers all follow one sequence: read the current value from the
 * model behind fragment.modelLiveData, move it by a step, clamp it to the matching slider's range,
 * write it into the model, and hand the model to the fragment's DataStore. They then set the
 * slider from the model and push the value to the preview window when one exists. The color
 * handlers configure and open the fragment's ColorPickerLauncher, the glow handler flips a flag,
 * and the last handler pops the navigation back stack.
 */
package app.ui;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import android.widget.CompoundButton;

import app.binding.AppearanceBinding;
import app.island.PillBackground;
import app.island.PillPreviewWindow;
import app.prefs.DataStore;
import kotlin.jvm.internal.Intrinsics;
import colorpicker.ColorPickerLauncher;

import com.example.dynamicisland.fragment.AppearanceAdjustmentFragment;
import com.example.dynamicisland.model.AppearanceAdjustmentModel;

import java.util.ArrayList;

/**
 * Handles the buttons of the appearance screen; the action index selects which one.
 */
public final class AppearanceClickListener implements View.OnClickListener {
   /**
    * Index chosen by whoever builds the listener; it decides which handler onClick runs. Values 0
    * to 14 map to named cases, and every other value, including negatives, falls to the default
    * branch.
    */
   public final int action;
   /**
    * Screen whose model, binding, DataStore, preview window, switch and color picker every handler
    * reads and writes. Apart from this reference and the action index, the listener keeps no state
    * of its own.
    */
   public final AppearanceAdjustmentFragment fragment;

   /**
    * Binds one button to one action. Several instances with different indices can share the same
    * fragment, and both fields are final, so an instance's mapping never changes after
    * construction.
    */
   public AppearanceClickListener(AppearanceAdjustmentFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }

   /**
    * Moves the pill's horizontal position down by one tenth of the horizontal slider's full span,
    * stopping at the slider's lower bound. Example: a slider from 0 to 300 gives a step of 30, so
    * a stored position of 20 becomes -10, which is below 0 and is clamped to 0. The clamped value
    * is saved before the slider and preview are touched, so this button never stores a position
    * below valueFrom.
    */
   private static final void decreaseHorizontalPos(AppearanceAdjustmentFragment fragment, View view) {
      // Fails with an exception when fragment is null, before any value is read or written.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The starting point is the model's stored position, not the slider's current value, so
      // repeated taps step from whatever was last saved.
      float pos = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillHorizontalPos();
      AppearanceBinding binding = fragment.binding;
      // The binding field is null-checked at each read. When it is null, the Kotlin runtime raises
      // UninitializedPropertyAccessException naming binding, and the throw null after it is never
      // reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         float valueTo = binding.horizontalPosSlider.getValueTo();
         AppearanceBinding binding2 = fragment.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            // The step is a tenth of the span from valueFrom to valueTo, so ten taps cross the
            // whole range whatever units the slider uses.
            float step = (valueTo - binding2.horizontalPosSlider.getValueFrom()) / 10.0f;
            float newPos = pos - step;
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else if (newPos < binding3.horizontalPosSlider.getValueFrom()) {
               AppearanceBinding binding4 = fragment.binding;
               if (binding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               newPos = binding4.horizontalPosSlider.getValueFrom();
            }

            // A null DataStore raises the uninitialized error under the name prefDataStore before
            // the model changes, so in that case nothing is saved.
            DataStore dataStore = fragment.modelRepository;
            if (dataStore != null) {
               AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
               // The model is changed in place and then handed to the DataStore. Because this
               // happens before any UI work, a null binding found afterwards throws only after the
               // new value has already been stored.
               model.setPillHorizontalPos(newPos);
               dataStore.setAppearanceAdjustment(model);
               AppearanceBinding binding5 = fragment.binding;
               if (binding5 != null) {
                  // The slider is set from the model rather than from newPos. This keeps the
                  // on-screen slider equal to whatever the model now holds.
                  binding5.horizontalPosSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillHorizontalPos());
                  // The preview window is optional. When pillController is null, the saved value
                  // and the slider still change and only the live preview is skipped.
                  PillPreviewWindow pill = fragment.pillController;
                  if (pill != null) {
                     // On the preview, the horizontal position becomes the child's left margin,
                     // using the clamped value.
                     pill.setChildLeftMargin(newPos);
                  }

                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
               throw null;
            }
         }
      }
   }

   /**
    * Mirror of decreaseHorizontalPos: it adds the tenth-of-span step and clamps to valueTo. Only
    * onClick's default branch reaches it, so any action index outside 0 to 14 runs it. Example: a
    * slider from 0 to 300 and a position of 290 give 320, which is clamped to 300 before it is
    * saved and applied as the preview's left margin.
    */
   private static final void increaseHorizontalPos(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // As in the other handlers, the current value comes from the model, so the result does not
      // depend on where the slider thumb was dragged unless that drag was saved.
      float pos = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillHorizontalPos();
      AppearanceBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         float valueTo = binding.horizontalPosSlider.getValueTo();
         AppearanceBinding binding2 = fragment.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            float step = (valueTo - binding2.horizontalPosSlider.getValueFrom()) / 10.0f;
            float newPos = step + pos;
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else if (newPos > binding3.horizontalPosSlider.getValueTo()) {
               AppearanceBinding binding4 = fragment.binding;
               if (binding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               newPos = binding4.horizontalPosSlider.getValueTo();
            }

            // The same guard order applies: the DataStore is checked first, then the binding after
            // saving, so a missing binding throws with the new position already stored.
            DataStore dataStore = fragment.modelRepository;
            if (dataStore != null) {
               AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
               model.setPillHorizontalPos(newPos);
               dataStore.setAppearanceAdjustment(model);
               AppearanceBinding binding5 = fragment.binding;
               if (binding5 != null) {
                  binding5.horizontalPosSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillHorizontalPos());
                  PillPreviewWindow pill = fragment.pillController;
                  if (pill != null) {
                     pill.setChildLeftMargin(newPos);
                  }

                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
               throw null;
            }
         }
      }
   }

   /**
    * Shrinks the pill by one percent of fragment.screenWidth rather than by a fraction of the
    * slider span, clamped to the width slider's lower bound. Example: a screen width of 1080 gives
    * a step of 10.8, so a width of 100 becomes 89.2; with a slider starting at 95, the result is
    * clamped to 95. After saving, it sets the slider, resizes the preview and calls the fragment's
    * updatePillRange with the new width.
    */
   private static final void decreaseWidth(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      float width = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillWidth();
      // The step scales with the screen, so one tap moves a different number of units on different
      // displays, while the position and corner steps follow the slider span instead.
      float unclamped = width - fragment.screenWidth * 0.01f;
      AppearanceBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         float newWidth;
         // The unclamped value is kept when it is at or above valueFrom and replaced by valueFrom
         // otherwise.
         if (unclamped < binding.widthSlider.getValueFrom()) {
            AppearanceBinding binding2 = fragment.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            newWidth = binding2.widthSlider.getValueFrom();
         } else {
            newWidth = unclamped;
         }

         DataStore dataStore = fragment.modelRepository;
         if (dataStore != null) {
            AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
            model.setPillWidth(newWidth);
            dataStore.setAppearanceAdjustment(model);
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 != null) {
               binding3.widthSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillWidth());
               PillPreviewWindow pill = fragment.pillController;
               if (pill != null) {
                  // The preview gets the clamped width, the same value that was stored.
                  pill.setChildWidth(newWidth);
               }

               // updatePillRange sits outside the pillController null check, so it runs even when
               // no preview window exists. It always gets the clamped width.
               fragment.updatePillRange(newWidth);
               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
         }
      }
   }

   /**
    * Grows the pill by one percent of screenWidth, capped at the width slider's valueTo. It then
    * follows the same order as decreaseWidth: save, set the slider, resize the preview, call
    * updatePillRange. Example: a screen width of 720 gives 7.2, so a width of 300 becomes 307.2,
    * or valueTo if that is lower.
    */
   private static final void increaseWidth(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      float grownWidth = fragment.screenWidth * 0.01f + ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillWidth();
      // newWidth starts as the unclamped sum and is replaced only when it exceeds valueTo.
      float newWidth = grownWidth;
      AppearanceBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         if (newWidth > binding.widthSlider.getValueTo()) {
            AppearanceBinding binding2 = fragment.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            newWidth = binding2.widthSlider.getValueTo();
         }

         DataStore dataStore = fragment.modelRepository;
         if (dataStore != null) {
            AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
            model.setPillWidth(newWidth);
            dataStore.setAppearanceAdjustment(model);
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 != null) {
               binding3.widthSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillWidth());
               PillPreviewWindow pill = fragment.pillController;
               if (pill != null) {
                  pill.setChildWidth(newWidth);
               }

               // The width handlers are the only ones here that call updatePillRange, and each
               // calls it only after the new width is saved and shown on the slider.
               fragment.updatePillRange(newWidth);
               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
         }
      }
   }

   /**
    * Raises the pill height by 0.2 percent of fragment.screenHeight, capped at the height slider's
    * valueTo. Example: a screen height of 2400 gives a step of 4.8, so a height of 60 becomes
    * 64.8. Unlike the width handlers, it does not call updatePillRange; it only saves, sets the
    * slider and resizes the preview.
    */
   private static final void increaseHeight(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      float height = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillHeight();
      // The factor 0.002 is one fifth of the width factor 0.01, so each height tap moves a much
      // smaller share of the screen than a width tap.
      float unclamped = fragment.screenHeight * 0.002f + height;
      AppearanceBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         float newHeight;
         // Only the upper bound is tested; a sum at or below valueTo is used unchanged.
         if (unclamped > binding.heightSlider.getValueTo()) {
            AppearanceBinding binding2 = fragment.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            newHeight = binding2.heightSlider.getValueTo();
         } else {
            newHeight = unclamped;
         }

         DataStore dataStore = fragment.modelRepository;
         if (dataStore != null) {
            AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
            model.setPillHeight(newHeight);
            dataStore.setAppearanceAdjustment(model);
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 != null) {
               binding3.heightSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillHeight());
               PillPreviewWindow pill = fragment.pillController;
               if (pill != null) {
                  // The preview receives the clamped height, not the unclamped sum.
                  pill.setChildHeight(newHeight);
               }

               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
         }
      }
   }

   /**
    * Lowers the height by the same 0.2 percent of screenHeight, stopping at the height slider's
    * valueFrom. Example: with a screen height of 2400, a stored height of 50 and a slider starting
    * at 48, 50 minus 4.8 gives 45.2, which is below 48, so 48 is stored and sent to the preview.
    */
   private static final void decreaseHeight(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      float height = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillHeight();
      float unclamped = height - fragment.screenHeight * 0.002f;
      AppearanceBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         float newHeight;
         if (unclamped < binding.heightSlider.getValueFrom()) {
            AppearanceBinding binding2 = fragment.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            newHeight = binding2.heightSlider.getValueFrom();
         } else {
            newHeight = unclamped;
         }

         // As in every adjust handler, a missing DataStore is detected before the model is
         // touched, while a missing binding is detected only after saving.
         DataStore dataStore = fragment.modelRepository;
         if (dataStore != null) {
            AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
            model.setPillHeight(newHeight);
            dataStore.setAppearanceAdjustment(model);
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 != null) {
               binding3.heightSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillHeight());
               PillPreviewWindow pill = fragment.pillController;
               if (pill != null) {
                  pill.setChildHeight(newHeight);
               }

               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
            throw null;
         }
      }
   }

   /**
    * Reduces the corner value by a tenth of the corner slider's span, clamped at valueFrom, then
    * saves it and sets the slider. Example: a slider from 0 to 100 gives a step of 10, so a corner
    * of 5 becomes -5 and is clamped to 0.
    */
   private static final void decreaseCorner(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      float corner = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillCorner();
      AppearanceBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         float valueTo = binding.cornerSlider.getValueTo();
         AppearanceBinding binding2 = fragment.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            // The step is recomputed from the slider bounds on every tap, so a change to those
            // bounds changes the step size at once.
            float step = (valueTo - binding2.cornerSlider.getValueFrom()) / 10.0f;
            float newCorner = corner - step;
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else if (newCorner < binding3.cornerSlider.getValueFrom()) {
               AppearanceBinding binding4 = fragment.binding;
               if (binding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               newCorner = binding4.cornerSlider.getValueFrom();
            }

            DataStore dataStore = fragment.modelRepository;
            if (dataStore != null) {
               AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
               model.setPillCorner(newCorner);
               dataStore.setAppearanceAdjustment(model);
               AppearanceBinding binding5 = fragment.binding;
               if (binding5 != null) {
                  binding5.cornerSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillCorner());
                  PillPreviewWindow pill = fragment.pillController;
                  if (pill != null) {
                     // The corner goes to the preview's PillBackground rather than to the window.
                     // If a preview window exists without a background, the error names
                     // pillBackground, and by then the new corner is already saved and shown on
                     // the slider.
                     PillBackground background = pill.pillBackground;
                     if (background != null) {
                        background.setCorner(newCorner);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pillBackground");
                        throw null;
                     }
                  }

                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
               throw null;
            }
         }
      }
   }

   /**
    * Adds a tenth of the corner slider's span, clamped at valueTo, and applies the result to the
    * preview's PillBackground. Example: a slider from 0 to 100 and a corner of 95 give 105, which
    * is clamped to 100.
    */
   private static final void increaseCorner(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      float corner = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillCorner();
      AppearanceBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         float valueTo = binding.cornerSlider.getValueTo();
         AppearanceBinding binding2 = fragment.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            float step = (valueTo - binding2.cornerSlider.getValueFrom()) / 10.0f;
            float newCorner = step + corner;
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else if (newCorner > binding3.cornerSlider.getValueTo()) {
               AppearanceBinding binding4 = fragment.binding;
               if (binding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               newCorner = binding4.cornerSlider.getValueTo();
            }

            DataStore dataStore = fragment.modelRepository;
            if (dataStore != null) {
               AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
               model.setPillCorner(newCorner);
               dataStore.setAppearanceAdjustment(model);
               AppearanceBinding binding5 = fragment.binding;
               if (binding5 != null) {
                  binding5.cornerSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillCorner());
                  PillPreviewWindow pill = fragment.pillController;
                  if (pill != null) {
                     // A preview window with no PillBackground raises the uninitialized error only
                     // after the corner has been saved and the slider set.
                     PillBackground background = pill.pillBackground;
                     if (background != null) {
                        background.setCorner(newCorner);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pillBackground");
                        throw null;
                     }
                  }

                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
               throw null;
            }
         }
      }
   }

   /**
    * Raises the pill's vertical position by a tenth of the vertical slider's span, capped at
    * valueTo, and applies it to the preview as the child's top margin. Example: a slider from 0 to
    * 200 gives a step of 20, so 190 becomes 210 and is clamped to 200.
    */
   private static final void increaseVerticalPos(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      float pos = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillVerticalPos();
      AppearanceBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         float valueTo = binding.verticalPosSlider.getValueTo();
         AppearanceBinding binding2 = fragment.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            float step = (valueTo - binding2.verticalPosSlider.getValueFrom()) / 10.0f;
            float newPos = step + pos;
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else if (newPos > binding3.verticalPosSlider.getValueTo()) {
               AppearanceBinding binding4 = fragment.binding;
               if (binding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               newPos = binding4.verticalPosSlider.getValueTo();
            }

            DataStore dataStore = fragment.modelRepository;
            if (dataStore != null) {
               AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
               model.setPillVerticalPos(newPos);
               dataStore.setAppearanceAdjustment(model);
               AppearanceBinding binding5 = fragment.binding;
               if (binding5 != null) {
                  binding5.verticalPosSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillVerticalPos());
                  PillPreviewWindow pill = fragment.pillController;
                  if (pill != null) {
                     // Vertical position maps to the top margin, just as horizontal position maps
                     // to the left margin.
                     pill.setChildTopMargin(newPos);
                  }

                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
               throw null;
            }
         }
      }
   }

   /**
    * Subtracts the same tenth-of-span step and clamps at valueFrom. Example: a slider from 0 to
    * 200 and a position of 10 give -10, which is clamped to 0 and applied as the top margin.
    */
   private static final void decreaseVerticalPos(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      float pos = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillVerticalPos();
      AppearanceBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         float valueTo = binding.verticalPosSlider.getValueTo();
         AppearanceBinding binding2 = fragment.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            float step = (valueTo - binding2.verticalPosSlider.getValueFrom()) / 10.0f;
            float newPos = pos - step;
            AppearanceBinding binding3 = fragment.binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else if (newPos < binding3.verticalPosSlider.getValueFrom()) {
               AppearanceBinding binding4 = fragment.binding;
               if (binding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               newPos = binding4.verticalPosSlider.getValueFrom();
            }

            DataStore dataStore = fragment.modelRepository;
            if (dataStore != null) {
               AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
               model.setPillVerticalPos(newPos);
               dataStore.setAppearanceAdjustment(model);
               AppearanceBinding binding5 = fragment.binding;
               if (binding5 != null) {
                  binding5.verticalPosSlider.setValue(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillVerticalPos());
                  PillPreviewWindow pill = fragment.pillController;
                  if (pill != null) {
                     pill.setChildTopMargin(newPos);
                  }

                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
               throw null;
            }
         }
      }
   }

   /**
    * Prepares the shared ColorPickerLauncher for the glow color and opens it. The picker is seeded
    * with the model's stored glow color and given a ColorPickerListener built with index 0, while
    * the background, title and content pickers pass 1, 2 and 3. It sets pickerMode and colorMode
    * to the same values as those handlers. Unlike them, it runs whether or not customColorSwitch
    * is checked.
    */
   private static final void pickGlowColor(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ColorPickerLauncher colorPicker = fragment.colorPicker;
      if (colorPicker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
         throw null;
      } else {
         colorPicker.pickerMode = 2;
         // fragment.colorPicker is re-read before each write. A null check runs at every step, so a
         // null field raises the uninitialized error under the name colorPicker.
         colorPicker = fragment.colorPicker;
         if (colorPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
            throw null;
         } else {
            colorPicker.colorMode = 1;
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            } else {
               // The picker opens on the currently stored glow color rather than on a fixed
               // default.
               colorPicker.selectedColor = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPilGlowColor();
               colorPicker = fragment.colorPicker;
               if (colorPicker == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                  throw null;
               } else {
                  // Assigning colorListener replaces any listener an earlier color button left on
                  // the shared launcher, so only the listener created here is attached when the
                  // picker opens.
                  colorPicker.colorListener = new ColorPickerListener(fragment, 0);
                  colorPicker.showPicker();
               }
            }
         }
      }
   }

   /**
    * Opens the color picker for the pill background, seeded with the stored background color and a
    * ColorPickerListener with index 1. A null switch raises the uninitialized error under
    * customColorSwitch before the picker is touched.
    */
   private static final void pickBackgroundColor(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      CompoundButton customColorSwitch = fragment.customColorSwitch;
      if (customColorSwitch == null) {
         Intrinsics.throwUninitializedPropertyAccessException("customColorSwitch");
         throw null;
      } else {
         // With the switch unchecked, the method returns without touching the picker, so no dialog
         // appears and the launcher keeps whatever settings it had.
         if (customColorSwitch.isChecked()) {
            ColorPickerLauncher colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.pickerMode = 2;
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.colorMode = 1;
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.selectedColor = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillBgColor();
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            // The index 1 passed here is the only thing that tells this listener apart from the
            // ones the other color buttons create.
            colorPicker.colorListener = new ColorPickerListener(fragment, 1);
            colorPicker.showPicker();
         }

      }
   }

   /**
    * Same steps as pickBackgroundColor, but seeded from the stored title color and given listener
    * index 2; it is gated by the same customColorSwitch.
    */
   private static final void pickTitleColor(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      CompoundButton customColorSwitch = fragment.customColorSwitch;
      if (customColorSwitch == null) {
         Intrinsics.throwUninitializedPropertyAccessException("customColorSwitch");
         throw null;
      } else {
         if (customColorSwitch.isChecked()) {
            ColorPickerLauncher colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.pickerMode = 2;
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.colorMode = 1;
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            // The title color is read from the model at tap time, so the picker reflects the last
            // saved value.
            colorPicker.selectedColor = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillTitleColor();
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.colorListener = new ColorPickerListener(fragment, 2);
            colorPicker.showPicker();
         }

      }
   }

   /**
    * Same steps with the stored content color and listener index 3, gated by the same switch, so
    * with the switch off this button does nothing.
    */
   private static final void pickContentColor(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      CompoundButton customColorSwitch = fragment.customColorSwitch;
      if (customColorSwitch == null) {
         Intrinsics.throwUninitializedPropertyAccessException("customColorSwitch");
         throw null;
      } else {
         if (customColorSwitch.isChecked()) {
            ColorPickerLauncher colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.pickerMode = 2;
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.colorMode = 1;
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.selectedColor = ((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPillContentColor();
            colorPicker = fragment.colorPicker;
            if (colorPicker == null) {
               Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
               throw null;
            }

            colorPicker.colorListener = new ColorPickerListener(fragment, 3);
            colorPicker.showPicker();
         }

      }
   }

   /**
    * Asks the NavController found from the fragment to pop its back stack. No model value is read
    * or written, so leaving keeps only what the other handlers already saved.
    */
   private static final void navigateBack(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      NavHostFragment.findNavController(fragment).popBackStack();
   }

   /**
    * Flips the stored glow flag, saves it, and sets glowSwitch from the model. It then updates the
    * preview in two steps: first the background's glow state, then its glow colors.
    */
   private static final void toggleGlow(AppearanceAdjustmentFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Each press flips the stored glow flag between on and off.
      boolean glowOn = !((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPilGlow();
      // A null DataStore raises the error before the flag changes, so a failed press leaves the
      // stored value as it was.
      DataStore dataStore = fragment.modelRepository;
      if (dataStore != null) {
         AppearanceAdjustmentModel model = (AppearanceAdjustmentModel)fragment.modelLiveData.d();
         model.setPilGlow(glowOn);
         dataStore.setAppearanceAdjustment(model);
         AppearanceBinding binding = fragment.binding;
         if (binding != null) {
            binding.glowSwitch.setChecked(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPilGlow());
            PillPreviewWindow pill = fragment.pillController;
            if (pill != null) {
               PillBackground background = pill.pillBackground;
               // When a preview window exists without a PillBackground, the error names
               // pillBackground after the flag is saved and the switch is set, and the glow colors
               // are not applied.
               if (background != null) {
                  background.setGlowOn(glowOn);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("pillBackground");
                  throw null;
               }
            }

            // pillController is read a second time, so the color step runs only when a preview
            // exists, independent of the first check.
            pill = fragment.pillController;
            if (pill != null) {
               // applyGlowColors receives a two-entry list whose entries are both the stored glow
               // color. It is rebuilt from the model on every press, whether the glow was just
               // turned on or off.
               ArrayList colors = new ArrayList<>();
               colors.add(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPilGlowColor());
               colors.add(((AppearanceAdjustmentModel)fragment.modelLiveData.d()).getPilGlowColor());
               pill.applyGlowColors(colors);
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
         throw null;
      }
   }

   /**
    * Routes the tap by action. 0 moves horizontal position down; 1 and 2 move vertical position up
    * and down; 3 to 6 open the glow, background, title and content color pickers; 7 goes back; 8
    * toggles glow; 9 and 10 change width up and down; 11 and 12 change height; 13 and 14 change
    * corner. Each handler receives the clicked view, but none of them reads it.
    */
   @Override
   public final void onClick(View v) {
      switch (this.action) {
         case 0: {
            AppearanceClickListener.decreaseHorizontalPos(this.fragment, v);
            break;
         }
         case 1: {
            AppearanceClickListener.increaseVerticalPos(this.fragment, v);
            break;
         }
         case 2: {
            AppearanceClickListener.decreaseVerticalPos(this.fragment, v);
            break;
         }
         case 3: {
            AppearanceClickListener.pickGlowColor(this.fragment, v);
            break;
         }
         case 4: {
            AppearanceClickListener.pickBackgroundColor(this.fragment, v);
            break;
         }
         case 5: {
            AppearanceClickListener.pickTitleColor(this.fragment, v);
            break;
         }
         case 6: {
            AppearanceClickListener.pickContentColor(this.fragment, v);
            break;
         }
         case 7: {
            AppearanceClickListener.navigateBack(this.fragment, v);
            break;
         }
         case 8: {
            AppearanceClickListener.toggleGlow(this.fragment, v);
            break;
         }
         case 9: {
            AppearanceClickListener.increaseWidth(this.fragment, v);
            break;
         }
         case 10: {
            AppearanceClickListener.decreaseWidth(this.fragment, v);
            break;
         }
         case 11: {
            AppearanceClickListener.increaseHeight(this.fragment, v);
            break;
         }
         case 12: {
            AppearanceClickListener.decreaseHeight(this.fragment, v);
            break;
         }
         case 13: {
            AppearanceClickListener.increaseCorner(this.fragment, v);
            break;
         }
         case 14: {
            AppearanceClickListener.decreaseCorner(this.fragment, v);
            break;
         }
         // The default branch is the only route to increaseHorizontalPos, so the listener for that
         // action must be built with an index outside 0 to 14.
         default: {
            AppearanceClickListener.increaseHorizontalPos(this.fragment, v);
         }
      }

   }
}

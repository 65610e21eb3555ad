/*
 * Turns a view click into one of several actions, picked by the kind number fixed at construction
 * and applied to the target object given with it. Kinds 0 to 14 each have their own branch, and
 * any other value takes the default branch, which toggles password masking on a text view. Most
 * branches drive navigation from a fragment: pop the back stack, fall back to the activity's back
 * press, or move on from onboarding. Others dismiss a dialog, flip a shared boolean box, run an
 * adapter callback, expand or collapse the notch controller's smart menu, or act on a text field
 * helper. The listener keeps no mutable state of its own; every effect lands on the target.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

import adapter.ActionAdapter;
import app.adapter.SelectAppAdapter;
import app.island.HideOnAnimationEnd;
import app.island.PillAnimationListener;
import app.island.PillNotchController;
import app.prefs.DataStore;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.MainActivity;
import com.example.dynamicisland.fragment.ControlCenterFragment;
import com.example.dynamicisland.fragment.HideOnSelectedAppsFragment;
import com.example.dynamicisland.fragment.OnBoard1Fragment;
import com.example.dynamicisland.fragment.OnBoard2Fragment;
import com.example.dynamicisland.fragment.PillFeatureFragment;
import com.example.dynamicisland.fragment.SelectsAppsFragment;
import com.example.dynamicisland.fragment.SelectsContactsFragment;
import com.example.dynamicisland.model.AppearanceAdjustmentModel;


public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime type of target, because each branch
     * casts target and a mismatch throws ClassCastException on the first click.
     */
    public final int kind;
    /**
     * Any null target fails on click rather than at construction: most branches check it with
     * checkNotNullParameter, and the rest dereference it at once, so each path throws
     * NullPointerException.
     */
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Fragment controlCenterFragment = (ControlCenterFragment) target;
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                // popBackStack returns false when there is nothing to pop, and only then is the
                // back press handed to the host activity; a detached fragment has no activity, so
                // the click then does nothing.
                if (!NavHostFragment.findNavController(controlCenterFragment).popBackStack()) {
                    ComponentActivity dispatcher = controlCenterFragment.getActivity();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Fragment hideAppsFragment = (HideOnSelectedAppsFragment) target;
                Intrinsics.checkNotNullParameter(hideAppsFragment, "this$0");
                // The popBackStack result is ignored here, so unlike kind 0 there is no fallback
                // to the activity when the stack is empty.
                NavHostFragment.findNavController(hideAppsFragment).popBackStack();
                return;
            case 2:
                Ref.BooleanRef lbVisible = (Ref.BooleanRef) target;
                Intrinsics.checkNotNullParameter(lbVisible, "$lbvisible");
                // Only flips the boolean in the shared box and changes no view, so the code that
                // owns the box has to read element to see the new value.
                lbVisible.element = !lbVisible.element;
                return;
            case 3:
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                Fragment onBoard1Fragment = (OnBoard1Fragment) target;
                Intrinsics.checkNotNullParameter(onBoard1Fragment, "this$0");
                // Moves to the second onboarding screen through the navigation action, passing no
                // arguments bundle.
                NavHostFragment.findNavController(onBoard1Fragment).navigate(R.id.action_onBoard1Fragment_to_onBoard2Fragment, null);
                return;
            case 5:
                OnBoard2Fragment onBoard2Fragment = (OnBoard2Fragment) target;
                Intrinsics.checkNotNullParameter(onBoard2Fragment, "this$0");
                DataStore dataStore = onBoard2Fragment.preferenceStore;
                // An unset preference store throws UninitializedPropertyAccessException before
                // anything is written or any activity is started.
                if (dataStore != null) {
                    // Onboarding is done, so the user is no longer new
                    dataStore.putBoolean("new_user", false);

                    // Open main activity
                    Intent intent = new Intent(onBoard2Fragment.mContext, MainActivity.class);
                    onBoard2Fragment.startActivity(intent);

                    // Finishing the host activity after MainActivity is started takes the
                    // onboarding screen off the task, so back from MainActivity does not land on
                    // it; a detached fragment has no activity and skips this.
                    Activity activity = onBoard2Fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefDataStore");
                    throw null;
                }
                return;
            case 6:
                Fragment pillFeatureFragment = (PillFeatureFragment) target;
                Intrinsics.checkNotNullParameter(pillFeatureFragment, "this$0");
                // Same as kind 1: the popBackStack result is ignored and there is no fallback.
                NavHostFragment.findNavController(pillFeatureFragment).popBackStack();
                return;
            case 7:
                SelectsAppsFragment selectsAppsFragment = (SelectsAppsFragment) target;
                Intrinsics.checkNotNullParameter(selectsAppsFragment, "this$0");
                // A load job that is still pending is cancelled before the screen is left, so it
                // stops along with the screen; the rest follows kind 0 and falls back to the
                // activity's back press when nothing is popped.
                Job job = selectsAppsFragment.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                if (!NavHostFragment.findNavController(selectsAppsFragment).popBackStack()) {
                    ComponentActivity dispatcher2 = selectsAppsFragment.getActivity();
                    if (dispatcher2 != null) {
                        dispatcher2.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                Fragment selectsContactsFragment = (SelectsContactsFragment) target;
                Intrinsics.checkNotNullParameter(selectsContactsFragment, "this$0");
                // Same pop-then-fall-back order as kind 0.
                if (!NavHostFragment.findNavController(selectsContactsFragment).popBackStack()) {
                    ComponentActivity dispatcher3 = selectsContactsFragment.getActivity();
                    if (dispatcher3 != null) {
                        dispatcher3.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ActionAdapter actionAdapter = (ActionAdapter) target;
                Intrinsics.checkNotNullParameter(actionAdapter, "this$0");
                // Runs the adapter's onAction callback with no arguments.
                actionAdapter.onAction.invoke();
                return;
            case 10:
                SelectAppAdapter appAdapter = (SelectAppAdapter) target;
                Intrinsics.checkNotNullParameter(appAdapter, "this$0");
                ((Function0) appAdapter.onItemClick).invoke();
                return;
            case 11:
                SelectAppAdapter footerAdapter = (SelectAppAdapter) target;
                Intrinsics.checkNotNullParameter(footerAdapter, "this$0");
                ((Function0) footerAdapter.onItemClick).invoke();
                return;
            case 12:
                PillNotchController pillNotchController = (PillNotchController) target;
                Intrinsics.checkNotNullParameter(pillNotchController, "this$0");
                // The menu parent must be set before the first click; otherwise
                // UninitializedPropertyAccessException is thrown and nothing animates.
                if (pillNotchController.smartMenuParent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuParent");
                    throw null;
                }
                // A visible menu collapses: Y scale goes from 1 to 0 over 350 ms, with the
                // pivot at half the view's own width and at its top edge. fillAfter keeps the
                // collapsed frame until HideOnAnimationEnd runs.
                if (pillNotchController.smartMenuParent.getVisibility() == View.VISIBLE) {

                    Animation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
                    scaleAnimation.setDuration(350L);
                    scaleAnimation.setFillAfter(true);
                    // HideOnAnimationEnd receives the controller. Visibility is not changed here,
                    // so until that listener acts the view still reads VISIBLE, and another click
                    // in that window collapses it again.
                    scaleAnimation.setAnimationListener(new HideOnAnimationEnd(pillNotchController));
                    pillNotchController.smartMenuParent.startAnimation(scaleAnimation);

                } else {
                    // Visibility is set first, so the expand animation runs on a shown view and
                    // the next click sees VISIBLE and takes the collapse branch.
                    pillNotchController.smartMenuParent.setVisibility(View.VISIBLE);

                    // Any exception in this styling block is swallowed and the expand animation
                    // still runs. A null context or fewer than three child views are examples; if
                    // the failure comes partway through, some children may already have lost their
                    // background.
                    try {
                        Context context = pillNotchController.context;
                        Intrinsics.checkNotNull(context);
                        // A null drawable skips the tint but is still set below, which leaves the
                        // three children with no background.
                        Drawable drawable = context.getDrawable(R.drawable.round_black_corner);
                        if (drawable != null) {
                            AppearanceAdjustmentModel appearanceAdjustmentModel = pillNotchController.appearance;
                            // Without an appearance model the tint is opaque black.
                            drawable.setTint(appearanceAdjustmentModel != null ? appearanceAdjustmentModel.getPillBgColor() : Color.BLACK);
                        }

                        ViewGroupKt.get(pillNotchController.smartMenuParent, 0).setBackgroundResource(0);
                        ViewGroupKt.get(pillNotchController.smartMenuParent, 1).setBackgroundResource(0);
                        ViewGroupKt.get(pillNotchController.smartMenuParent, 2).setBackgroundResource(0);

                        // The same Drawable instance goes to all three children, so the one tint
                        // applies to each of them.
                        ViewGroupKt.get(pillNotchController.smartMenuParent, 0).setBackground(drawable);
                        ViewGroupKt.get(pillNotchController.smartMenuParent, 1).setBackground(drawable);
                        ViewGroupKt.get(pillNotchController.smartMenuParent, 2).setBackground(drawable);
                    } catch (Exception unused) {
                    }

                    // Expand mirrors the collapse: Y scale goes from 0 to 1 over 350 ms from the
                    // top-centre pivot, and fillAfter holds the final frame.
                    Animation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
                    scaleAnimation.setDuration(350L);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setAnimationListener(new PillAnimationListener(2));
                    pillNotchController.smartMenuParent.startAnimation(scaleAnimation);
                }
                return;
            case 13:
                // Clears the text of the EditText in field i, keeping the same Editable, then
                // calls q; when that EditText is null the click does nothing.
                com.google.android.material.textfield.c_2 clearDelegate = (com.google.android.material.textfield.c_2) this.target;
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            case 14:
                ((com.google.android.material.textfield.j_2) this.target).u();
                return;
            default:
                // Any kind other than 0 to 14 lands here and toggles masking on the text view in
                // field f.
                com.google.android.material.textfield.t_2 toggleDelegate = (com.google.android.material.textfield.t_2) target;

                TextView textView = toggleDelegate.f;

                if (textView != null) {
                    // The cursor end is read before the transformation is swapped and put back
                    // afterwards, because replacing the transformation method can move it.
                    // getSelectionEnd returns -1 when there is no selection, and then nothing is
                    // restored.
                    int selectionEnd = textView.getSelectionEnd();

                    // Text counts as masked when its transformation is a
                    // PasswordTransformationMethod: masked text becomes plain by setting null, and
                    // plain text is masked with the shared instance.
                    boolean isPassword = (toggleDelegate.f != null && (toggleDelegate.f.getTransformationMethod() instanceof PasswordTransformationMethod));

                    if (isPassword) {

                        toggleDelegate.f.setTransformationMethod(null);
                    } else {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    // q runs only when the text view exists, after the new mode and cursor are in
                    // place.
                    toggleDelegate.q();
                    return;
                }
                return;
        }
    }
}

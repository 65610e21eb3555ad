/*
 * A no-argument Kotlin function object that opens MainActivity in a selection mode chosen by
 * index, then hides the smart menu's lists. Index 0 sends SELECT_APP_ACTION, 1 sends
 * SELECT_CONTACT_ACTION and any other value sends SELECT_CC_ACTION. The three branches differ only
 * in that action string. After the start attempt through the owner's application context, each
 * branch sets the recyclerView inside the contacts, apps and control-center views to GONE. invoke
 * runs openSelection and returns Unit, so the object can be passed wherever a Function0 is
 * expected.
 */
package app.island;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSelectionAction extends Lambda<Object> implements Function0<Object> {
    /**
     * Chooses the action string: 0 for apps, 1 for contacts, anything else for the control-center
     * selection.
     */
    public final int index;
    public final PillNotchController owner;

    public MenuSelectionAction(PillNotchController owner, int index) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    public final void openSelection() {
        switch (this.index) {
            case 0: {
                Intent intent = new Intent(owner.appContext, MainActivity.class);
                intent.setAction("SELECT_APP_ACTION");
                // Intent.FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                // non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = owner.appContext;
                // With a null context no activity starts, but the lists below are still hidden.
                if (context != null) {
                    context.startActivity(intent);
                }
                // All three menu views must have been assigned on the owner. If one is null, the
                // intrinsic throws UninitializedPropertyAccessException and stops the branch
                // partway. For example, a null appsView leaves the contacts list already hidden
                // but the control-center list untouched.
                View contactsView = owner.smartMenuContactsView;
                if (contactsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuContactsView");
                    throw null;
                }
                // GONE, unlike INVISIBLE, also frees the list's layout space.
                contactsView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                View appsView = owner.smartMenuAppsView;
                if (appsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuAppsView");
                    throw null;
                }
                appsView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                View controlCenterView = owner.smartMenuControlCenterView;
                if (controlCenterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuControlCenterView");
                    throw null;
                }
                controlCenterView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                return;
            }
            // Same steps as index 0; only the action string differs.
            case 1: {
                Intent intent = new Intent(owner.appContext, MainActivity.class);
                intent.setAction("SELECT_CONTACT_ACTION");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = owner.appContext;
                if (context != null) {
                    context.startActivity(intent);
                }
                View contactsView = owner.smartMenuContactsView;
                if (contactsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuContactsView");
                    throw null;
                }
                contactsView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                View appsView = owner.smartMenuAppsView;
                if (appsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuAppsView");
                    throw null;
                }
                appsView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                View controlCenterView = owner.smartMenuControlCenterView;
                if (controlCenterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuControlCenterView");
                    throw null;
                }
                controlCenterView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                return;
            }
            // Catches every index other than 0 and 1, including negatives.
            default: {
                Intent intent = new Intent(owner.appContext, MainActivity.class);
                intent.setAction("SELECT_CC_ACTION");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = owner.appContext;
                if (context != null) {
                    context.startActivity(intent);
                }
                View contactsView = owner.smartMenuContactsView;
                if (contactsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuContactsView");
                    throw null;
                }
                contactsView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                View appsView = owner.smartMenuAppsView;
                if (appsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuAppsView");
                    throw null;
                }
                appsView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                View controlCenterView = owner.smartMenuControlCenterView;
                if (controlCenterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartMenuControlCenterView");
                    throw null;
                }
                controlCenterView.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // The Unit result lets Kotlin callers treat this as a () -> Unit function.
        openSelection();
        return Unit.INSTANCE;
    }
}

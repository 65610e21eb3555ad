/*
 * Maps a card's kind to its subscription product id, records it on the activity and refreshes the
 * card highlighting; kinds past the table close the screen.
 */
package c4;

import android.view.View;

import com.example.dynamicisland.ui.SubscriptionActivity;

/** SubscriptionActivity's cards (0 weekly, 1 monthly, 2 yearly: choose that plan) and close button (3). */
public final class PlanClickListener implements View.OnClickListener {
    private static final String[] PLANS = {
            "dynamicisland_weekly_subscription",
            "dynamicisland_monthly_subscription",
            "dynamicisland_yeaarly_subscription"};
    public final SubscriptionActivity activity;
    public final int kind;

    public PlanClickListener(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With three ids, kinds 0 to 2 pick a plan and 3 or more finish; for example kind 1 stores
        // the monthly id. A negative kind throws ArrayIndexOutOfBoundsException.
        if (kind < PLANS.length) {
            activity.selectedPlan = PLANS[kind];
            activity.updatePlanSelection(activity.selectedPlan);
        } else {
            activity.finish();
        }
    }
}

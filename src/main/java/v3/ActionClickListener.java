/*
 * The plan is read from selectedPlan at click time, so whatever is chosen when the button is
 * tapped is what Billing.purchase is asked for. A true result closes SubscriptionActivity. A false
 * one keeps it open and shows the unpaid toast.
 */
package v3;

import android.view.View;
import android.widget.Toast;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.ui.SubscriptionActivity;

import f0.Billing;

import w3.ActivitySubscriptionBinding;

/** The subscribe button (kind 2): buys the chosen plan; the screen closes only once it is paid. */
public final class ActionClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    public final int kind;
    public final ActivitySubscriptionBinding binding;

    public ActionClickListener(SubscriptionActivity activity, int kind, ActivitySubscriptionBinding binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (Billing.purchase(activity, activity.selectedPlan)) {
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.act8_purchase_unpaid, Toast.LENGTH_SHORT).show();
        }
    }
}

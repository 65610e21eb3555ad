/*
 * Gives the subscription screen typed access to its views, found by id once after
 * activity_subscription is inflated detached. The three plans share one shape: a card, a tick, a
 * label and a price. That lets a screen treat weekly, monthly and yearly alike, for example by
 * showing one tick and filling each price.
 */
package w3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_subscription.xml that the screen binds. */
public final class ActivitySubscriptionBinding {

    public final ScrollView root;
    public final Button closeButton;
    public final TextView titleText;
    public final TextView descriptionText;
    public final LinearLayout weeklyCard;
    public final ImageView weeklyTick;
    public final TextView weeklyLabel;
    public final TextView weeklyPrice;
    public final LinearLayout monthlyCard;
    public final ImageView monthlyTick;
    public final TextView monthlyLabel;
    public final TextView monthlyPrice;
    public final LinearLayout yearlyCard;
    public final ImageView yearlyTick;
    public final TextView yearlyLabel;
    public final TextView yearlyPrice;
    public final Button subscribeButton;
    public final TextView termsText;

    private ActivitySubscriptionBinding(View view) {
        // The layout's root must be a ScrollView here, not a LinearLayout as in the other screens,
        // or the cast throws.
        this.root = (ScrollView) view;
        this.closeButton = view.findViewById(R.id.close_button);
        this.titleText = view.findViewById(R.id.title_text);
        this.descriptionText = view.findViewById(R.id.description_text);
        // Each plan contributes four views in the same order: card, tick, label, price. The
        // monthly and yearly groups below repeat that order.
        this.weeklyCard = view.findViewById(R.id.weekly_card);
        this.weeklyTick = view.findViewById(R.id.weekly_tick);
        this.weeklyLabel = view.findViewById(R.id.weekly_label);
        this.weeklyPrice = view.findViewById(R.id.weekly_price);
        this.monthlyCard = view.findViewById(R.id.monthly_card);
        this.monthlyTick = view.findViewById(R.id.monthly_tick);
        this.monthlyLabel = view.findViewById(R.id.monthly_label);
        this.monthlyPrice = view.findViewById(R.id.monthly_price);
        this.yearlyCard = view.findViewById(R.id.yearly_card);
        this.yearlyTick = view.findViewById(R.id.yearly_tick);
        this.yearlyLabel = view.findViewById(R.id.yearly_label);
        this.yearlyPrice = view.findViewById(R.id.yearly_price);
        this.subscribeButton = view.findViewById(R.id.subscribe_button);
        this.termsText = view.findViewById(R.id.terms_text);
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        // Passing false with a null parent returns the inflated root itself, detached from any
        // parent.
        return new ActivitySubscriptionBinding(inflater.inflate(R.layout.activity_subscription, null, false));
    }
}

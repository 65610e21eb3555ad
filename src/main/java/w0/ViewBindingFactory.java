/*
 * A switch picks the binding class by kind, and every kind other than 8 and 9 (not only 19) gets
 * the subscription binding. Each invoke inflates a fresh view tree from the activity's layout
 * inflater.
 */
package w0;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** Inflates a screen's view binding, by kind: 8 FAQ, 9 feedback, 19 subscription. */
public final class ViewBindingFactory implements Function0<Object> {
    public final int kind;
    public final Activity activity;

    public ViewBindingFactory(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return w3.ActivityFaqBinding.inflate(activity.getLayoutInflater());
            case 9:
                return w3.ActivityFeedbackBinding.inflate(activity.getLayoutInflater());
            default:
                return w3.ActivitySubscriptionBinding.inflate(activity.getLayoutInflater());
        }
    }
}

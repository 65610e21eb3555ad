/*
 * Serves as a Function0 that yields the binding. Each invoke inflates a new view tree from the
 * activity's layout inflater, so every call gives a different binding.
 */
package w0;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** Inflates the user-consent screen's view binding (kind 20). */
public final class BindingInitializer implements Function0<Object> {
    public final int kind;
    public final Activity activity;

    public BindingInitializer(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return w3.ActivityUserConsentBinding.inflate(activity.getLayoutInflater());
    }
}

/*
 * Receives the check's Boolean and writes it under "accessibility_service" through a new DataStore
 * on the activity. It returns Unit as Function1 requires.
 */
package w0;

import android.app.Activity;

import app.prefs.DataStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The accessibility check's answer (kind 8): stores it as "accessibility_service". */
public final class AccessibilityResultCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final Activity activity;

    public AccessibilityResultCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean enabled) {
        new DataStore(activity).putBoolean("accessibility_service", enabled);
        return Unit.INSTANCE;
    }
}

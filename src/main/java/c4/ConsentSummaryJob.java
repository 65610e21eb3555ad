package c4;

import com.example.dynamicisland.ui.UserConsentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine block that builds the consent summary (text, then the service details) and shows it on the main thread. */
public final class ConsentSummaryJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UserConsentActivity activity;
    public final String text;
    public final String serviceDetails;

    public ConsentSummaryJob(UserConsentActivity activity, String text, String serviceDetails, Continuation<?> continuation) {
        this.activity = activity;
        this.text = text;
        this.serviceDetails = serviceDetails;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        String summary = text + "\n\n" + serviceDetails;
        activity.runOnUiThread(() -> activity.getBinding().consentSummaryText.setText(summary));
        return Unit.INSTANCE;
    }
}

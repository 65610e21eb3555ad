/*
 * Gives the consent screen typed access to its two texts and two buttons. The private constructor
 * finds each by id once after inflate has inflated activity_user_consent detached.
 */
package w3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_user_consent.xml that the screen binds. */
public final class ActivityUserConsentBinding {

    public final ScrollView root;
    public final TextView consentText;
    public final TextView consentSummaryText;
    public final Button declineButton;
    public final Button acceptButton;

    private ActivityUserConsentBinding(View view) {
        // The root is a ScrollView, so this cast fails if the layout's root element changes type.
        this.root = (ScrollView) view;
        this.consentText = view.findViewById(R.id.consent_text);
        this.consentSummaryText = view.findViewById(R.id.consent_summary_text);
        this.declineButton = view.findViewById(R.id.decline_button);
        this.acceptButton = view.findViewById(R.id.accept_button);
    }

    public static ActivityUserConsentBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached for the caller to attach.
        return new ActivityUserConsentBinding(inflater.inflate(R.layout.activity_user_consent, null, false));
    }
}

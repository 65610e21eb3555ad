/*
 * Handles a consent-screen click: kind 0 records consent and leaves for the system accessibility
 * settings, while any other kind closes the screen.
 */
package c4;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.prefs.DataStore;

import com.example.dynamicisland.ui.UserConsentActivity;

/** UserConsentActivity's buttons: 0 accept (store the consent, open the accessibility settings), 1 decline. */
public final class ConsentClickListener implements View.OnClickListener {
    public final UserConsentActivity activity;
    public final int kind;

    public ConsentClickListener(UserConsentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new DataStore(activity).putBoolean("new_user_consent", false);
            // The flag is set before the settings screen opens, so it already holds when the
            // activity resumes on the user's return.
            activity.pendingAccessibilityCheck = true;
            activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        } else {
            // Every kind other than 0 lands here, not only 1.
            activity.finish();
        }
    }
}

/*
 * A clickable span in the plan text; a click opens the terms URL, read from resources, in whatever
 * app handles ACTION_VIEW.
 */
package c4;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.ui.SubscriptionActivity;

/** The "terms of service" link under the plans: opens the terms page. */
public final class PlanLinkSpan extends ClickableSpan {
    public final SubscriptionActivity activity;

    public PlanLinkSpan(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // When no app can handle the URL, startActivity throws ActivityNotFoundException, which is
        // swallowed, so the click does nothing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.act8_terms_url))));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}

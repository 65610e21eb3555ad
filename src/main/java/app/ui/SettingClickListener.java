/*
 * Handles clicks on the settings screen, by mode. Modes 0, 1 and 3 navigate: to
 * hide-on-selected-apps, to preferences, or back. Mode 2 clicks the battery spinner on the user's
 * behalf. Modes 4 and 5 log the click and ask the fragment to check the accessibility service with
 * an AccessibilityToggleHandler, numbered 1 or 2. Mode 6 opens a share chooser, and any other mode
 * opens the store listing.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import androidx.navigation.fragment.NavHostFragment;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.fragment.SettingFragment;
import h3.AppSupport;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    /**
     * 0 to 6 pick the actions described in onClick; any other value, negatives included, opens the
     * store listing.
     */
    public final int mode;
    public SettingClickListener(final SettingFragment fragment, final int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(
                        R.id.action_settingFragment_to_hideOnSelectedAppsFragment, null);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates by the action from the setting fragment to the preference fragment.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_settingFragment_to_preferenceFragment, null);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Spinner spinnerView = fragment.batterySpinner;
                if (spinnerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("batterySpinner");
                    throw null;
                } else spinnerView.performClick();
                break;


            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Returns to the previous destination on the back stack.
                NavHostFragment.findNavController(fragment).popBackStack();
                break;

            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Log.d(fragment.tag, "accessibilityToggle click");
                // The handler is built with the fragment and 1; checkAccessibilityService decides
                // what follows.
                fragment.checkAccessibilityService(new AccessibilityToggleHandler(fragment, 1));
                break;
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Log.d(fragment.tag, "menuToggle click");
                // Same path as mode 4, but the handler is built with 2.
                fragment.checkAccessibilityService(new AccessibilityToggleHandler(fragment, 2));
                break;

            case 6:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // ACTION_SEND with text/plain carries the text from AppSupport.shareText.
                    // Wrapping it in a chooser shows the picker each time instead of using a
                    // default app.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, AppSupport.shareText());
                    fragment.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception ignored) {
                }
                // Any exception from building or starting the share is swallowed, so the click
                // then has no visible effect.
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Tries the market: URI first. If startActivity throws ActivityNotFoundException, it falls
                // back to the web URL. Only that exception is caught, and the fallback call is not
                // guarded.
                try {
                    fragment.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.dynamic.island.lighting.notch")));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google" +
                                    ".com/store/apps/details?id=com.dynamic.island.lighting.notch")));
                }
                break;
        }
    }
}

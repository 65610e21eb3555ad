/*
 * Gives the onboarding screen typed access to its views. Inflating activity_on_boarding with no
 * parent yields a detached root, and the private constructor finds each child by id once and keeps
 * it in a final field.
 */
package w3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_on_boarding.xml that the screen binds. */
public final class ActivityOnBoardingBinding {

    public final LinearLayout root;
    public final LinearLayout textIndicator;
    public final TextView skip;
    public final Button next;
    public final FrameLayout frNativeAdLarge;

    private ActivityOnBoardingBinding(View view) {
        // The root must be a LinearLayout or the cast throws. textIndicator is a container whose
        // children serve as the page dots.
        this.root = (LinearLayout) view;
        this.textIndicator = view.findViewById(R.id.text_indicator);
        this.skip = view.findViewById(R.id.skip);
        this.next = view.findViewById(R.id.next);
        this.frNativeAdLarge = view.findViewById(R.id.fr_native_ad_large);
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        return new ActivityOnBoardingBinding(inflater.inflate(R.layout.activity_on_boarding, null, false));
    }
}

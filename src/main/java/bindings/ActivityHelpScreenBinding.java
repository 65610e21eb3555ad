/*
 * Inflates the help screen's layout without a parent and keeps its root and pager, so the activity
 * can show root and fill the pager afterwards.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_help_screen.xml that the screen binds. */
public final class ActivityHelpScreenBinding {

    public final LinearLayout root;
    public final ViewPager2 viewPager;

    private ActivityHelpScreenBinding(View view) {
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here.
        this.root = (LinearLayout) view;
        this.viewPager = view.findViewById(R.id.view_pager);
    }

    public static ActivityHelpScreenBinding inflate(LayoutInflater inflater) {
        return new ActivityHelpScreenBinding(inflater.inflate(R.layout.activity_help_screen, null, false));
    }
}

/*
 * Holds the select-apps layout's views, looked up once by id inside inflate, the only way to build
 * one. The toolbar_layout id that LoadAppsTask looks up as a Toolbar is wrapped here in
 * ToolbarBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ToolbarBinding;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_selects_apps.xml that the screen binds. */
public final class ActivitySelectsAppsBinding {

    public final LinearLayout root;
    public final ToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;
    public final FrameLayout adPlaceholder;

    private ActivitySelectsAppsBinding(View view) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        this.root = (LinearLayout) view;
        this.toolbarLayout = ToolbarBinding.bind(view.findViewById(R.id.toolbar_layout));
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.adContainer = view.findViewById(R.id.ad_container);
        this.adPlaceholder = view.findViewById(R.id.ad_placeholder);
    }

    public static ActivitySelectsAppsBinding inflate(LayoutInflater inflater) {
        return new ActivitySelectsAppsBinding(inflater.inflate(R.layout.activity_selects_apps, null, false));
    }
}

/*
 * Inflates the hidden-apps screen unattached and looks up its toolbar, list and two ad frames
 * once, so the activity reaches them as fields instead of searching the tree again.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ToolbarBinding;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_hide_on_selected_apps.xml that the screen binds. */
public final class ActivityHideOnSelectedAppsBinding {

    public final LinearLayout root;
    public final ToolbarBinding appBar;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;
    public final FrameLayout adLayout;

    private ActivityHideOnSelectedAppsBinding(View view) {
        // findViewById returns null for an id the layout lacks, so a plain lookup below yields a
        // null field rather than throwing; only this root cast can fail outright.
        this.root = (LinearLayout) view;
        this.appBar = ToolbarBinding.bind(view.findViewById(R.id.app_bar));
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.adContainer = view.findViewById(R.id.ad_container);
        this.adLayout = view.findViewById(R.id.ad_layout);
    }

    public static ActivityHideOnSelectedAppsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false makes inflate return the new root itself,
        // unattached.
        return new ActivityHideOnSelectedAppsBinding(inflater.inflate(R.layout.activity_hide_on_selected_apps, null, false));
    }
}

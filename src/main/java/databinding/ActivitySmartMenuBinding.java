/*
 * Gives the smart menu screen its views as fields, so callers do not look each view up again.
 * inflate builds the layout's view tree and passes its root to the private constructor. The
 * constructor casts that root and finds each child view by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ToolbarBinding;
import com.dynamic.island.lighting.notch.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of res/layout/activity_smart_menu.xml that the screen binds. */
public final class ActivitySmartMenuBinding {

    public final LinearLayout root;
    public final ToolbarBinding toolbarLayout;
    public final SwitchMaterial smartMenuSwitch;
    public final TextView infoLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout adFrame;
    public final FrameLayout adLoadingLayout;
    public final FrameLayout adContainer;

    private ActivitySmartMenuBinding(View view) {
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        // Each findViewById below returns null for an id the layout lacks, and that field then
        // stays null.
        this.root = (LinearLayout) view;
        this.toolbarLayout = ToolbarBinding.bind(view.findViewById(R.id.toolbar_layout));
        this.smartMenuSwitch = view.findViewById(R.id.smart_menu_switch);
        this.infoLayout = view.findViewById(R.id.info_layout);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.adFrame = view.findViewById(R.id.ad_frame);
        this.adLoadingLayout = view.findViewById(R.id.ad_loading_layout);
        this.adContainer = view.findViewById(R.id.ad_container);
    }

    public static ActivitySmartMenuBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, not attached to
        // anything, and layout parameters that need a parent are not applied. The caller must
        // still set the root as the screen's content.
        return new ActivitySmartMenuBinding(inflater.inflate(R.layout.activity_smart_menu, null, false));
    }
}

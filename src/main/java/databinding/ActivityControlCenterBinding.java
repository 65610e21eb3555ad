/*
 * Looks up the control-centre layout's views once by id when inflate is called. The private
 * constructor leaves inflate as the only way to build one. The toolbar is wrapped in
 * ToolbarBinding, and the list and the two ad frames are kept as plain references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ToolbarBinding;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_control_center.xml that the screen binds. */
public final class ActivityControlCenterBinding {

    public final LinearLayout root;
    public final ToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout adView;
    public final FrameLayout adContainer;

    private ActivityControlCenterBinding(View view) {
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        this.root = (LinearLayout) view;
        this.toolbarLayout = ToolbarBinding.bind(view.findViewById(R.id.toolbar_layout));
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.adView = view.findViewById(R.id.ad_view);
        this.adContainer = view.findViewById(R.id.ad_container);
    }

    public static ActivityControlCenterBinding inflate(LayoutInflater inflater) {
        return new ActivityControlCenterBinding(inflater.inflate(R.layout.activity_control_center, null, false));
    }
}

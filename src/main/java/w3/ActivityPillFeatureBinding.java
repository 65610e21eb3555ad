/*
 * Gives the pill feature screen typed access to its views, found by id once after inflating
 * activity_pill_feature with no parent. The toolbar is held as its own nested binding rather than
 * as a plain view.
 */
package w3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ToolbarBinding;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_pill_feature.xml that the screen binds. */
public final class ActivityPillFeatureBinding {

    public final LinearLayout root;
    public final ToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout frLoadingNativeAd;
    public final FrameLayout frNativeAdSmall;

    private ActivityPillFeatureBinding(View view) {
        this.root = (LinearLayout) view;
        // The toolbar is reached through ToolbarBinding built from the included view with id
        // toolbar_layout. Callers reach its inner views as toolbarLayout's fields.
        this.toolbarLayout = ToolbarBinding.bind(view.findViewById(R.id.toolbar_layout));
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.frLoadingNativeAd = view.findViewById(R.id.fr_loading_native_ad);
        this.frNativeAdSmall = view.findViewById(R.id.fr_native_ad_small);
    }

    public static ActivityPillFeatureBinding inflate(LayoutInflater inflater) {
        return new ActivityPillFeatureBinding(inflater.inflate(R.layout.activity_pill_feature, null, false));
    }
}

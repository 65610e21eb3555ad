/*
 * Holds the select-contacts layout's views, looked up once by id inside inflate; the private
 * constructor leaves inflate as the only way in. Besides the list and the ad frames, it keeps
 * emptyView, a TextView separate from the list.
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

/** The views of res/layout/activity_selects_contacts.xml that the screen binds. */
public final class ActivitySelectsContactsBinding {

    public final LinearLayout root;
    public final ToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final FrameLayout adContainer;
    public final FrameLayout adPlaceholder;

    private ActivitySelectsContactsBinding(View view) {
        this.root = (LinearLayout) view;
        this.toolbarLayout = ToolbarBinding.bind(view.findViewById(R.id.toolbar_layout));
        this.recyclerView = view.findViewById(R.id.recycler_view);
        // Looked up like the others, so a layout without this id leaves the field null.
        this.emptyView = view.findViewById(R.id.empty_view);
        this.adContainer = view.findViewById(R.id.ad_container);
        this.adPlaceholder = view.findViewById(R.id.ad_placeholder);
    }

    public static ActivitySelectsContactsBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must make root the content view.
        return new ActivitySelectsContactsBinding(inflater.inflate(R.layout.activity_selects_contacts, null, false));
    }
}

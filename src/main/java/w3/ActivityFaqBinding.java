/*
 * inflate builds the activity_faq view tree unattached. The private constructor casts its root and
 * looks up the back button and recycler view once, so callers read fields instead of calling
 * findViewById.
 */
package w3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_faq.xml that the screen binds. */
public final class ActivityFaqBinding {

    public final LinearLayout root;
    public final Button backButton;
    public final RecyclerView recyclerView;

    private ActivityFaqBinding(View view) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.root = (LinearLayout) view;
        this.backButton = view.findViewById(R.id.back_button);
        this.recyclerView = view.findViewById(R.id.recycler_view);
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view tree is returned detached.
        return new ActivityFaqBinding(inflater.inflate(R.layout.activity_faq, null, false));
    }
}

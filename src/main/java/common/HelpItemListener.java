/*
 * Moves the help pager forward on "next", and closes the help screen on skip or on the last page.
 */
package common;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.ui.HelpScreenActivity;

/** A help page's buttons: 0 next page (the last page closes the help), 1 skip (closes it). */
public final class HelpItemListener implements View.OnClickListener {
    public final HelpScreenActivity activity;
    public final int kind;

    public HelpItemListener(HelpScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // With three pages and the pager on index 2, next is 3, which is not below the count, so
        // the screen finishes. A null adapter also finishes it.
        int next = pager.getCurrentItem() + 1;
        if (kind == 0 && pager.getAdapter() != null && next < pager.getAdapter().getItemCount()) {
            pager.setCurrentItem(next);
        } else {
            activity.finish();
        }
    }
}

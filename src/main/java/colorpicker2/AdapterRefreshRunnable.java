/*
 * Refreshes every row of the fragment's selected-colors list when run. The color callbacks post it
 * onto that RecyclerView after changing the list, so the refresh happens in a later message on the
 * UI thread. It reads the fragment's adapter field when it runs, not when it is posted, so it sees
 * whatever adapter is set by then.
 */
package colorpicker2;


import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted onto the color list so that notifyDataSetChanged runs on the selected colors adapter after
 * the posting callback returns. Throws if the adapter field is still null when it runs.
 */
public final class AdapterRefreshRunnable implements Runnable {

    /**
     * Selects a switch arm in run, but every arm, including default, performs the same refresh.
     * ColorListActionCallback posts ids 1 and 5, and ColorSelectCallback posts 2, 3 and 4.
     */
    public final int actionId;
    /**
     * Shared with the posting callback; run reads selectedColorsAdapter from it.
     */
    public final GradientColorPickerFragment fragment;

    public AdapterRefreshRunnable(GradientColorPickerFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GradientColorPickerFragment gradientColorPickerFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                // Throws NullPointerException naming this$0 if the runnable was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                RecyclerView.Adapter adapter = gradientColorPickerFragment.selectedColorsAdapter;
                if (adapter != null) {
                    // Rebinds all rows after setSelectedColors replaced the adapter's data.
                    // RecyclerView rejects such notifications with IllegalStateException while it
                    // is computing a layout or scrolling, which a posted call avoids.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    // Throws UninitializedPropertyAccessException when the adapter field is unset.
                    // The throw null after it never runs; it only gives the branch a terminating
                    // statement.
                    Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                RecyclerView.Adapter adapter2 = gradientColorPickerFragment.selectedColorsAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                RecyclerView.Adapter adapter3 = gradientColorPickerFragment.selectedColorsAdapter;
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                RecyclerView.Adapter adapter4 = gradientColorPickerFragment.selectedColorsAdapter;
                if (adapter4 != null) {
                    adapter4.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                    throw null;
                }
            case 4:
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                RecyclerView.Adapter adapter5 = gradientColorPickerFragment.selectedColorsAdapter;
                if (adapter5 != null) {
                    adapter5.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                    throw null;
                }
            case 5:
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                RecyclerView.Adapter adapter6 = gradientColorPickerFragment.selectedColorsAdapter;
                if (adapter6 != null) {
                    adapter6.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                    throw null;
                }
            default:
                // Any other id, including negatives, takes the same path as the numbered cases.
                Intrinsics.checkNotNullParameter(gradientColorPickerFragment, "this$0");
                RecyclerView.Adapter adapter7 = gradientColorPickerFragment.selectedColorsAdapter;
                if (adapter7 != null) {
                    adapter7.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedColorsListAdapter");
                    throw null;
                }
        }
    }
}

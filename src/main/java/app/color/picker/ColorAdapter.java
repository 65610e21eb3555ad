/*
 * Shows a list of colour circles, one row for each int in colors, and marks at most one row as
 * selected by showing that row's frame. The selection lives in selectedPosition, where -1 means
 * none. It changes in two ways: a row click through RowClickListener kind 0, which also passes the
 * position to listener, or selectColorHex, which finds the row whose colour matches a hex string.
 * colors must be assigned before the RecyclerView asks for a count or binds a row, because every
 * read checks it for null.
 */
package app.color.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.SingleColorViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ValueListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.custom.colorpicker.custom.CircleView;
import com.dynamic.island.lighting.notch.R;

import functions.SelectionListener;

import java.util.ArrayList;
import java.util.Arrays;


public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds colour ints read as Number. It is assigned from outside this class and must not be
     * null by the time getItemCount or onBindViewHolder runs.
     */
    public ArrayList colors;
    public final SelectionListener listener;
    public int selectedPosition;

    public ColorAdapter(ValueListener listener) {
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        ArrayList colorList = this.colors;
        Intrinsics.checkNotNull(colorList);
        return colorList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int visibility;
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        SingleColorViewBinding binding = colorViewHolder.binding;
        CircleView circleView = binding.colorView;
        ColorAdapter colorAdapter = colorViewHolder.adapter;
        ArrayList colorList = colorAdapter.colors;
        Intrinsics.checkNotNull(colorList);
        Object color = colorList.get(position);
        Intrinsics.checkNotNullExpressionValue(color, "mColorsList!![position]");
        circleView.setBackgroundColor(((Number) color).intValue());
        // The listener keeps the position it was bound with, so a click reports that position even
        // if the list has changed since and the row was not rebound.
        binding.getRoot().setOnClickListener(new RowClickListener(colorAdapter, position, 0));
        int selected = colorAdapter.selectedPosition;
        FrameLayout frameLayout = binding.itemSelectedView;
        // Only the selected row shows its frame.
        if (selected == position) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        frameLayout.setVisibility(visibility);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The view is inflated without attaching it, because the RecyclerView attaches the row
        // itself.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.single_color_view, recyclerView, false);
        // missingId names the view whose lookup is about to run, so the exception below reports
        // the first child that was not found.
        int missingId = R.id.colorView;
        CircleView circleView = (CircleView) ViewBindings.findChildViewById(itemView, R.id.colorView);
        if (circleView != null) {
            missingId = R.id.item_selected_view;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.item_selected_view);
            if (frameLayout != null) {
                return new ColorViewHolder(this, new SingleColorViewBinding((ConstraintLayout) itemView, circleView, frameLayout, 9));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    public final void selectColorHex(String colorHex) {
        Intrinsics.checkNotNullParameter(colorHex, "colorHex");
        // The old row is repainted before the selection is cleared so that its frame disappears.
        this.notifyItemChanged(this.selectedPosition);
        this.selectedPosition = -1;
        boolean isEmpty = false;
        // An empty string leaves the selection at -1, so no row is selected.
        if (colorHex.length() == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            ArrayList colorList = this.colors;
            Intrinsics.checkNotNull(colorList);
            int index = 0;
            // The loop never breaks. If several colours match, each matching row is notified, and
            // selectedPosition ends up at the last match.
            for (Object color : colorList) {
                int nextIndex = index + 1;
                // This guards the Kotlin-style index against int overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Compare the color as "#RRGGBB", ignoring alpha
                String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) color).intValue() & 0xFFFFFF)}, 1));
                Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
                if (Intrinsics.areEqual(hex, colorHex)) {
                    this.selectedPosition = index;
                    this.notifyItemChanged(index);
                }
                index = nextIndex;
            }
        }
    }
}

/*
 * Shows the user's chosen colours as cards, optionally followed by an add row, and marks the
 * selected card by showing its button. The adapter also takes part in drag reordering through
 * ColorDragCallback. Drag moves swap entries in selectedColors and carry selectedIndex along with
 * its colour, and release hands the list and index to reorderListener. setSelectedColors must run
 * before the RecyclerView queries the adapter, because every read checks selectedColors for null.
 */
package app.color.picker;

import colorpicker2.ColorListActionCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AddColorViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ValueProducer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import callbacks.ColorDragCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dynamic.island.lighting.notch.R;

import databinding.SingleSelectedColorViewBinding;


import java.util.ArrayList;


public final class SelectedColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ColorDragCallback {
    /**
     * Runs when the add row is clicked.
     */
    public final Function0 addColorAction;
    /**
     * Receives (index, Boolean): FALSE when a card is clicked, TRUE when the selected card's
     * button is clicked.
     */
    public final Function2 colorListener;
    public final int colorType;
    public ArrayList selectedColors;
    public int selectedIndex;
    /**
     * Receives (list, selectedIndex) when a drag ends.
     */
    public final Function2 reorderListener;

    public SelectedColorAdapter(int colorType, ColorListActionCallback colorListener, ValueProducer addColorAction, ColorListActionCallback reorderListener) {
        androidx.appcompat.app.CallHelpers.checkEnumNotNull("colorType", colorType);
        this.colorType = colorType;
        this.colorListener = colorListener;
        this.addColorAction = addColorAction;
        this.reorderListener = reorderListener;
    }

    @Override
    public final int getItemCount() {
        // With colorType 1 there is no add row. With any other value, three colours give a count
        // of 4, and position 3 has view type 2.
        if (this.colorType == 1) {
            ArrayList colorList = this.selectedColors;
            Intrinsics.checkNotNull(colorList);
            return colorList.size();
        }
        // One extra slot for the "add color" item
        ArrayList colorList2 = this.selectedColors;
        Intrinsics.checkNotNull(colorList2);
        return colorList2.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList colorList = this.selectedColors;
        Intrinsics.checkNotNull(colorList);
        // The position just past the last colour is the add row. Under colorType 1 the count never
        // reaches that position.
        return position == colorList.size() ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checks the view type first so the holder cast matches the holder that onCreateViewHolder
        // created for that type.
        if (getItemViewType(position) == 1) {
            SelectedColorViewHolder selectedColorViewHolder = (SelectedColorViewHolder) holder;
            ArrayList colorList = this.selectedColors;
            Intrinsics.checkNotNull(colorList);
            Object color = colorList.get(position);
            Intrinsics.checkNotNullExpressionValue(color, "mColorsList!![position]");
            int colorValue = ((Number) color).intValue();
            SingleSelectedColorViewBinding binding = selectedColorViewHolder.binding;
            binding.cardItem.setBackgroundColor(colorValue);
            // The click reports the position from bind time, with FALSE.
            binding.root.setOnClickListener(new RowClickListener(selectedColorViewHolder.owner, position, 1));
            ImageView imageView = binding.buttonSelectedItem;
            SelectedColorAdapter selectedColorAdapter = selectedColorViewHolder.owner;
            // The button reports selectedIndex as it is when clicked, not the bound position.
            imageView.setOnClickListener(new ToggleClickListener(selectedColorAdapter, 1));
            // Only the selected row shows its button.
            if (selectedColorAdapter.selectedIndex == position) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            AddColorViewHolder addColorViewHolder = (AddColorViewHolder) holder;
            addColorViewHolder.binding.getRoot().setOnClickListener(new ToggleClickListener(addColorViewHolder.owner, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Both layouts are inflated and checked on every call. viewType only chooses which binding
        // goes into the returned holder, so a missing child in either layout throws for both
        // types.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.single_selected_color_view, recyclerView, false);
        int missingId = R.id.button_selected_item;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.button_selected_item);
        if (imageView != null) {
            missingId = R.id.card_item;
            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.card_item);
            if (textView != null) {
                SingleSelectedColorViewBinding colorBinding = new SingleSelectedColorViewBinding((ConstraintLayout) itemView, imageView, textView, 0);
                View addView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.add_color_view, recyclerView, false);
                ImageView addImageView = (ImageView) ViewBindings.findChildViewById(addView, R.id.card_item);
                if (addImageView != null) {
                    AddColorViewBinding addBinding = new AddColorViewBinding((ConstraintLayout) addView, 8, addImageView);
                    // View type 1 gives a colour card. Any other value gives the add row.
                    if (viewType == 1) {
                        return new SelectedColorViewHolder(this, colorBinding);
                    }
                    return new AddColorViewHolder(this, addBinding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(addView.getResources().getResourceName(R.id.card_item)));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * The adapter is not notified here, so the caller must refresh it. The list is kept by
     * reference, so later drag swaps change the caller's list object.
     */
    public final void setSelectedColors(ArrayList colors, int selectedIndex) {
        Intrinsics.checkNotNullParameter(colors, "selectedColorsList");
        this.selectedIndex = selectedIndex;
        this.selectedColors = colors;
    }

    /** Drag step: the two colours swap places and the selection follows its colour. */
    @Override
    public final void onRowMoved(int from, int to) {
        // For example, with selectedIndex 2, a move from 2 to 3 swaps entries 2 and 3 and sets
        // selectedIndex to 3.
        java.util.Collections.swap(this.selectedColors, from, to);
        if (this.selectedIndex == from) {
            this.selectedIndex = to;
        } else if (this.selectedIndex == to) {
            this.selectedIndex = from;
        }
        notifyItemMoved(from, to);
    }

    /** Drag end: the reordered list goes to reorderListener with the selected position. */
    @Override
    public final void onRowReleased() {
        // The listener gets the same list object that the drag swaps have reordered.
        this.reorderListener.invoke(this.selectedColors, Integer.valueOf(this.selectedIndex));
    }
}

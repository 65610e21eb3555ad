package com.example.dynamicisland.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c4.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * A custom HorizontalScrollView that holds its items in a horizontal row
 * and highlights the currently selected one.
 */
public final class HorizontalSpinner extends HorizontalScrollView {

    /**
     * The linear layout container holding the item views.
     */
    public final LinearLayout container;

    /**
     * Items of the spinner; their count bounds the selectable index.
     */
    public final ArrayList<String> items;

    /**
     * The index of the currently active/selected item, or -1 if none is selected.
     */
    public int selectedIndex;

    /**
     * The row is the scroll view's only direct child, since
     * HorizontalScrollView accepts just one.
     */
    public HorizontalSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = new ArrayList<>();
        this.selectedIndex = -1;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.container = linearLayout;
        addView(linearLayout);
    }

    /**
     * Gets the index of the currently selected item.
     */
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Accepts a selection listener; it is checked for null but not stored.
     */
    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        Intrinsics.checkNotNullParameter(onItemSelectedListener, "listener");
    }

    /**
     * An index outside 0..items.size()-1 is ignored, so nothing can be selected while items is
     * empty. Index n maps to child 2n, for example index 3 maps to child 6. Children that are not
     * TextViews are skipped without error. The old highlight is cleared to transparent and the
     * new one is set to light grey (0xFFCCCCCC).
     */
    public final void setSelectedIndex(int index) {
        if (index < 0 || index >= this.items.size()) {
            return;
        }
        int previousIndex = this.selectedIndex;
        // item views sit at every second child of the container
        if (previousIndex != -1) {
            View previousChild = this.container.getChildAt(previousIndex * 2);
            TextView previousItem = previousChild instanceof TextView ? (TextView) previousChild : null;
            if (previousItem != null) {
                previousItem.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        this.selectedIndex = index;
        View selectedChild = this.container.getChildAt(index * 2);
        TextView selectedItem = selectedChild instanceof TextView ? (TextView) selectedChild : null;
        if (selectedItem != null) {
            selectedItem.setBackgroundColor(Color.LTGRAY);
        }
    }
}

/*
 * Shows a five-column grid of preset colors and marks the one currently saved. onAttach keeps the
 * context, and onCreateView inflates the layout and binds the list. onViewCreated builds a
 * forty-entry palette and reads the saved color from private preferences, falling back to
 * initialColor. It then selects that color's index or, for a color outside the palette, puts it in
 * front. The adapter gets the selection and the list before its one notifyDataSetChanged call.
 * onDestroyView clears the shared static list reference.
 */
package colorpicker3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ColorListHelper;
import androidx.appcompat.widget.PickerPageBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ColorClickListener;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.color.picker.ColorAdapter;

import com.dynamic.island.lighting.notch.R;

import functions.SelectionListener;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class ColorsFragment extends Fragment {
    public static RecyclerView recyclerView;
    public PickerPageBinding binding;
    public ColorAdapter colorsAdapter;
    /**
     * Rebuilt from scratch on every onViewCreated, so edits made for an earlier view are not kept.
     */
    public ArrayList colors;
    /**
     * Set in onAttach and never cleared; while it is null, onViewCreated skips preferences and
     * uses initialColor.
     */
    public Context context;
    /**
     * Used only when preferences hold no color_code or no context is available.
     */
    public final int initialColor;
    public final SelectionListener owner;

    public ColorsFragment(int initialColor, SelectionListener owner) {
        this.initialColor = initialColor;
        this.owner = owner;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Integer savedColor;
        SharedPreferences sharedPreferences;
        boolean isPreset;
        // Default selection; only the preset branch overwrites it.
        int selectedIndex = 0;
        Intrinsics.checkNotNullParameter(view, "view");
        PickerPageBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            RecyclerView colorsList = (RecyclerView) fragmentBinding.content;
            Intrinsics.checkNotNullExpressionValue(colorsList, "binding.colorsRecyclerView");
            // The field is static, so it is shared by every instance and holds the most recently
            // created list view until that view is destroyed.
            recyclerView = colorsList;
            Context context = this.context;
            if (context != null) {
                // The same file and the color_code key are read below; MODE_PRIVATE limits the
                // file to this app.
                sharedPreferences = context.getSharedPreferences("custom_color_picker", Context.MODE_PRIVATE);
            } else {
                sharedPreferences = null;
            }
            this.colorsAdapter = new ColorAdapter(new ColorClickListener(3, this));
            RecyclerView colorsRecyclerView = recyclerView;
            if (colorsRecyclerView != null) {
                // Five columns, so the forty palette entries fill eight rows.
                colorsRecyclerView.setLayoutManager(new GridLayoutManager(this.context, 5));
                ColorAdapter colorAdapter = this.colorsAdapter;
                if (colorAdapter != null) {
                    colorsRecyclerView.setAdapter(colorAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("colorsRecyclerView");
                throw null;
            }
            // Forty entries in grid order; "#256D7B" and "#3699C8" each appear twice in the list.
            this.colors = new ArrayList();
            this.colors.add(Integer.valueOf(Color.parseColor("#1E1E1E")));
            ColorListHelper.addColorHex(this.colors, "#00BB2D");
            ColorListHelper.addColorHex(this.colors, "#FFA700");
            ColorListHelper.addColorHex(this.colors, "#D1D1D1");
            ColorListHelper.addColorHex(this.colors, "#B5B8B1");
            ColorListHelper.addColorHex(this.colors, "#9DA1AA");
            ColorListHelper.addColorHex(this.colors, "#102C54");
            ColorListHelper.addColorHex(this.colors, "#6C4675");
            ColorListHelper.addColorHex(this.colors, "#EA899A");
            ColorListHelper.addColorHex(this.colors, "#FB6099");
            ColorListHelper.addColorHex(this.colors, "#F80000");
            ColorListHelper.addColorHex(this.colors, "#DBFF00");
            ColorListHelper.addColorHex(this.colors, "#1B4C80");
            ColorListHelper.addColorHex(this.colors, "#7ADBDB");
            ColorListHelper.addColorHex(this.colors, "#256D7B");
            ColorListHelper.addColorHex(this.colors, "#6C6960");
            ColorListHelper.addColorHex(this.colors, "#953F88");
            ColorListHelper.addColorHex(this.colors, "#8B8C7A");
            ColorListHelper.addColorHex(this.colors, "#AA1717");
            ColorListHelper.addColorHex(this.colors, "#316650");
            ColorListHelper.addColorHex(this.colors, "#71E1BF");
            ColorListHelper.addColorHex(this.colors, "#FF8692");
            ColorListHelper.addColorHex(this.colors, "#3699C8");
            ColorListHelper.addColorHex(this.colors, "#1B2FE2");
            ColorListHelper.addColorHex(this.colors, "#5274EA");
            ColorListHelper.addColorHex(this.colors, "#E8BAFA");
            ColorListHelper.addColorHex(this.colors, "#49FDB4");
            ColorListHelper.addColorHex(this.colors, "#D080F3");
            ColorListHelper.addColorHex(this.colors, "#279638");
            ColorListHelper.addColorHex(this.colors, "#256D7B");
            ColorListHelper.addColorHex(this.colors, "#E14F4A");
            ColorListHelper.addColorHex(this.colors, "#DADC3D");
            ColorListHelper.addColorHex(this.colors, "#310294");
            ColorListHelper.addColorHex(this.colors, "#FFF39A");
            ColorListHelper.addColorHex(this.colors, "#1E7AB0");
            ColorListHelper.addColorHex(this.colors, "#4AACA9");
            ColorListHelper.addColorHex(this.colors, "#E1CFE7");
            ColorListHelper.addColorHex(this.colors, "#3699C8");
            ColorListHelper.addColorHex(this.colors, "#025004");
            ColorListHelper.addColorHex(this.colors, "#205849");
            if (sharedPreferences != null) {
                // A stored value always wins; initialColor is only the default when the key is
                // absent.
                savedColor = Integer.valueOf(sharedPreferences.getInt("color_code", this.initialColor));
            } else {
                savedColor = Integer.valueOf(this.initialColor);
            }
            int savedColorValue = savedColor.intValue();
            if (this.colors != null) {
                // Boxed Integers are compared with equals, so alpha bits count. parseColor of a
                // six-digit hex gives full alpha, so a saved color with any other alpha is never a
                // preset and goes to the prepend branch.
                isPreset = CollectionsKt.contains(this.colors, savedColor);
            } else {
                isPreset = false;
            }
            ColorAdapter selectingAdapter;
            if (isPreset) {
                if (this.colors != null) {
                    // indexOf returns the first match, so a saved "#256D7B" selects the earlier of
                    // its two cells.
                    selectedIndex = this.colors.indexOf(savedColor);
                }
                selectingAdapter = this.colorsAdapter;
                if (selectingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                    throw null;
                }
            } else {
                // Unknown saved color: replace the last entry by putting it first
                if (this.colors != null) {
                    // The list holds at least the entry added by parseColor, so this check cannot
                    // fire on this path.
                    if (this.colors.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // The size stays forty: the last preset is dropped and the saved color is
                    // inserted at index 0. Selection is 0 because selectedIndex is not changed on this
                    // path.
                    this.colors.remove(CollectionsKt.getLastIndex(this.colors));
                }
                if (this.colors != null) {
                    // Example: a saved 0xFF123456 that is not in the palette becomes entry 0, the
                    // former entry 0 moves to 1, and the former last entry is gone.
                    this.colors.add(0, Integer.valueOf(savedColorValue));
                }
                selectingAdapter = this.colorsAdapter;
                if (selectingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                    throw null;
                }
            }
            // Set before the adapter receives the list, so the highlight is in place when
            // notifyDataSetChanged rebinds the cells.
            selectingAdapter.selectedPosition = selectedIndex;
            ColorAdapter shownAdapter = this.colorsAdapter;
            if (shownAdapter != null) {
                Intrinsics.checkNotNull(this.colors);
                // The adapter field is assigned this same list object, so later changes to colors
                // would show through it.
                shownAdapter.colors = this.colors;
                shownAdapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Kept for onViewCreated, which needs it for preferences and for the grid layout manager.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the list only if a newer page has not already taken the field.
        if (recyclerView == this.binding.content) {
            recyclerView = null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(R.layout.fragment_colors, viewGroup, false);
        RecyclerView colorsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.colors_recycler_view);
        if (colorsList != null) {
            this.binding = new PickerPageBinding((ConstraintLayout) rootView, 10, colorsList);
            return this.binding.getRoot();
        }
        // A layout without colors_recycler_view fails here, with the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.colors_recycler_view)));
    }
}

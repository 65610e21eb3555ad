/*
 * Backs a RecyclerView of navigation rows in one of two modes fixed at construction. viewType 0
 * shows home rows with icon, title, description, divider and forward arrow in HomeViewHolder, and
 * 1 shows smart-menu rows in SmartMenuItemHolder. onCreateViewHolder inflates the mode's layout
 * and fails with a named resource if a required child is missing. onBindViewHolder fills the views
 * from the model at the position and makes the whole row clickable through a RowClickListener.
 * That listener carries this adapter, the position and a kind: 2 for home rows, 3 for smart-menu
 * rows. setItems swaps the backing list and redraws.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.IslandHomeItemViewBinding;
import androidx.appcompat.widget.IslandItemViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandHomeViewModel;
import com.example.dynamicisland.model.IslandSmartMenuModel;

import app.color.picker.RowClickListener;
import kotlin.jvm.internal.Intrinsics;
import o3.l_2;

import java.util.ArrayList;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final l_2 listener;
    /**
     * Holds IslandHomeViewModel elements in mode 0 and IslandSmartMenuModel in mode 1. Binding
     * casts each element without checks, so setItems must receive a list of the matching type.
     */
    public ArrayList<?> items;
    /**
     * Fixed for the adapter's lifetime. Every row uses this mode, whatever view type RecyclerView
     * passes to onCreateViewHolder.
     */
    public final int viewType;

    public MenuAdapter(Context context, final l_2 listener, final int viewType) {
        super();
        this.viewType = viewType;
        // Only the element type of the starting empty list differs between the branches.
        switch (viewType) {
            default: {
                this.context = context;
                this.listener = listener;
                this.items = new ArrayList<IslandHomeViewModel>();
                break;
            }
            case 1: {
                this.context = context;
                this.listener = listener;
                this.items = new ArrayList<IslandSmartMenuModel>();
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list. If items is null, checkNotNull throws.
        switch (this.viewType) {
            default: {
                final ArrayList items = this.items;
                Intrinsics.checkNotNull(items);
                return items.size();
            }
            case 1: {
                final ArrayList items2 = this.items;
                Intrinsics.checkNotNull(items2);
                return items2.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0: {
                final HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
                final IslandHomeItemViewBinding binding = homeViewHolder.binding;
                // The home binding exposes typed fields, so unlike the smart-menu branch no casts
                // are needed.
                final ImageView imageView = binding.iconImage;
                final MenuAdapter adapter = homeViewHolder.adapter;
                final Context context = adapter.context;
                final ArrayList items = adapter.items;
                Intrinsics.checkNotNull(items);
                // getIcon is a drawable resource ID, resolved with the adapter's context.
                imageView.setImageDrawable(ContextCompat.getDrawable(context, ((IslandHomeViewModel) items.get(position)).getIcon()));
                final TextView textView = binding.title;
                final ArrayList items2 = adapter.items;
                Intrinsics.checkNotNull(items2);
                textView.setText(((IslandHomeViewModel) items2.get(position)).getTitle());
                final ArrayList items3 = adapter.items;
                Intrinsics.checkNotNull(items3);
                binding.description.setText(((IslandHomeViewModel) items3.get(position)).getDescription());
                // The root view is the click target. The listener is rebuilt on each bind, so it
                // carries the position from the latest bind; kind 2 marks a home row for
                // RowClickListener.
                binding.root.setOnClickListener(new RowClickListener(adapter, position, 2));
                return;
            }
            default: {
                final SmartMenuItemHolder smartMenuItemHolder = (SmartMenuItemHolder) holder;
                final IslandItemViewBinding binding2 = smartMenuItemHolder.binding;
                // The smart-menu binding's view fields need casts here, and its root comes from
                // getRoot().
                final ImageView imageView2 = (ImageView) binding2.iconImage;
                final MenuAdapter adapter2 = smartMenuItemHolder.adapter;
                final Context context2 = adapter2.context;
                final ArrayList items4 = adapter2.items;
                Intrinsics.checkNotNull(items4);
                imageView2.setImageDrawable(ContextCompat.getDrawable(context2, ((IslandSmartMenuModel) items4.get(position)).getIcon()));
                final TextView textView2 = (TextView) binding2.title;
                final ArrayList items5 = adapter2.items;
                Intrinsics.checkNotNull(items5);
                textView2.setText(((IslandSmartMenuModel) items5.get(position)).getTitle());
                final TextView textView3 = (TextView) binding2.description;
                final ArrayList items6 = adapter2.items;
                Intrinsics.checkNotNull(items6);
                textView3.setText(((IslandSmartMenuModel) items6.get(position)).getDescription());
                // Same click setup as home rows, but with kind 3.
                binding2.getRoot().setOnClickListener(new RowClickListener(adapter2, position, 3));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        final int viewType = this.viewType;
        // Defaults to R.id.title because the title lookup is the only failing step that sets no
        // ID. If every other view exists and title does not, the message names title.
        int missingId = R.id.title;

        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.island_home_item_view, recyclerView, false);
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
                if (textView != null) {
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_image);
                    if (imageView != null) {
                        final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.icon_lt);
                        if (frameLayout != null) {
                            // line_divider is looked up as a plain View, since no narrower type is
                            // needed.
                            final View divider = ViewBindings.findChildViewById(inflate, R.id.line_divider);
                            if (divider != null) {
                                final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.move_forward);
                                if (imageView2 != null) {
                                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (textView2 != null) {
                                        // Seven views go into the binding, but onBindViewHolder
                                        // reads only iconImage, title, description and root.
                                        return new HomeViewHolder(this, new IslandHomeItemViewBinding((ConstraintLayout)inflate, textView, imageView, frameLayout, divider, imageView2, textView2));
                                    }
                                }
                                else {
                                    missingId = R.id.move_forward;
                                }
                            }
                            else {
                                missingId = R.id.line_divider;
                            }
                        }
                        else {
                            missingId = R.id.icon_lt;
                        }
                    }
                    else {
                        missingId = R.id.icon_image;
                    }
                }
                else {
                    missingId = R.id.description;
                }
                // Reached only after a failed lookup. getResourceName turns the ID into its full
                // name; if the forward arrow is absent, for example, the name ends in
                // id/move_forward.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Smart-menu rows use their own layout with the same checks minus line_divider, in
                // the order description, icon_image, icon_lt, move_forward, title.
                final View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.island_smart_menu_item_view, recyclerView, false);
                final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.description);
                if (textView3 != null) {
                    final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.icon_image);
                    if (imageView3 != null) {
                        final FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate2, R.id.icon_lt);
                        if (frameLayout2 != null) {
                            final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.move_forward);
                            if (imageView4 != null) {
                                final TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.title);
                                if (textView4 != null) {
                                    return new SmartMenuItemHolder(this, new IslandItemViewBinding((ConstraintLayout)inflate2, textView3, imageView3, frameLayout2, imageView4, textView4, 3));
                                }
                            }
                            else {
                                missingId = R.id.move_forward;
                            }
                        }
                        else {
                            missingId = R.id.icon_lt;
                        }
                    }
                    else {
                        missingId = R.id.icon_image;
                    }
                }
                else {
                    missingId = R.id.description;
                }
                // Same failure path as mode 0: the first missing view in lookup order is the one
                // named.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show up here.
     * notifyDataSetChanged runs only after the swap.
     */
    public final void setItems(final ArrayList list) {
        // The two branches are identical because items is typed ArrayList<?>, so the mode does not
        // change how the list is stored.
        switch (this.viewType) {
            default: {
                this.items = list;
                // notifyDataSetChanged makes RecyclerView rebind the visible rows, which also
                // rebuilds their click listeners with positions from the new list.
                this.notifyDataSetChanged();
                return;
            }
            case 1: {
                this.items = list;
                this.notifyDataSetChanged();
                return;
            }
        }
    }
}

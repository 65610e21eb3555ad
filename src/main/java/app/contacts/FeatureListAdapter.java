/*
 * Drives a RecyclerView whose rows all share one layout, fixed at construction by viewType: 0
 * gives control-center rows held by ControlViewHolder, and 1 gives pill-feature rows with a
 * description, held by PillFeatureHolder. onCreateViewHolder inflates that layout and checks every
 * required child view. onBindViewHolder copies icon, title, description and state from the model
 * at the position into the views, and gives each switch an ItemClickListener whose kind matches
 * the mode. That listener writes the new switch state back into the same model object in items and
 * reports it to the PreferenceUpdater passed in here, so binding and click handling share items.
 * The constructor gives items an empty list and nothing in this class adds to it, so rows appear
 * only once other code fills or replaces the public field.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.IslandItemViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandControlCenterModel;
import com.example.dynamicisland.model.IslandPillFeatureModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.ItemBinding;
import app.ui.PreferenceUpdater;
import kotlin.jvm.internal.Intrinsics;
import o3.q_2;

import java.util.ArrayList;

public final class FeatureListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Stored as q_2 but always built from a PreferenceUpdater. ItemClickListener casts it back
     * before calling a.
     */
    public final q_2 listener;
    /**
     * The element type depends on the mode: IslandControlCenterModel for 0 and
     * IslandPillFeatureModel for 1. Binding and click code cast each element without checks, so a
     * list of the wrong type fails with ClassCastException when rows are bound.
     */
    public ArrayList<?> items;
    /**
     * Mode switch for the whole adapter, not a per-row type. getItemViewType is not overridden, so
     * the n passed to onCreateViewHolder plays no part in choosing the layout.
     */
    public final int viewType;

    public FeatureListAdapter(Context context, final PreferenceUpdater listener, final int viewType) {
        super();
        this.viewType = viewType;
        // Both branches store the same context and listener; only the element type of the fresh
        // empty list differs.
        switch (viewType) {
            default: {
                this.context = context;
                this.listener = listener;
                this.items = new ArrayList<IslandControlCenterModel>();
                break;
            }
            case 1: {
                this.context = context;
                this.listener = listener;
                this.items = new ArrayList<IslandPillFeatureModel>();
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same size. Intrinsics.checkNotNull throws NullPointerException
        // if items has been set to null.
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
                final ControlViewHolder controlViewHolder = (ControlViewHolder) holder;
                final ItemBinding binding = controlViewHolder.binding;
                final ImageView imageView = (ImageView) binding.icon;
                final FeatureListAdapter adapter = controlViewHolder.adapter;
                final Context context = adapter.context;
                final ArrayList items = adapter.items;
                Intrinsics.checkNotNull(items);
                // getIcon supplies a drawable resource ID, which is resolved against the adapter's
                // context.
                imageView.setImageDrawable(ContextCompat.getDrawable(context, ((IslandControlCenterModel) items.get(position)).getIcon()));
                final ArrayList items2 = adapter.items;
                Intrinsics.checkNotNull(items2);
                final String title = ((IslandControlCenterModel) items2.get(position)).getTitle();
                binding.title.setText(title);
                final SwitchMaterial switchMaterial = (SwitchMaterial) binding.toggle;
                final ArrayList items3 = adapter.items;
                Intrinsics.checkNotNull(items3);
                // Setting the switch from the model does not go through its OnClickListener, so
                // binding a row never reports a change to the PreferenceUpdater.
                switchMaterial.setChecked(((IslandControlCenterModel) items3.get(position)).getState());
                // A new listener is attached on every bind and captures this position, so a
                // recycled switch reports for the row it now shows.
                switchMaterial.setOnClickListener(new ItemClickListener(controlViewHolder, adapter, position, 0));
                return;
            }
            default: {
                final PillFeatureHolder pillFeatureHolder = (PillFeatureHolder) holder;
                final IslandItemViewBinding binding2 = pillFeatureHolder.binding;
                final ImageView imageView2 = (ImageView) binding2.iconImage;
                final FeatureListAdapter adapter2 = pillFeatureHolder.adapter;
                final Context context2 = adapter2.context;
                final ArrayList items4 = adapter2.items;
                Intrinsics.checkNotNull(items4);
                imageView2.setImageDrawable(ContextCompat.getDrawable(context2, ((IslandPillFeatureModel) items4.get(position)).getIcon()));
                final TextView textView = (TextView) binding2.title;
                final ArrayList items5 = adapter2.items;
                Intrinsics.checkNotNull(items5);
                textView.setText(((IslandPillFeatureModel) items5.get(position)).getTitle());
                final TextView textView2 = (TextView) binding2.description;
                final ArrayList items6 = adapter2.items;
                Intrinsics.checkNotNull(items6);
                textView2.setText(((IslandPillFeatureModel) items6.get(position)).getDescription());
                // Pill rows keep their switch in actionView, which is typed Object in the binding.
                // It is cast to SwitchMaterial here and again in ItemClickListener kind 1.
                final Object toggle = binding2.actionView;
                final ArrayList items7 = adapter2.items;
                Intrinsics.checkNotNull(items7);
                ((SwitchMaterial) toggle).setChecked(((IslandPillFeatureModel) items7.get(position)).getState());
                ((SwitchMaterial) toggle).setOnClickListener(new ItemClickListener(pillFeatureHolder, adapter2, position, 1));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        final int viewType = this.viewType;
        // Starts as R.id.title because the title lookup is the one failing path below that sets no
        // ID of its own. In mode 0, with switch, icon and icon_lt present but no title, the
        // exception names R.id.title.
        int missingId = R.id.title;

        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Inflated with attachToRoot false, because RecyclerView adds the row to the
                // parent itself.
                final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.island_control_center_item_view, recyclerView, false);
                final SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.control_switch_btn);
                if (switchMaterial != null) {
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_image);
                    if (imageView != null) {
                        // icon_lt must exist, but it is not passed to ItemBinding, which receives
                        // only root, switch, icon and title.
                        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.icon_lt)) != null) {
                            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView != null) {
                                return new ControlViewHolder(this, new ItemBinding((ConstraintLayout)inflate, switchMaterial, imageView, textView));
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
                    missingId = R.id.control_switch_btn;
                }
                // Reached only after a failed lookup. getResourceName turns the stored ID into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                final View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.island_pill_feature_item_view, recyclerView, false);
                // Lookups run in the order description, icon_image, icon_lt, pill_switch_btn,
                // title, and the exception names the first view that is missing.
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.description);
                if (textView2 != null) {
                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.icon_image);
                    if (imageView2 != null) {
                        final FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate2, R.id.icon_lt);
                        if (frameLayout2 != null) {
                            final SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate2, R.id.pill_switch_btn);
                            if (switchMaterial2 != null) {
                                final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.title);
                                if (textView3 != null) {
                                    return new PillFeatureHolder(this, new IslandItemViewBinding((ConstraintLayout)inflate2, textView2, imageView2, frameLayout2, switchMaterial2, textView3, 2));
                                }
                            }
                            else {
                                missingId = R.id.pill_switch_btn;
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            }
        }
    }
}

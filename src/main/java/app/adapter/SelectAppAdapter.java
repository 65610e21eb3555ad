/*
 * Binds a list of IslandSelectAppModel to rows that show each app's icon and label, read from the
 * PackageManager, and a switch set from the model's state. setItems swaps the backing list and
 * triggers a full redraw. getItemCount and onBindViewHolder read that same list, so positions and
 * size always agree with it. onCreateViewHolder inflates the row layout and checks each required
 * child before it builds the holder.
 */
package app.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandSelectAppModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.ItemBinding;
import app.contacts.AppListHolder;
import app.contacts.ItemClickListener;

import java.util.ArrayList;

/**
 * Rows of the select-apps and hidden-apps lists: app icon, app name and a switch showing the
 * model's state. A switch click goes to ItemClickListener kind 2, which hands it to listener.
 */
public final class SelectAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Object listener;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    public ArrayList<IslandSelectAppModel> items = new ArrayList<>();
    /** Run (as a Function0) by the footer row of the overlay's app list. */
    public Object onItemClick;

    public SelectAppAdapter(Context context, Object listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    /** Replaces the rows with list (kept by reference) and redraws them. */
    public final void setItems(ArrayList<IslandSelectAppModel> list) {
        this.items = list;
        // Later edits made to the list without calling setItems are not announced to the
        // RecyclerView.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final AppListHolder appListHolder = (AppListHolder) holder;
        final ItemBinding binding = appListHolder.binding;
        // The icon and label are loaded again from the PackageManager at every bind. Nothing
        // caches them.
        final PackageManager pm = this.context.getPackageManager();
        final ApplicationInfo info = this.items.get(position).getApplicationInfo();
        ((ImageView) binding.icon).setImageDrawable(info.loadIcon(pm));
        binding.title.setText(info.loadLabel(pm));
        binding.toggle.setChecked(this.items.get(position).getState());
        // A new listener is made at every bind, so a recycled holder reports the position it is
        // bound to now, not an earlier one.
        binding.toggle.setOnClickListener(new ItemClickListener(appListHolder, this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.island_select_app_item_view, recyclerView, false);
        // missingId is moved forward before each lookup, so the exception names the first view
        // that was not found. For example, if the icon is found but the switch is not, the message
        // names app_switch_btn.
        int missingId = R.id.icon_image;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_image);
        if (imageView != null) {
            missingId = R.id.app_switch_btn;
            final SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.app_switch_btn);
            if (switchMaterial != null) {
                missingId = R.id.title;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView != null) {
                    return new AppListHolder(this, new ItemBinding((ConstraintLayout) inflate, imageView, switchMaterial, textView));
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}

/*
 * Shows the smart menu's chosen apps as icons in a RecyclerView. Each bound row gets its app's
 * icon from the package manager and a click listener that carries this adapter, the row position
 * and kind 4. The apps list and listener are fixed at construction.
 */
package smart;

import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandSelectAppModel;

import java.util.ArrayList;

import app.color.picker.RowClickListener;
import functions.SelectionListener;

/**
 * The smart menu's app icons (the stored "selected_apps"); a tap hands the app to the listener.
 */
public final class SmartAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<IslandSelectAppModel> apps;
    public final SelectionListener listener;

    public SmartAppsAdapter(ArrayList<IslandSelectAppModel> apps, SelectionListener listener) {
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView icon = holder.itemView.findViewById(R.id.smart_item_icon);
        // When a row has no ApplicationInfo, no image is set on the icon.
        ApplicationInfo info = apps.get(position).getApplicationInfo();
        if (info != null) {
            try {
                // The lookup goes by package name, so an app that is no longer installed throws,
                // and the catch shows the placeholder instead.
                icon.setImageDrawable(icon.getContext().getPackageManager().getApplicationIcon(info.packageName));
            } catch (Exception e) {
                icon.setImageResource(R.drawable.smart_item_placeholder);
            }
        }
        // The position is captured at bind time. If rows change without a rebind, the listener
        // still holds the old index.
        holder.itemView.setOnClickListener(new RowClickListener(this, position, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The parent is passed so the row's layout parameters are resolved, but attachToRoot is
        // false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.island_smart_icon_item, recyclerView, false);
        return new SmartAppViewHolder(view);
    }
}

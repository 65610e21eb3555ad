package adapter;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function0;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;

import app.ui.ClickListener;

/**
 * The overlay smart menu's action row (the "+" after each list), as ClickListener kind 9 reaches
 * it: a tap on the row runs onAction (app.island.MenuSelectionAction opens the selection screen).
 */
public final class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function0 onAction;

    public ActionAdapter(Function0 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new ClickListener(9, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.island_smart_add_item, recyclerView, false);
        return new ActionViewHolder(view);
    }
}

/*
 * onBindViewHolder colours each cell by its model's isChecked. A tap clears the flag on every
 * entry of LanguageActivity's list except the tapped one, passes its code to setSelectedLanguage,
 * and redraws. submit swaps in a new list and refreshes.
 */
package v3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.LanguageModel;
import com.example.dynamicisland.ui.LanguageActivity;

import java.util.ArrayList;

/** The language cells; a tap selects that one language and tells LanguageActivity its code. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public final LanguageActivity activity;
    public ArrayList<LanguageModel> items = new ArrayList<>();

    public LanguageAdapter(LanguageActivity activity) {
        this.activity = activity;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.language_name);
            code = view.findViewById(R.id.language_code);
        }
    }

    public final void submit(ArrayList<LanguageModel> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.act8_item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageModel item = items.get(position);
        holder.name.setText(item.getLanguageName());
        holder.code.setText(item.getLanguageCode());
        // The colour comes from the model's flag, so a recycled cell never keeps a stale
        // highlight.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(activity,
                item.isChecked() ? R.color.act8_selected : R.color.act8_card));
        holder.itemView.setOnClickListener(v -> {
            // This walks the activity's list, not items. Exactly one cell ends highlighted only
            // when both lists hold the same LanguageModel objects.
            for (LanguageModel language : activity.getLanguageList()) {
                // Reference equality: only the tapped object ends up checked.
                language.setChecked(language == item);
            }
            activity.setSelectedLanguage(item.getLanguageCode());
            // The whole list is refreshed because two cells change colour, the old selection and
            // the new one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

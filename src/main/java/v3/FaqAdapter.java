/*
 * onCreateViewHolder inflates an act8_item_faq row and caches its two TextViews in Holder.
 * onBindViewHolder fills them from items at that position. items is public and starts empty, so
 * code that replaces it must call a notify method for the list to redraw.
 */
package v3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.FaqModel;

import java.util.ArrayList;

/** The FAQ rows: each question with its answer. */
public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Holder> {
    public ArrayList<FaqModel> items = new ArrayList<>();

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;

        Holder(View view) {
            super(view);
            // The views are looked up once per row view, not on every bind.
            question = view.findViewById(R.id.faq_question);
            answer = view.findViewById(R.id.faq_answer);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.act8_item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FaqModel item = items.get(position);
        holder.question.setText(item.getQuestion());
        holder.answer.setText(item.getAnswer());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

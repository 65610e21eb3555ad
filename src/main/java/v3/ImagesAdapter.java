/*
 * Shows a thumbnail for each URI in images, each with a remove icon. Removal goes through
 * onRemove, which edits FeedBackActivity's list and notifies this adapter. The adapter itself
 * never changes images.
 */
package v3;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.lighting.notch.R;

import java.util.ArrayList;

import w0.RemoveImageCallback;

/** The attached feedback images, each with a remove button that tells the given callback its position. */
public final class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.Holder> {
    public final RemoveImageCallback onRemove;
    public ArrayList<Uri> images = new ArrayList<>();

    public ImagesAdapter(RemoveImageCallback onRemove) {
        this.onRemove = onRemove;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final ImageView remove;

        Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.image_thumbnail);
            remove = view.findViewById(R.id.image_remove);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.act8_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.thumbnail.setImageURI(images.get(position));
        // The position is read when the icon is tapped, not captured at bind, so it stays correct
        // after earlier rows are removed. It can be NO_POSITION (-1), which RemoveImageCallback's
        // bounds check ignores.
        holder.remove.setOnClickListener(v -> onRemove.invoke(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}

/*
 * Adds the URIs the picker returned to FeedBackActivity's selectedImages, capped at five, then
 * hands that list to imagesAdapter and redraws it. A null result returns before anything changes.
 */
package t0;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.ui.FeedBackActivity;

import java.util.List;

/** The picked images (kind 3): attached while fewer than five are, a toast for each one past that. */
public final class PickedImagesCallback implements ActivityResultCallback<List<Uri>> {
    public final int kind;
    public final FeedBackActivity activity;

    public PickedImagesCallback(int kind, FeedBackActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(List<Uri> uris) {
        if (uris == null) return;
        for (Uri uri : uris) {
            // The cap is checked per URI: with three attached and four picked, two are added and
            // the other two each raise the toast.
            if (activity.selectedImages.size() < 5) {
                activity.selectedImages.add(uri);
            } else {
                Toast.makeText(activity, activity.getString(R.string.max_attached_limit), Toast.LENGTH_SHORT).show();
            }
        }
        // The adapter gets the same list object, so RemoveImageCallback's later edits to
        // selectedImages are what it shows.
        activity.imagesAdapter.images = activity.selectedImages;
        activity.imagesAdapter.notifyDataSetChanged();
    }
}

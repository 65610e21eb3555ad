/*
 * Removes an image from FeedBackActivity's selectedImages by index and redraws imagesAdapter with
 * the same list.
 */
package w0;

import com.example.dynamicisland.ui.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The feedback images' remove button (kind 3): drops the image at that position. */
public final class RemoveImageCallback implements Function1<Integer, Unit> {
    public final int kind;
    public final FeedBackActivity activity;

    public RemoveImageCallback(int kind, FeedBackActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // Positions outside 0 to size-1 are ignored, such as NO_POSITION (-1) from a tap during a
        // layout change.
        if (position >= 0 && position < activity.selectedImages.size()) {
            // The int cast selects remove(int index). remove(Integer) would look for an equal Uri
            // and remove nothing.
            activity.selectedImages.remove((int) position);
            activity.imagesAdapter.images = activity.selectedImages;
            activity.imagesAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}

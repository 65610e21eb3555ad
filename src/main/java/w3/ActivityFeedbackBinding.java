/*
 * Same pattern for activity_feedback. inflate builds a detached view tree, and the constructor
 * casts the root and resolves the input, the attach icon and label, the images list and the submit
 * button by id. ClickHandler reads feedbackInput for the e-mail text.
 */
package w3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dynamic.island.lighting.notch.R;

/** The views of res/layout/activity_feedback.xml that the screen binds. */
public final class ActivityFeedbackBinding {

    public final LinearLayout root;
    public final EditText feedbackInput;
    public final ImageView attachImageView;
    public final TextView attachTextView;
    public final RecyclerView imagesList;
    public final Button submitButton;

    private ActivityFeedbackBinding(View view) {
        this.root = (LinearLayout) view;
        // findViewById returns null when an id is missing from the inflated layout, so a renamed
        // id shows up as a null field, not as an error at inflate time.
        this.feedbackInput = view.findViewById(R.id.feedback_input);
        this.attachImageView = view.findViewById(R.id.attach_image_view);
        this.attachTextView = view.findViewById(R.id.attach_text_view);
        this.imagesList = view.findViewById(R.id.images_list);
        this.submitButton = view.findViewById(R.id.submit_button);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return new ActivityFeedbackBinding(inflater.inflate(R.layout.activity_feedback, null, false));
    }
}

/*
 * One listener serves two screens, chosen by kind. Any kind other than 7 just finishes the
 * activity. Kind 7 builds a send intent from the trimmed feedback text, the activity's support
 * address and its selectedImages, and shows a toast when no app can take it.
 */
package u3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.ui.FeedBackActivity;

import java.util.ArrayList;

import w3.ActivityFeedbackBinding;

/** Clicks: 6 FAQ back (finish); 7 feedback submit (an e-mail with the text and the attached images). */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ClickHandler(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind != 7) {
            activity.finish();
            return;
        }
        // This cast holds only when kind 7 is given a FeedBackActivity.
        FeedBackActivity feedback = (FeedBackActivity) activity;
        String text = ((ActivityFeedbackBinding) feedback.binding.getValue()).feedbackInput.getText().toString().trim();
        // ACTION_SEND_MULTIPLE lets EXTRA_STREAM carry a list of URIs. With no images attached,
        // only the text is sent.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{feedback.supportEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, feedback.getString(R.string.act8_feedback_subject));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A new ArrayList is built because putParcelableArrayListExtra needs an ArrayList<Uri>.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(feedback.selectedImages));
        // Lets the receiving app read the attached content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            feedback.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(feedback, R.string.act8_no_email_app, Toast.LENGTH_SHORT).show();
        }
    }
}

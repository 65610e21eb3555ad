/*
 * Enables the feedback submit button only while the typed text contains a non-whitespace
 * character, and rechecks after every edit.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import w3.ActivityFeedbackBinding;

/** The feedback text (kind 4): the submit button is enabled while the text is not blank. */
public final class FeedbackTextWatcher implements TextWatcher {
    public final int kind;
    public final ActivityFeedbackBinding binding;

    public FeedbackTextWatcher(int kind, ActivityFeedbackBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim drops leading and trailing whitespace, so "   " disables the button and " a "
        // enables it.
        binding.submitButton.setEnabled(s.toString().trim().length() > 0);
    }
}

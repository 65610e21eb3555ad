package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focus handler of the picker dialog's hex field (kind 1): the keyboard goes away with the focus.
 */
public final class HideKeyboardFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;

    public HideKeyboardFocusListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

// Stand-in: minified name of material's ClearTextEndIconDelegate (package-private there): i = the edit text, t = show or hide the clear icon, q = refresh it from the text.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class c_2 {
    public EditText i;
    public View endIcon;

    public void t(boolean show) {
        if (endIcon != null) {
            endIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void q() {
        t(i != null && i.getText() != null && i.getText().length() > 0);
    }
}

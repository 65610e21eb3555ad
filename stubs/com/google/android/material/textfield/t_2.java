// Stand-in: minified name of material's PasswordToggleEndIconDelegate (package-private there): f = the edit text, q = show the toggle's state.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class t_2 {
    public EditText f;
    public View endIcon;

    public void q() {
        if (endIcon != null && f != null) {
            endIcon.setActivated(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}

// Stand-in: minified name of material's DropdownMenuEndIconDelegate (package-private there): h = the dropdown, m = popup-dirty flag, t = set the icon checked, u = show or hide the dropdown.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class j_2 {
    public AutoCompleteTextView h;
    public boolean m;
    public View endIcon;

    public void t(boolean checked) {
        if (endIcon != null) {
            endIcon.setActivated(checked);
        }
    }

    public void u() {
        if (h == null) {
            return;
        }
        if (h.isPopupShowing()) {
            h.dismissDropDown();
        } else {
            h.showDropDown();
        }
        t(h.isPopupShowing());
    }
}

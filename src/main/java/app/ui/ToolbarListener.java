/*
 * Stores a kind number and a fragment in two final fields for an l3_2 implementation; the class
 * itself declares no methods.
 */
package app.ui;

import androidx.appcompat.widget.l3_2;
import androidx.fragment.app.Fragment;

public final class ToolbarListener implements l3_2 {
    public final int kind;
    public final Fragment fragment;

    public ToolbarListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

}

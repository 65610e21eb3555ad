/*
 * Wraps a Material toolbar. bind casts the given view, so any view that is not a MaterialToolbar
 * throws ClassCastException.
 */
package app.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding {

    public final MaterialToolbar toolbar;

    public ToolbarBinding(MaterialToolbar materialToolbar) {

        this.toolbar = materialToolbar;
    }

    public static ToolbarBinding bind(View view) {

        MaterialToolbar materialToolbar = (MaterialToolbar) view;
        return new ToolbarBinding(materialToolbar);
    }
}

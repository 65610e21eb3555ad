/*
 * After each change to the dropdown text, reads the colour of the selected stop and replaces the
 * container's content with a ColorsFragment or a ColorPickerFragment opened on that colour. Each
 * page gets a ColorSelectCallback of its own kind. Text that matches neither page name returns
 * before the commit.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.a_2;

import colorpicker2.ColorSelectCallback;
import colorpicker2.GradientColorPickerFragment;
import colorpicker3.ColorPickerFragment;
import colorpicker3.ColorsFragment;

/**
 * Page switch of the picker dialog (kind 1): choosing "Color Picker" or "Colors Pallets" in the
 * dropdown shows that page in the container, opened on the selected stop's colour.
 */
public final class PickerPageWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public PickerPageWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        GradientColorPickerFragment fragment = (GradientColorPickerFragment) owner;
        // Read first so the new page opens on the stop currently selected. This throws if
        // selectedColorPosition is outside the list.
        int color = fragment.selectedColorsList.get(fragment.selectedColorPosition);
        String page = s.toString();
        a_2 transaction = new a_2(fragment.h());
        // The match is exact and case-sensitive, so "colors pallets" switches nothing.
        if (page.equals("Colors Pallets")) {
            transaction.h(fragment.fragmentContainerView.getId(), new ColorsFragment(color, new ColorSelectCallback(fragment, 2)), null);
        } else if (page.equals("Color Picker")) {
            transaction.h(fragment.fragmentContainerView.getId(), new ColorPickerFragment(color, new ColorSelectCallback(fragment, 1)), null);
        } else {
            // The transaction is dropped without a commit, and the container keeps its current
            // page.
            return;
        }
        transaction.d(false);
    }
}

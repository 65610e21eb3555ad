/*
 * Receives checked-state changes and discards them, so attaching it only replaces any listener set
 * before.
 */
package app.ui;

import android.widget.CompoundButton;

public final class HomeCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The check change is ignored.
    }
}

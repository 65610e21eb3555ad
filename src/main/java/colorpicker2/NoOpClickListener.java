/*
 * Click listener whose onClick has no effect for any actionId, so a view given it becomes
 * clickable but reacts to nothing.
 */
package colorpicker2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public final int actionId;

    public NoOpClickListener(int actionId) {
        this.actionId = actionId;
    }

    // Both actions intentionally ignore the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                break;
            default:
                break;
        }
    }
}

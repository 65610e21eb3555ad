package app.color.picker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 runs the owner's addColorAction. Any other kind reports the current selectedIndex to
 * colorListener with TRUE. A plain row click reports FALSE.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectedColorAdapter owner;

    public ToggleClickListener(SelectedColorAdapter adapter, int kind) {
        this.kind = kind;
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        SelectedColorAdapter adapter = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.addColorAction.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.colorListener.invoke(Integer.valueOf(adapter.selectedIndex), Boolean.TRUE);
                return;
        }
    }
}

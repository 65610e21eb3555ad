// Adapter: androidx.appcompat.app.t0_2, a minified name of androidx.appcompat.app.ActionBar (e0 = hide); hands on to it.
package androidx.appcompat.app;

public final class t0_2 {
    public final ActionBar actionBar;

    public t0_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void e0() {
        actionBar.hide();
    }
}

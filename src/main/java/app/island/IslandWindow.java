package app.island;

/**
 * The notification pages shown in the pill. close() returns the pill to its idle state; a second
 * call does nothing.
 */
public final class IslandWindow {
    public final PillNotchController owner;
    private boolean closed;

    public IslandWindow(PillNotchController owner) {
        this.owner = owner;
    }

    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (owner.pillOverlay == this) {
            owner.showIdle();
        }
    }
}

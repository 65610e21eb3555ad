package app.island;

/**
 * Posted on the controller's uiHandler after a notification or status pill is shown; when it runs
 * the pill goes back to its idle state. Tapping into the pill removes it from the handler first.
 */
public final class DelayedHideTask implements Runnable {
    public final PillNotchController owner;

    public DelayedHideTask(PillNotchController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        IslandWindow islandWindow = owner.pillOverlay;
        if (islandWindow != null) {
            islandWindow.close();
        } else {
            owner.showIdle();
        }
    }
}

package callbacks;

/**
 * Drag reordering of the chosen colours: a row moved over another, and the drag ended.
 */
public interface ColorDragCallback {
    void onRowMoved(int from, int to);

    void onRowReleased();
}

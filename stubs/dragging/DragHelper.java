// Stands in for the drag helper that moves a sheet toward its settled position.
package dragging;

public interface DragHelper {
    /** Moves one step; true while the view is still on its way. */
    boolean continueSettling();
}

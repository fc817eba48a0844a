/*
 * Callback that receives the new selection each time it changes.
 */
package calendar.picker;

public abstract class SelectionListener<S> {
    public abstract void onSelectionChanged(S selection);
}

package calendar.picker;

import java.util.LinkedHashSet;

/**
 * Base fragment that keeps the listeners to notify when the selection changes.
 */
public abstract class SelectionFragment<S> extends androidx.fragment.app.Fragment {
    /**
     * A LinkedHashSet keeps the order listeners were added in and holds each listener only once.
     */
    public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

    /**
     * Adds the specified onSelectionChanged listener.
     *
     * @param listener onSelectionChanged listener to add
     * @return {@code true} if the listener was added, {@code false} if it was already present
     */
    public boolean addListener(SelectionListener<S> listener) {
        // Adding a listener that is already present leaves the set unchanged.
        return listeners.add(listener);
    }
}

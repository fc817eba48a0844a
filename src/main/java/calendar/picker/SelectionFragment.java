package calendar.picker;

import com.google.android.material.datepicker.d_2$d;

import java.util.LinkedHashSet;

/**
 * Base fragment that keeps the listeners to notify when the selection changes.
 */
public abstract class SelectionFragment<S> extends fragment.BaseFragment {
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
    public boolean addListener(d_2$d listener) {
        // Adding a listener that is already present leaves the set unchanged.
        return listeners.add(listener);
    }
}

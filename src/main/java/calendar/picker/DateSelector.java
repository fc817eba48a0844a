package calendar.picker;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A selection of type S that is kept in saved state and shows its own view, inflated with the
 * given inflater, reporting each change to the given listener.
 */
public interface DateSelector<S> extends Parcelable {
    /**
     * The listener must hear every change of selection made through the returned view.
     */
    View createView(LayoutInflater inflater, SelectionListener<S> listener);
}

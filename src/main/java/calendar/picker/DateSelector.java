package calendar.picker;

import android.os.Parcelable;
import android.view.View;

/**
 * A selection of type S that is kept in saved state and shows its own view, reporting each
 * change to the given listener.
 */
public interface DateSelector<S> extends Parcelable {
    View createView(SelectionListener<S> listener);
}

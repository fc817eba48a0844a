package calendar.picker;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the view of a {@link DateSelector}. The theme, the selector and the calendar
 * constraints are read from the saved state, or from the fragment arguments when there is none.
 *
 * @param <S> The type of the selection (see {@link SelectionFragment}).
 */
public final class CalendarFragment<S> extends SelectionFragment<S> {
    /**
     * The three keys are shared by onCreate and onSaveInstanceState, so renaming one breaks
     * restoring older saved state.
     */
    private static final String THEME_RES_ID_KEY = "THEME_RES_ID_KEY";
    private static final String DATE_SELECTOR_KEY = "DATE_SELECTOR_KEY";
    private static final String CALENDAR_CONSTRAINTS_KEY = "CALENDAR_CONSTRAINTS_KEY";

    public int themeResId;

    public DateSelector<S> dateSelector;
    public com.google.android.material.datepicker.CalendarConstraints constraints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state the values come from the arguments, so the arguments must carry all
        // three keys.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        themeResId = savedInstanceState.getInt(THEME_RES_ID_KEY);
        dateSelector = savedInstanceState.getParcelable(DATE_SELECTOR_KEY);
        constraints = savedInstanceState.getParcelable(CALENDAR_CONSTRAINTS_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation uses the stored theme, which is only set after onCreate has run.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));

        // The selector reports each change to this forwarding listener.
        SelectionListener<S> forwarder = new SelectionListener<S>() {
            @Override
            public void onSelectionChanged(S selection) {
                for (SelectionListener<S> listener : CalendarFragment.super.listeners) {
                    listener.onSelectionChanged(selection);
                }
            }
        };

        // The view comes from the selector, so dateSelector must be non-null by now.
        return dateSelector.createView(inflater, forwarder);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same three keys that onCreate reads back.
        outState.putInt(THEME_RES_ID_KEY, themeResId);
        outState.putParcelable(DATE_SELECTOR_KEY, dateSelector);
        outState.putParcelable(CALENDAR_CONSTRAINTS_KEY, constraints);
    }
}

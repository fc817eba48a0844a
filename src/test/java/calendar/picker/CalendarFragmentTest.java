/*
 * Drives the fragment's onCreateView with a stub selector that reports a selection while its view
 * is being made. The test checks two things: the fragment hands the selector an inflater whose
 * context carries a theme, and a selection made during view creation reaches listeners that were
 * added beforehand.
 */
package calendar.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /** A selector whose view reports a change as soon as it is made. */
    static final class PickedSelector implements DateSelector<String> {
        /**
         * Keeps the inflater handed to createView so the test can inspect its context afterwards.
         */
        LayoutInflater inflater;

        @Override
        public View createView(LayoutInflater inflater, SelectionListener<String> listener) {
            this.inflater = inflater;
            // This fires from inside onCreateView, so a listener only sees it if it was registered
            // before the view was created.
            listener.onSelectionChanged("2020-02-29");
            return new View(RuntimeEnvironment.getApplication());
        }

        /**
         * These two overrides are required by the selector interface; the stub has no state, so it
         * reports 0 and writes nothing.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Test
    public void selectorInflatesWithTheThemeAndItsChangesReachTheAddedListeners() {
        CalendarFragment<String> fragment = new CalendarFragment<>();
        PickedSelector selector = new PickedSelector();
        // The selector is assigned to the field directly instead of going through any arguments
        // bundle.
        fragment.dateSelector = selector;
        List<String> seen = new ArrayList<>();
        // The listener is added before onCreateView because the stub reports its selection during
        // that call.
        fragment.addListener(new SelectionListener<String>() {
            @Override
            public void onSelectionChanged(String selection) {
                seen.add(selection);
            }
        });
        // The container and saved state are null, and a plain application inflater is passed in,
        // so any theme must be added by the fragment.
        fragment.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
        assertEquals(List.of("2020-02-29"), seen);
        // A ContextThemeWrapper here shows the fragment wrapped the plain inflater's context with
        // a theme before passing it on.
        assertTrue(selector.inflater.getContext() instanceof ContextThemeWrapper);
    }
}

/*
 * Checks that a month built from a year and month index equals one built from a time inside it,
 * and that parcelling keeps its start time, day count and label.
 */
package calendar.picker;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarMonthTest {
    @Test
    public void sameMonthIsEqualAndSurvivesAParcel() {
        // Index 1 is February, so months are zero-based, as the "February 2020" label below
        // confirms.
        CalendarMonth feb = CalendarMonth.fromYearMonth(2020, 1);
        // Twenty days after 1 February 2020 is still February, so fromTimeInMillis must normalise
        // to the same month.
        assertEquals(feb, CalendarMonth.fromTimeInMillis(feb.timeInMillis + 20L * 24 * 3600 * 1000));
        Parcel parcel = Parcel.obtain();
        feb.writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, or createFromParcel would start at the end of
        // the written data.
        parcel.setDataPosition(0);
        CalendarMonth copy = CalendarMonth.CREATOR.createFromParcel(parcel);
        assertEquals(feb.timeInMillis, copy.timeInMillis);
        // 2020 is a leap year, so February has 29 days.
        assertEquals(29, copy.daysInMonth);
        assertEquals("February 2020", copy.getLabel());
    }
}

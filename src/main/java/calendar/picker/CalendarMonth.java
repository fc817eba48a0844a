/*
 * Value object for one month. It is built from a Calendar moved to the first day and passed
 * through CalendarUtils.normalize. It caches the year, month, day counts and start time, and
 * orders months by their calendar's instant. Two months are equal when year and month match. Only
 * year and month go into a Parcel.
 */
package calendar.picker;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Represents a month of the year (JANUARY-DECEMBER of any year)
 */
public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable
{
    public final Calendar calendar;
    public final int year;
    public final int month;
    public final int daysInWeek;
    public final int daysInMonth;
    public final long timeInMillis;

    public String label; // Label for a particular month.

    public CalendarMonth(Calendar rawCalendar)
    {
        // This also changes the caller's Calendar; for example, one set to the 17th now points to
        // the 1st of the same month.
        rawCalendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar = CalendarUtils.normalize(rawCalendar);

        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        // This is the largest day-of-week value the calendar allows, which is 7 for a Gregorian
        // calendar.
        daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        // This is the actual length of this month, for example 29 for February in a leap year.
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        timeInMillis = calendar.getTimeInMillis();
    }


    public static CalendarMonth fromYearMonth(int year, int month)
    {
        Calendar calendar = CalendarUtils.getCalendar(null);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return new CalendarMonth(calendar);
    }

    public static CalendarMonth fromTimeInMillis(long timeInMillis)
    {
        Calendar calendar = CalendarUtils.getCalendar(null);
        calendar.setTimeInMillis(timeInMillis);
        return new CalendarMonth(calendar);
    }

    /* Comparable */

    @Override
    public int compareTo(CalendarMonth other)
    {
        // Compares the instants of the whole calendars, while equals compares only year and month.
        return this.calendar.compareTo(other.calendar);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (!(obj instanceof CalendarMonth))
            return false;

        CalendarMonth other = (CalendarMonth) obj;

        return this.month == other.month && this.year == other.year;
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{month, year});
    }

    public String getLabel()
    {
        // The label is built on first use and cached; FORMAT_UTC makes it read the stored instant
        // in UTC.
        if (label == null)
        {
            long timeInMillis = calendar.getTimeInMillis();
            label = DateUtils.formatDateTime(null, timeInMillis,
                    DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_UTC);
        }
        return label;
    }


    /* Parcelable */

    public static final Creator<CalendarMonth> CREATOR =
            new Creator<CalendarMonth>()
            {
                @Override
                public CalendarMonth createFromParcel(Parcel source)
                {
                    // Java evaluates arguments left to right, so the first int read is the year
                    // and the second is the month, matching the order in writeToParcel.
                    return CalendarMonth.fromYearMonth(
                            source.readInt(), source.readInt());
                }

                @Override
                public CalendarMonth[] newArray(int size)
                {
                    return new CalendarMonth[size];
                }
            };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(year);
        dest.writeInt(month);
    }
}

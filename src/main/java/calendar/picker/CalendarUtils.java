package calendar.picker;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * UTC calendars for the picker, so a month means the same days in every time zone.
 */
final class CalendarUtils {
    /**
     * A UTC calendar at the instant of the given one, or with all fields cleared for null.
     */
    static Calendar getCalendar(Calendar rawCalendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (rawCalendar == null) {
            // clear() leaves every field unset, which reads as the epoch in UTC.
            utc.clear();
        } else {
            utc.setTimeInMillis(rawCalendar.getTimeInMillis());
        }
        return utc;
    }

    /**
     * A UTC calendar at midnight of the given calendar's day.
     */
    static Calendar normalize(Calendar rawCalendar) {
        // The day is taken in UTC, not in the caller's zone, so a local evening can fall on the
        // next UTC day.
        Calendar day = getCalendar(rawCalendar);
        Calendar result = getCalendar(null);
        // Hour, minute, second and millisecond stay cleared from getCalendar(null); for example,
        // 23:30 UTC on day 5 gives 00:00 on day 5.
        result.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return result;
    }
}

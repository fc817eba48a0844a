/*
 * A single shared instance whose selected date and time zone are both fixed at null.
 */
package calendar.picker;

import java.util.TimeZone;

public final class DateHolder {
    public static final DateHolder instance = new DateHolder();
    public final Long selectedDate = null;
    public final TimeZone timeZone = null;
}

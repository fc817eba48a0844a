/*
 * Declares a source of two millisecond values, a current time and a duration, for implementations
 * to supply.
 */
package app.util;

public interface TimeSource {
    public long getTimeMillis();

    public long getDurationMillis();
}

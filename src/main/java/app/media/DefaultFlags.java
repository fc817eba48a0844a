/*
 * Holds one shared boxed false constant for use as a Boolean default.
 */
package app.media;

public final class DefaultFlags {
    public static final Boolean DEFAULT_FALSE = Boolean.FALSE;
}

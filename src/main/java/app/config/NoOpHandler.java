/*
 * A static run with an empty body; SessionListener.release calls it, so release does nothing.
 */
package app.config;

public final class NoOpHandler {
    public static void run() {}
}

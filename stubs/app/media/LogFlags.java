// Stand-in for the ad SDK's internal switch for its debug logging.
package app.media;

public final class LogFlags {
    public static final LogFlags instance = new LogFlags();
    public volatile boolean enabled;

    public Object getValue() {
        return enabled;
    }
}

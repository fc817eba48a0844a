/*
 * Gathers a builder's sets and clock into one object by reference, so the snapshot and the builder
 * hold the same set objects rather than copies.
 */
package app.media;

import java.util.HashSet;

public final class ConfigSnapshot {
    public Scheduler handler;
    public final HashSet bitrates;
    public final HashSet profiles;
    public final HashSet mimeTypes;
    public final HashSet keys;
    public final HashSet levels;
    public final HashSet tags;
    public final HashSet extras;
    public final HashSet channels;
    public final Clock scheduler;
    public Listener source;
    public final HashSet flags;
    public final HashSet formats;
    public final HashSet urls;
    public final HashSet sessionIds;
    public final HashSet sizes;
    public final HashSet codecs;

    /**
     * Takes fifteen fields from the builder; handler and source are not set here and stay null
     * until assigned.
     */
    public ConfigSnapshot(ConfigBuilder builder) {
        this.sessionIds = builder.sessionIds;
        this.mimeTypes = builder.mimeTypes;
        this.codecs = builder.codecs;
        this.profiles = builder.profiles;
        this.levels = builder.levels;
        this.sizes = builder.sizes;
        this.formats = builder.formats;
        this.bitrates = builder.bitrates;
        this.channels = builder.channels;
        this.tags = builder.tags;
        this.keys = builder.keys;
        this.urls = builder.urls;
        this.scheduler = builder.scheduler;
        this.extras = builder.extras;
        this.flags = builder.flags;
    }
}

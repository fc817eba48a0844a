/*
 * Static download callbacks, each taking a manager, an id and an item, and some an extra progress
 * value or exception. Every body is empty, so any call returns immediately without reading its
 * arguments or touching state.
 */
package app.config;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.h.p;

// Empty default hooks.
public final class DownloadEvents {
    public static void onDownloadStarted(g_2 manager, int id, p.a_2 item) {}

    /**
     * writable is accepted like the other arguments and not read.
     */
    public static void onDownloadProgress(g_2 manager, int id, p.a_2 item, int writable) {}

    public static void onDownloadError(g_2 manager, int id, p.a_2 item, Exception exception) {}

    public static void onDownloadCompleted(g_2 manager, int id, p.a_2 item) {}

    public static void onDownloadCanceled(g_2 manager, int id, p.a_2 item) {}

    public static void onDownloadRetried(g_2 manager, int id, p.a_2 item) {}

    /**
     * Marked deprecated and empty, like onDownloadCompleted.
     */
    @Deprecated
    public static void onDownloadFinished(g_2 manager, int id, p.a_2 item) {}
}

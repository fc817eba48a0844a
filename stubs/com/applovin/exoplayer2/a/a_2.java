// Stands in for the media player's analytics collector: its listeners and the steps that hand
// one event to one listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class a_2 {
    public final Set<b_2> listeners = new CopyOnWriteArraySet<>();

    /** Releases the collector: its listeners get no further events. */
    public static void b0(a_2 collector) {
        collector.listeners.clear();
    }

    public static void w(b_2.a_2 eventTime, int state, b_2 listener) {
        listener.onPlaybackStateChanged(eventTime, state);
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.onSeekStarted(eventTime);
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
        listener.onPlaybackStopped(eventTime);
    }

    public static void T(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onAudioSinkError(eventTime, error);
    }

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onDrmSessionError(eventTime, error);
    }

    public static void h0(b_2.a_2 eventTime, m_2 mediaLoadData, b_2 listener) {
        listener.onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    /**
     * The player's collector first calls the older onPositionDiscontinuity with only event time
     * and reason; this stub skips that call.
     */
    public static void f0(b_2.a_2 eventTime, int reason, an.e_2 oldPosition, an.e_2 newPosition, b_2 listener) {
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }

    public static void g0(b_2.a_2 eventTime, ak error, b_2 listener) {
        listener.onPlayerError(eventTime, error);
    }

    public static void v(b_2.a_2 eventTime, o_2 mediaMetadata, b_2 listener) {
        listener.onMediaMetadataChanged(eventTime, mediaMetadata);
    }

    /**
     * Here too the older onLoadingChanged call that the player's collector makes first is skipped.
     */
    public static void A(b_2.a_2 eventTime, boolean isLoading, b_2 listener) {
        listener.onIsLoadingChanged(eventTime, isLoading);
    }

    public static void i(b_2.a_2 eventTime, boolean isPlaying, b_2 listener) {
        listener.onIsPlayingChanged(eventTime, isPlaying);
    }

    public static void u(b_2.a_2 eventTime, an.a_2 tracksInfo, b_2 listener) {
        listener.onTracksChanged(eventTime, tracksInfo);
    }
}

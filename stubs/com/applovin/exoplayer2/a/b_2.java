// Stands in for the media player's analytics listener, with its event time and event set.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;

public interface b_2 {
    /** When and where in the playlist an event happened. */
    final class a_2 {
    }

    /** The events of one player iteration. */
    final class b_3 {
    }

    void onPlaybackStateChanged(a_2 eventTime, int state);

    void onSeekStarted(a_2 eventTime);

    void onPlaybackStopped(a_2 eventTime);

    void onAudioSinkError(a_2 eventTime, Exception error);

    void onDrmSessionError(a_2 eventTime, Exception error);

    void onDownstreamFormatChanged(a_2 eventTime, m_2 mediaLoadData);

    void onPositionDiscontinuity(a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition, int reason);

    void onPlayerError(a_2 eventTime, ak error);

    void onMediaMetadataChanged(a_2 eventTime, o_2 mediaMetadata);

    void onIsLoadingChanged(a_2 eventTime, boolean isLoading);

    void onIsPlayingChanged(a_2 eventTime, boolean isPlaying);

    void onTracksChanged(a_2 eventTime, an.a_2 tracksInfo);
}

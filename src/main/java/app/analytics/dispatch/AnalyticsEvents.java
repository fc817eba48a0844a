/*
 * Collects static methods, one per playback event name, whose bodies are all empty: each receives
 * a listener, usually an event-time value, and event data, then returns without reading any
 * argument. No method calls another or touches a field, so call order and repetition have no
 * effect. Several events come in pairs, an @Deprecated signature beside a newer one with different
 * arguments. Neither member of a pair forwards to the other, so code added to one is not reached
 * through the other.
 */
package app.analytics.dispatch;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

/** Empty default handlers for analytics listener events. */
public final class AnalyticsEvents {

  /**
   * Four-argument form adds an h_2 value after the format; the deprecated three-argument overload
   * at the end of the class is a separate empty body.
   */
  public static void onAudioInputFormatChanged(
      b_2 listener, b_2.a_2 eventTime, v_2 format, h_2 decoderReuseEvaluation) {}

  /**
   * The audio decoder, audio sink and DRM error methods all take a plain Exception rather than a
   * narrower type, and drop it unread.
   */
  public static void onAudioDecoderError(b_2 listener, b_2.a_2 eventTime, Exception error) {}

  public static void onRenderedFirstFrame(
      b_2 listener, b_2.a_2 eventTime, Object output, long renderTimeMs) {}

  public static void onAudioDecoderReleased(b_2 listener, b_2.a_2 eventTime, String decoderName) {}

  /**
   * Deprecated four-argument form; the five-argument overload below adds initializedTimestampMs
   * ahead of the duration.
   */
  @Deprecated
  public static void onAudioDecoderInitialized(
      b_2 listener, b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {}

  /**
   * The two long parameters sit side by side, so a call site that swaps timestamp and duration
   * still compiles.
   */
  public static void onAudioDecoderInitialized(
      b_2 listener,
      b_2.a_2 eventTime,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {}

  public static void onIsLoadingChanged(b_2 listener, b_2.a_2 eventTime, boolean isLoading) {}

  /**
   * Deprecated event taking playWhenReady and playbackState together; onPlayWhenReadyChanged and
   * onPlaybackStateChanged take them separately and are not called from here.
   */
  @Deprecated
  public static void onPlayerStateChangedLegacy(
      b_2 listener, b_2.a_2 eventTime, boolean playWhenReady, int playbackState) {}

  /**
   * The only method without an event-time argument: it takes a player value of type an and a
   * b_2.b_3 events value instead.
   */
  public static void onEvents(b_2 listener, an player, b_2.b_3 events) {}

  @Deprecated
  public static void onSeekProcessed(b_2 listener, b_2.a_2 eventTime) {}

  public static void onPlaybackStateChanged(b_2 listener, b_2.a_2 eventTime, int state) {}

  public static void onAudioUnderrun(
      b_2 listener,
      b_2.a_2 eventTime,
      int bufferSize,
      long bufferSizeMs,
      long elapsedSinceLastFeedMs) {}

  /**
   * Deprecated form keyed by an int trackType; onAudioEnabled and onVideoEnabled take the same e_2
   * counters without a track type.
   */
  @Deprecated
  public static void onDecoderEnabled(
      b_2 listener, b_2.a_2 eventTime, int trackType, e_2 counters) {}

  public static void onAudioDisabled(b_2 listener, b_2.a_2 eventTime, e_2 counters) {}

  public static void onLoadCompleted(
      b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {}

  /**
   * Deprecated form; the overload below also takes an h_2 value after the format.
   */
  @Deprecated
  public static void onVideoInputFormatChanged(b_2 listener, b_2.a_2 eventTime, v_2 format) {}

  public static void onVideoInputFormatChanged(
      b_2 listener, b_2.a_2 eventTime, v_2 format, h_2 decoderReuseEvaluation) {}

  public static void onVideoDecoderError(b_2 listener, b_2.a_2 eventTime, Exception error) {}

  public static void onVideoDecoderReleased(b_2 listener, b_2.a_2 eventTime, String decoderName) {}

  @Deprecated
  public static void onVideoDecoderInitialized(
      b_2 listener, b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {}

  public static void onVideoDecoderInitialized(
      b_2 listener,
      b_2.a_2 eventTime,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {}

  public static void onIsPlayingChanged(b_2 listener, b_2.a_2 eventTime, boolean isPlaying) {}

  public static void onPlayWhenReadyChanged(
      b_2 listener, b_2.a_2 eventTime, boolean playWhenReady, int reason) {}

  @Deprecated
  public static void onIdle(b_2 listener, b_2.a_2 eventTime) {}

  public static void onPlaybackSuppressionReasonChanged(
      b_2 listener, b_2.a_2 eventTime, int reason) {}

  public static void onVideoDisabled(b_2 listener, b_2.a_2 eventTime, e_2 counters) {}

  /**
   * Same parameters as onSeekStarted further down; only the name and the deprecation differ.
   */
  @Deprecated
  public static void onSeekStartedLegacy(b_2 listener, b_2.a_2 eventTime) {}

  public static void onLoadStarted(
      b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {}

  public static void onVolumeChanged(b_2 listener, b_2.a_2 eventTime, float volume) {}

  public static void onAudioSinkError(b_2 listener, b_2.a_2 eventTime, Exception error) {}

  public static void onAudioSessionIdChanged(
      b_2 listener, b_2.a_2 eventTime, int audioSessionId) {}

  public static void onShuffleModeChanged(
      b_2 listener, b_2.a_2 eventTime, boolean shuffleModeEnabled) {}

  public static void onSurfaceSizeChanged(
      b_2 listener, b_2.a_2 eventTime, int width, int height) {}

  public static void onSeekStarted(b_2 listener, b_2.a_2 eventTime) {}

  /**
   * Deprecated size event that also carries rotation and pixel ratio; onSurfaceSizeChanged, which
   * takes only width and height, is a separate method.
   */
  @Deprecated
  public static void onVideoSizeChanged(
      b_2 listener,
      b_2.a_2 eventTime,
      int width,
      int height,
      int unappliedRotationDegrees,
      float pixelWidthHeightRatio) {}

  /**
   * Deprecated reason-only form; the overload near the end also passes the old and new an.e_2
   * positions.
   */
  @Deprecated
  public static void onPositionDiscontinuity(b_2 listener, b_2.a_2 eventTime, int reason) {}

  public static void onDroppedFrames(b_2 listener, b_2.a_2 eventTime, int count, long elapsedMs) {}

  public static void onVideoEnabled(b_2 listener, b_2.a_2 eventTime, e_2 counters) {}

  public static void onBandwidthEstimate(
      b_2 listener, b_2.a_2 eventTime, int elapsedMs, long bytes, long bitrateEstimate) {}

  public static void onDrmSessionError(b_2 listener, b_2.a_2 eventTime, Exception error) {}

  /**
   * Deprecated like onDecoderEnabled, and takes the same arguments.
   */
  @Deprecated
  public static void onDecoderDisabled(
      b_2 listener, b_2.a_2 eventTime, int trackType, e_2 counters) {}

  /**
   * Same parameters as onIsLoadingChanged; only the name and the deprecation differ.
   */
  @Deprecated
  public static void onLoadingChanged(b_2 listener, b_2.a_2 eventTime, boolean isLoading) {}

  @Deprecated
  public static void onDecoderInputFormatChanged(
      b_2 listener, b_2.a_2 eventTime, int trackType, v_2 format) {}

  public static void onAudioSinkReset(b_2 listener, b_2.a_2 eventTime) {}

  /**
   * Deprecated track-typed form; the audio and video initialized methods drop trackType and, in
   * their newer overloads, add a timestamp.
   */
  @Deprecated
  public static void onDecoderInitialized(
      b_2 listener,
      b_2.a_2 eventTime,
      int trackType,
      String decoderName,
      long initializationDurationMs) {}

  public static void onRepeatModeChanged(b_2 listener, b_2.a_2 eventTime, int repeatMode) {}

  public static void onAudioPositionAdvancing(b_2 listener, b_2.a_2 eventTime, long positionUs) {}

  public static void onSkipSilenceEnabledChanged(
      b_2 listener, b_2.a_2 eventTime, boolean skipSilenceEnabled) {}

  public static void onFrameOffsetReported(
      b_2 listener, b_2.a_2 eventTime, long offsetUs, int frameCount) {}

  public static void onRendererReady(b_2 listener, b_2.a_2 eventTime) {}

  public static void onMediaItemTransition(
      b_2 listener, b_2.a_2 eventTime, ab mediaItem, int reason) {}

  public static void onTimelineChanged(b_2 listener, b_2.a_2 eventTime, int reason) {}

  public static void onPlaybackParametersChanged(
      b_2 listener, b_2.a_2 eventTime, ac playbackParameters) {}

  public static void onRendererShutdown(b_2 listener, b_2.a_2 eventTime) {}

  public static void onPlayerError(b_2 listener, b_2.a_2 eventTime, ak error) {}

  public static void onPlaybackStopped(b_2 listener, b_2.a_2 eventTime) {}

  public static void onTracksChanged(b_2 listener, b_2.a_2 eventTime, am tracks) {}

  /**
   * Overloads onTracksChanged above by the third parameter's type alone (an.a_2 here, am there),
   * so the static type of the argument picks the method.
   */
  public static void onTracksChanged(b_2 listener, b_2.a_2 eventTime, an.a_2 tracksInfo) {}

  /**
   * Newer position-discontinuity form, carrying both positions before the reason.
   */
  public static void onPositionDiscontinuity(
      b_2 listener,
      b_2.a_2 eventTime,
      an.e_2 oldPosition,
      an.e_2 newPosition,
      int reason) {}

  public static void onAudioEnabled(b_2 listener, b_2.a_2 eventTime, e_2 counters) {}

  public static void onMetadata(b_2 listener, b_2.a_2 eventTime, a_2 metadata) {}

  /**
   * The selections parameter is spelled out in full because the simple name h_2 is already bound
   * to the import from the c package.
   */
  public static void onTrackSelectionStateChanged(
      b_2 listener,
      b_2.a_2 eventTime,
      ad trackGroups,
      com.applovin.exoplayer2.j.h_2 trackSelections) {}

  public static void onLoadCanceled(
      b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {}

  /**
   * Takes the failure as an IOException plus a wasCanceled flag; the started, completed and
   * canceled load methods share the j_2 and m_2 arguments but have no error.
   */
  public static void onLoadError(
      b_2 listener,
      b_2.a_2 eventTime,
      j_2 loadEventInfo,
      m_2 mediaLoadData,
      IOException error,
      boolean wasCanceled) {}

  public static void onDownstreamFormatChanged(
      b_2 listener, b_2.a_2 eventTime, m_2 mediaLoadData) {}

  public static void onMediaMetadataChanged(
      b_2 listener, b_2.a_2 eventTime, o_2 mediaMetadata) {}

  /**
   * Deprecated form without the h_2 argument of the overload at the top of the class.
   */
  @Deprecated
  public static void onAudioInputFormatChanged(b_2 listener, b_2.a_2 eventTime, v_2 format) {}
}

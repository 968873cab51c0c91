/*
 * Carries one format or track change as a ListenerSet event, holding its payload in two untyped
 * slots whose real types depend on kind. The first constructor fills them with a Format and a
 * DecoderReuseEvaluation for input-format changes; the second stores track groups and selections
 * and fixes kind at 2. When invoked, the matching AnalyticsListener callbacks fire with the stored
 * event time.
 */
package app.analytics.events;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FormatEvent implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  /**
   * Format for kinds 0 and 1, TrackGroupArray otherwise; invoke casts it back according to kind.
   */
  public final Object value;
  public final Object detail;
  // 0: video input format, 1: audio input format, 2: tracks changed
  public final int kind;

  /**
   * Callers must pass 0 or 1 here: any other kind sends invoke down the track branch, where
   * casting a non-null Format to TrackGroupArray fails.
   */
  public FormatEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int kind) {
    this.kind = kind;
    this.eventTime = eventTime;
    this.value = format;
    this.detail = evaluation;
  }

  public FormatEvent(AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    this.kind = 2;
    this.eventTime = eventTime;
    this.value = trackGroups;
    this.detail = trackSelections;
  }

  @Override
  public final void invoke(Object target) {
    switch (this.kind) {
      case 0: {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Format format = (Format)this.value;
        DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation)this.detail;
        AnalyticsListener listener = (AnalyticsListener)target;
        listener.onVideoInputFormatChanged(eventTime, format);
        // Both overloads are called, the one without the reuse evaluation first, then the generic
        // decoder callback with 2, ExoPlayer's video track type; the audio branch passes 1.
        listener.onVideoInputFormatChanged(eventTime, format, evaluation);
        listener.onDecoderInputFormatChanged(eventTime, 2, format);
        break;
      }
      case 1: {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Format format = (Format)this.value;
        DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation)this.detail;
        AnalyticsListener listener = (AnalyticsListener)target;
        listener.onAudioInputFormatChanged(eventTime, format);
        listener.onAudioInputFormatChanged(eventTime, format, evaluation);
        listener.onDecoderInputFormatChanged(eventTime, 1, format);
        break;
      }
      default: {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        TrackGroupArray trackGroups = (TrackGroupArray)this.value;
        TrackSelectionArray trackSelections = (TrackSelectionArray)this.detail;
        AnalyticsListener listener = (AnalyticsListener)target;
        listener.onTracksChanged(eventTime, trackGroups, trackSelections);
      }
    }

  }
}

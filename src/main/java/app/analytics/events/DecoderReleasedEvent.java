/*
 * Wraps a decoder-release notification so a ListenerSet can deliver it to each AnalyticsListener,
 * choosing the video or audio callback from kind.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderReleasedEvent implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final String decoderName;
  // 0: video decoder, otherwise audio decoder
  public final int kind;

  public DecoderReleasedEvent(AnalyticsListener.EventTime eventTime, String decoderName, int kind) {
    this.kind = kind;
    this.eventTime = eventTime;
    this.decoderName = decoderName;
  }

  @Override
  public final void invoke(Object target) {
    AnalyticsListener.EventTime eventTime;
    String decoderName;
    AnalyticsListener listener;
    // Only kind 0 reaches the video callback; 1 or any other value, negatives included, is
    // reported as an audio decoder release.
    switch (this.kind) {
      case 0:
        eventTime = this.eventTime;
        decoderName = this.decoderName;
        // The cast throws ClassCastException if the target is not an AnalyticsListener.
        listener = (AnalyticsListener)target;
        listener.onVideoDecoderReleased(eventTime, decoderName);
        break;
      default:
        eventTime = this.eventTime;
        decoderName = this.decoderName;
        listener = (AnalyticsListener)target;
        listener.onAudioDecoderReleased(eventTime, decoderName);
    }

  }
}

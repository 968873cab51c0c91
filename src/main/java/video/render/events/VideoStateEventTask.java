/*
 * Reports a video renderer being disabled or enabled to the dispatcher's listener, passing the
 * DecoderCounters stored at construction. A type of 0 selects the disabled callback, and any other
 * value selects the enabled one.
 */
package video.render.events;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.Objects;

public final class VideoStateEventTask implements Runnable {

    // 0: video disabled event, otherwise video enabled event
    public final int type;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public VideoStateEventTask(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int typeId) {
        this.type = typeId;
        this.dispatcher = dispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                // Fails fast on a null dispatcher before the counters are touched.
                Objects.requireNonNull(dispatcher);
                // Only the disabled path calls ensureUpdated, so the listener reads settled
                // counter values when the renderer stops.
                decoderCounters.ensureUpdated();
                Util.castNonNull(dispatcher.listener).onVideoDisabled(decoderCounters);
                return;
            default:
                dispatcher = this.dispatcher;
                decoderCounters = this.counters;
                Util.castNonNull(dispatcher.listener).onVideoEnabled(decoderCounters);
                return;
        }
    }
}

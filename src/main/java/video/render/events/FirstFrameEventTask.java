/*
 * Delivers a rendered-first-frame callback to the dispatcher's listener when run, passing the
 * output object and the time stored at construction.
 */
package video.render.events;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class FirstFrameEventTask implements Runnable {

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final Object output;
    public final long timeUs;

    public FirstFrameEventTask(VideoRendererEventListener.EventDispatcher dispatcher, Object surface, long renderTimeNs) {
        this.dispatcher = dispatcher;
        this.output = surface;
        // The third constructor argument is stored as given and passed as the time argument of
        // onRenderedFirstFrame, with no unit conversion.
        this.timeUs = renderTimeNs;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        Object output = this.output;
        long timeUs = this.timeUs;
        // Util.castNonNull does not check for null, so a null listener fails here with
        // NullPointerException.
        Util.castNonNull(dispatcher.listener).onRenderedFirstFrame(output, timeUs);
    }
}

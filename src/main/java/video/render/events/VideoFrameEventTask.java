/*
 * Runs one of two frame-statistics callbacks on the dispatcher's listener, chosen by which
 * constructor built the task. Both constructors fill the same frameCount and timeUs fields but
 * take them in opposite argument order, and that order alone sets type.
 */
package video.render.events;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoFrameEventTask implements Runnable {

    // 0: frame processing offset event, 1: dropped frames event
    public final int type;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int frameCount;
    public final long timeUs;

    /**
     * The int-then-long form sets type 1, so new VideoFrameEventTask(d, 3, 120L) later calls
     * onDroppedFrames(3, 120).
     */
    public VideoFrameEventTask(VideoRendererEventListener.EventDispatcher dispatcher, int droppedFrameCount, long elapsedMs) {
        this.type = 1;
        this.dispatcher = dispatcher;
        this.frameCount = droppedFrameCount;
        this.timeUs = elapsedMs;
    }

    /**
     * The long-then-int form sets type 0, so new VideoFrameEventTask(d, 500L, 10) later calls
     * onVideoFrameProcessingOffset(500, 10).
     */
    public VideoFrameEventTask(VideoRendererEventListener.EventDispatcher dispatcher, long totalProcessingOffsetUs, int processedFrameCount) {
        this.type = 0;
        this.dispatcher = dispatcher;
        this.timeUs = totalProcessingOffsetUs;
        this.frameCount = processedFrameCount;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                long timeUs = this.timeUs;
                int frameCount = this.frameCount;
                Util.castNonNull(dispatcher.listener).onVideoFrameProcessingOffset(timeUs, frameCount);
                return;
            // The argument order differs from case 0: onDroppedFrames takes the count first and
            // the time second.
            default:
                dispatcher = this.dispatcher;
                frameCount = this.frameCount;
                timeUs = this.timeUs;
                Util.castNonNull(dispatcher.listener).onDroppedFrames(frameCount, timeUs);
                return;
        }
    }
}

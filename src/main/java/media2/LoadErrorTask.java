/*
 * Delivers one load error to a single MediaSourceEventListener. Everything the call needs is
 * stored in fields at construction, so run can execute later with no arguments.
 */
package media2;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public final /* synthetic */ class LoadErrorTask implements Runnable {
    /**
     * Provides the window index and media period id, which are read when run executes, not when
     * the task is built.
     */
    public final /* synthetic */ MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final /* synthetic */ MediaSourceEventListener eventListener;
    public final /* synthetic */ LoadEventInfo loadEventInfo;
    public final /* synthetic */ MediaLoadData mediaLoadData;
    public final /* synthetic */ IOException exception;
    public final /* synthetic */ boolean wasCanceled;

    public /* synthetic */ LoadErrorTask(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener eventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exception, boolean wasCanceled) {
        this.eventDispatcher = eventDispatcher;
        this.eventListener = eventListener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.exception = exception;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        // Passes the dispatcher's window index and period id first, then the stored load info,
        // media data, exception and canceled flag, in the parameter order of onLoadError.
        this.eventListener.onLoadError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData, this.exception, this.wasCanceled);
    }
}

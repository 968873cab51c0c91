/*
 * Reports one load lifecycle event to a MediaSourceEventListener and picks the callback by kind.
 * Kind 0 reports completion, kind 1 cancellation, and any other value the start of a load. Each
 * call passes the dispatcher's window index and media period id, read at run time, together with
 * the stored load info and media data.
 */
package media2;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final /* synthetic */ class LoadStartedTask implements Runnable {
    /**
     * Any value other than 0 and 1 goes to onLoadStarted, so an unexpected kind reports a start
     * instead of failing.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final /* synthetic */ MediaSourceEventListener eventListener;
    public final /* synthetic */ LoadEventInfo loadEventInfo;
    public final /* synthetic */ MediaLoadData mediaLoadData;

    public /* synthetic */ LoadStartedTask(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener eventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.eventDispatcher = eventDispatcher;
        this.eventListener = eventListener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Unlike onLoadError, these three callbacks take no exception and no canceled
                // flag.
                this.eventListener.onLoadCompleted(this.eventDispatcher.windowIndex, this.eventDispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
                break;
            case 1:
                this.eventListener.onLoadCanceled(this.eventDispatcher.windowIndex, this.eventDispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
                break;
            default:
                this.eventListener.onLoadStarted(this.eventDispatcher.windowIndex, this.eventDispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
                break;
        }
    }
}

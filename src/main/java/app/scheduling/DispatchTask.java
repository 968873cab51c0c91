/*
 * A Runnable that carries one of two deferred jobs, chosen by the constructor. One schedules a
 * transport event through a DefaultScheduler; the other tells an ExoPlayer
 * MediaSourceEventListener that upstream media was discarded. The four Object fields hold that
 * job's arguments, and run() casts them back according to kind, so kind and the field types must
 * stay paired exactly as the constructors set them.
 */
package app.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class DispatchTask implements Runnable {

    /**
     * Set to 0 for transport scheduling and 1 for upstream-discard dispatch; any other value would
     * make run() do nothing.
     */
    public final int kind;

    public final Object target;
    public final Object context;
    public final Object callback;
    public final Object event;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final DefaultScheduler sched = (DefaultScheduler) target;
                final TransportContext ctx = (TransportContext) context;
                final TransportScheduleCallback cb = (TransportScheduleCallback) callback;
                final EventInternal ev = (EventInternal) event;

                // An exception from the lookup, decoration or critical section is logged and
                // handed to the callback, so the caller learns of failure through onSchedule
                // rather than through a thrown error.
                try {
                    TransportBackend backend = sched.c.get(ctx.getBackendName());
                    // A null lookup for the context's backend name is logged and reported as an
                    // IllegalArgumentException with the same text; no critical section runs.
                    if (backend == null) {
                        String msg = String.format("Transport backend '%s' is not registered", ctx.getBackendName());
                        DefaultScheduler.f.warning(msg);
                        cb.onSchedule(new IllegalArgumentException(msg));
                    } else {
                        // The backend decorates the event before it is wrapped in an Actor with
                        // the scheduler and context. That Actor is run via
                        // sched.e.runCriticalSection, and onSchedule(null) then reports success.
                        EventInternal decoratedEvent = backend.decorate(ev);
                        sched.e.runCriticalSection(new Actor(sched, ctx, decoratedEvent));
                        cb.onSchedule(null);
                    }
                } catch (Exception e) {
                    DefaultScheduler.f.warning("Error scheduling event " + e.getMessage());
                    cb.onSchedule(e);
                }
                break;
            }
            case 1: {
                final MediaSourceEventListener.EventDispatcher disp = (MediaSourceEventListener.EventDispatcher) target;
                final MediaSourceEventListener listener = (MediaSourceEventListener) context;
                final MediaSource.MediaPeriodId pid = (MediaSource.MediaPeriodId) callback;
                final MediaLoadData loadData = (MediaLoadData) event;
                // Only the window index comes from the dispatcher; the period id and load data
                // come from the stored fields.
                listener.onUpstreamDiscarded(disp.windowIndex, pid, loadData);
                break;
            }
        }
    }

    public DispatchTask(DefaultScheduler s, TransportContext ctx, TransportScheduleCallback cb, EventInternal e) {

        this.kind = 0;
        this.target = s;
        this.context = ctx;
        this.callback = cb;
        this.event = e;
    }

    public DispatchTask(MediaSourceEventListener.EventDispatcher d, MediaSourceEventListener listener,
            MediaSource.MediaPeriodId periodId, MediaLoadData mediaLoadData) {

        this.kind = 1;
        this.target = d;
        this.context = listener;
        this.callback = periodId;
        this.event = mediaLoadData;
    }
}

/*
 * Rx mapping function for one camera video. Kind 0 maps a snapshot bitmap to whether the video's
 * last snapshot is valid, and any other kind trims a timeline event list to the video's CVR span.
 */
package app.library;

import android.graphics.Bitmap;

import com.lorvivik.protect.sdk.TimelineEventsManager;
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.rxjava3.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class VideoFunction implements Function {
    public final LorvivikProtectDeviceVideo video;
    public final int kind;

    public VideoFunction(LorvivikProtectDeviceVideo video, int kind) {
        this.kind = kind;
        this.video = video;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) value;
                // The bitmap itself is not examined; the result comes from the video's own state.
                return this.video.isLastSnapshotValid();
            default:
                List events = (List) value;
                Function function = TimelineEventsManager.defaultMapper;
                events.size();

                // Drop events that ended before the CVR timeline span
                TimeUnit unit = TimeUnit.SECONDS;
                long now = unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
                // Worked example: with a span of 7 days the cutoff is now minus 604800 seconds,
                // and any event whose end time is earlier than that is dropped.
                long cutoff = now - unit.convert(this.video.getCvrTimelineSpan(), TimeUnit.DAYS);

                // Removal goes through the iterator and edits the input list in place, so the list
                // must support remove and its elements must be timeline events.
                Iterator<GaltalorTimelineGenericEvent> iterator = events.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getEndTime() < cutoff) {
                        iterator.remove();
                    }
                }

                events.size();
                // The caller gets back the same list object it passed in, now filtered.
                return events;
        }
    }
}

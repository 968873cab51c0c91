/*
 * Static helpers that keep per-camera timeline events and sequences in order: they sort by
 * ascending date, drop undisplayable or too-old entries, merge a fresh batch into the known list,
 * and look entries up by id, position or time window in the lists held by Galtalor.getData(). The
 * sort, filter and purge helpers change the given list in place and return that same list, so
 * their calls can be chained. mergeEvents instead builds a new list and leaves the previous list's
 * contents as they were.
 */
package com.galtalor.android.mss.sdk;

import android.text.TextUtils;

import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineGenericEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineSequence;
import com.galtalor.android.mss.sdk.model.Nullable;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

class TimelineEventsManager {

    /**
     * Shared, reassignable Function over event lists, set at class load to
     * EventListFunction.INSTANCE.
     */
    static Function<List<GaltalorTimelineEvent>, List<GaltalorTimelineEvent>> eventsFunction = EventListFunction.INSTANCE;

    /**
     * @param list the list of items
     * @return the endTime of the last item of the list or 0 if the list is null or empty
     */
    static long lastEndTime(@Nullable List<? extends GaltalorTimelineGenericEvent> list) {
        // Reads only the last element, so the result is the end of the newest entry only when the
        // list is in ascending order, as sortEvents leaves it.
        if (list != null && list.size() >= 1) {
            return list.get(list.size() - 1).getEndTime();
        }

        return 0;
    }

    /**
     * Sorts the given events by ascending date.
     */
    static <T extends GaltalorTimelineGenericEvent> List<T> sortEvents(List<T> events) throws Exception {
        GaltalorLog.log("TimelineEventsManager", "sort " + events.size() + " events");
        // Sorts in place, so the returned list is the same object as the argument.
        Collections.sort(events, GaltalorTimelineGenericEvent.DATE_ASC_COMPARATOR);
        return events;
    }

    /**
     * Removes the events that the timeline should not display.
     */
    static List<GaltalorTimelineEvent> filterDisplayableEvents(List<GaltalorTimelineEvent> events) throws Exception {
        // Size before removal, kept only for the log line.
        int count = events.size();

        Iterator<GaltalorTimelineEvent> iterator = events.iterator();
        // Iterator.remove lets elements be dropped during the walk without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (!iterator.next().shouldTimelineDisplayEvent()) {
                iterator.remove();
            }
        }

        GaltalorLog.log("TimelineEventsManager", "filter " + count + " events to " + events.size());
        return events;
    }

    /**
     * Merges newly received events with a copy of the previous ones. A received event that was already known
     * replaces the previous copy and keeps the later end time of both.
     */
    static <T extends GaltalorTimelineGenericEvent> List<T> mergeEvents(List<T> previous, List<T> received) throws Exception {
        int previousCount = previous.size();
        // Works on a copy so the caller's previous list keeps its contents; received events are
        // appended at the end, so the result is not sorted.
        List<T> merged = new ArrayList<>(previous);
        int duplicates = 0;

        for (T event : received) {
            for (T existing : merged) {
                // Ids are compared with equals, so getId() must not be null for entries in merged.
                // Example: existing end 500 and received end 450 give the received event 500
                // before the old entry is removed.
                if (existing.getId().equals(event.getId())) {
                    if (event.getEndTime() < existing.getEndTime()) {
                        event.setEndTime((int) existing.getEndTime());
                    }
                    // Removing from merged inside its own for-each works only because of the break
                    // right after it; at most one previous entry per received event is replaced.
                    merged.remove(existing);
                    duplicates++;
                    break;
                }
            }
        }

        GaltalorLog.log("TimelineEventsManager", "merge " + previousCount + " events (dup: " + duplicates + ") with new " + received.size() + " events");
        merged.addAll(received);
        return merged;
    }

    @Nullable
    static GaltalorTimelineSequence findSequenceById(@NonNull GaltalorDeviceVideo camera, @NonNull String id) {
        // Linear scan over the camera's cached sequences that returns the first match;
        // TextUtils.equals treats two nulls as equal.
        List<GaltalorTimelineSequence> sequences = Galtalor.getData().getCameraSequences(camera.getDeviceId());
        for (GaltalorTimelineSequence sequence : sequences) {
            if (TextUtils.equals(sequence.getId(), id))
                return sequence;
        }

        return null;
    }

    /**
     * Removes the events that ended before the timeline span of the camera.
     */
    static <T extends GaltalorTimelineGenericEvent> List<T> purgeOldEvents(GaltalorDeviceVideo camera, List<T> events) throws Exception {
        int count = events.size();
        // Cutoff in epoch seconds is now minus the camera's span in days. With span 7 the cutoff
        // is now − 604800 s: an event ending one second earlier is removed, and one ending exactly
        // at the cutoff stays.
        long limitSec = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                - TimeUnit.SECONDS.convert(camera.getCvrTimelineSpan(), TimeUnit.DAYS);

        Iterator<T> iterator = events.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getEndTime() < limitSec) {
                iterator.remove();
            }
        }

        GaltalorLog.log("TimelineEventsManager", "purge " + count + " events to " + events.size());
        return events;
    }

    @Nullable
    static GaltalorTimelineEvent findEventById(@NonNull GaltalorDeviceVideo camera, @NonNull String id) {
        List<GaltalorTimelineEvent> events = Galtalor.getData().getCameraEvents(camera.getDeviceId());
        for (GaltalorTimelineEvent event : events) {
            if (TextUtils.equals(event.getId(), id))
                return event;
        }

        return null;
    }

    /**
     * Returns the sequence that contains given position.
     *
     * @param position position in milliseconds
     * @return the sequence or null if none contains the position
     */
    @Nullable
    static GaltalorTimelineSequence findSequenceAt(@NonNull GaltalorDeviceVideo camera, @NonNull long position) {
        // TimeUnit conversion truncates, so 90999 ms becomes 90 s.
        long positionSec = TimeUnit.SECONDS.convert(position, TimeUnit.MILLISECONDS);

        List<GaltalorTimelineSequence> sequences = Galtalor.getData().getCameraSequences(camera.getDeviceId());

        // find in sequences
        for (GaltalorTimelineSequence sequence : sequences) {
            // Both bounds are strict: for a sequence running 90–120 s, a position of exactly 90 or
            // 120 s matches nothing and null is returned.
            if (sequence.getStartTime() < positionSec && sequence.getEndTime() > positionSec) {
                return sequence;
            }
        }

        return null;

    }

    @NonNull
    static List<GaltalorTimelineEvent> getEventsBetween(@Nullable GaltalorDeviceVideo camera, long posPrev, long posNext) {
        ArrayList<GaltalorTimelineEvent> eventsFiltered = new ArrayList<>();

        if (camera != null) {
            for (GaltalorTimelineEvent event : Galtalor.getData().getCameraEvents(camera.getDeviceId())) {
                // Millisecond bounds are cut to seconds by integer division, both bounds are
                // exclusive, and events without media are skipped; with posPrev 10000 and posNext
                // 20000 only start times from 11 to 19 s qualify.
                if (event.getStartTime() > posPrev / 1000 && event.getStartTime() < posNext / 1000 && event.hasMedia()) {
                    eventsFiltered.add(event);
                }
            }

            // reverse !
            Collections.reverse(eventsFiltered);
        }

        // Never null: a null camera yields an empty list.
        return eventsFiltered;
    }

}

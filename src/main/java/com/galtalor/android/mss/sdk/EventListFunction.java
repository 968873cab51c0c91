/*
 * A stateless RxJava mapping step, held as a one-constant enum so that one shared instance serves
 * every stream. It returns whatever TimelineEventsManager.filterDisplayableEvents gives for the
 * list.
 */
package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Keeps the timeline events that the timeline displays.
 */
enum EventListFunction implements Function<List<GaltalorTimelineEvent>, List<GaltalorTimelineEvent>> {
    INSTANCE;

    @Override
    public List<GaltalorTimelineEvent> apply(List<GaltalorTimelineEvent> events) throws Exception {
        return TimelineEventsManager.filterDisplayableEvents(events);
    }
}

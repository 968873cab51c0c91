package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.GaltalorTimelineGenericEvent;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Sorts timeline items (events or sequences) by ascending date.
 */
final class EventListMapper {

    private EventListMapper() {
    }

    static <T extends GaltalorTimelineGenericEvent> Function<List<T>, List<T>> mapper() {
        return TimelineEventsManager::sortEvents;
    }
}

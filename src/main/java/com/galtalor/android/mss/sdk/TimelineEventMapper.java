/*
 * RxJava function for a map step of one camera's timeline stream: it hands each event list to
 * TimelineEventsManager.purgeOldEvents with the stored device and emits whatever list that call
 * returns.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineGenericEvent;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Drops the timeline items of a camera that ended before its timeline span.
 */
final class TimelineEventMapper<T extends GaltalorTimelineGenericEvent> implements Function<List<T>, List<T>> {

    @NonNull
    private final GaltalorDeviceVideo device;

    TimelineEventMapper(@NonNull GaltalorDeviceVideo device) {
        this.device = device;
    }

    @Override
    public List<T> apply(List<T> events) throws Exception {
        // The device is fixed per instance, so each camera's stream needs its own mapper.
        return TimelineEventsManager.purgeOldEvents(device, events);
    }
}

/*
 * Static lookups over the timeline events and sequences that LorvivikProtect.getData() holds per
 * camera, keyed by device ID. The find-by-ID methods scan the list and return the first match, or
 * null. findSequenceAt and getEventsBetween take millisecond positions and convert them to the
 * seconds used by the stored start and end times. The class also holds a shared default mapper and
 * builds a new per-device sequence mapper on each call.
 */
package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.library.VideoFunction;
import app.library.ResultMapper;

public abstract class TimelineEventsManager {
	public static Function defaultMapper = ResultMapper.timelineFilter;

	@Nullable
	public static GaltalorTimelineEvent findEventById(@NonNull LorvivikProtectDeviceVideo device, @NonNull String id) {
		for (GaltalorTimelineEvent event : LorvivikProtect.getData().getCameraEvents(device.getDeviceId())) {
			if (TextUtils.equals(event.getId(), id)) {
				return event;
			}
		}

		return null;
	}

	public static long lastEndTime(@Nullable List events) {
		// Returns 0 for null or empty. Otherwise the last element must be a
		// GaltalorTimelineGenericEvent, or the cast throws.
		if (events == null || events.size() < 1) return 0;
		return ((GaltalorTimelineGenericEvent) events.get(events.size() - 1)).getEndTime();
	}

	@Nullable
	public static GaltalorTimelineSequence findSequenceById(@NonNull LorvivikProtectDeviceVideo device, @NonNull String id) {
		for (GaltalorTimelineSequence sequence : LorvivikProtect.getData().getCameraSequences(device.getDeviceId())) {
			if (TextUtils.equals(sequence.getId(), id)) {
				return sequence;
			}
		}

		return null;
	}

	@Nullable
	public static GaltalorTimelineSequence findSequenceAt(@NonNull LorvivikProtectDeviceVideo device, @NonNull long millis) {
		// TimeUnit.convert truncates, so 1500 ms becomes 1 s.
		long seconds = TimeUnit.SECONDS.convert(millis, TimeUnit.MILLISECONDS);

		for (GaltalorTimelineSequence sequence : LorvivikProtect.getData().getCameraSequences(device.getDeviceId())) {
			// Both bounds are strict: a sequence from 100 s to 200 s is not found at exactly
			// 100000 ms or 200000 ms. When sequences overlap, the first in list order wins.
			if (sequence.getStartTime() < seconds && sequence.getEndTime() > seconds) {
				return sequence;
			}
		}

		return null;
	}

	/**
	 * The camera's events with media that start strictly between the two positions (in ms), the
	 * latest first. Empty without a camera.
	 */
	public static List<GaltalorTimelineEvent> getEventsBetween(@Nullable LorvivikProtectDeviceVideo camera, long start, long end) {
		ArrayList<GaltalorTimelineEvent> events = new ArrayList<>();
		if (camera != null) {
			// Integer division truncates both bounds, so a start of 1999 ms compares as 1 s and an
			// event starting at 1 s is excluded.
			for (GaltalorTimelineEvent event : LorvivikProtect.getData().getCameraEvents(camera.getDeviceId())) {
				// Start times are in seconds.
				if (event.getStartTime() > start / 1000 && event.getStartTime() < end / 1000 && event.hasMedia()) {
					events.add(event);
				}
			}
			// Reverses the stored order of the matching events.
			Collections.reverse(events);
		}
		return events;
	}

	public static Function createSequenceMapper(@NonNull LorvivikProtectDeviceVideo device) {
		return new VideoFunction(device, 1);
	}
}

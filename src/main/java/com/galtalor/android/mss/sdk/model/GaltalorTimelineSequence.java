package com.galtalor.android.mss.sdk.model;

/**
 * A GaltalorTimelineSequence object for timeline sequences.
 */
public class GaltalorTimelineSequence extends GaltalorTimelineGenericEvent {

    private String sequence_id = "";
    private int duration = 0;
    private int start_time = 0;
    private int delay = 0;

    @Override
    public long getEndTime() {
        // The end is derived from start_time plus duration; it is not stored.
        return duration + start_time;
    }

    @Override
    public void setEndTime(int endTime) {
        // Writes the argument minus start_time into duration, so getEndTime returns the
        // value that was set.
        duration = endTime - start_time;
    }

    @Override
    public String getId() {
        return sequence_id;
    }

    @Override
    public long getStartTime() {
        return start_time;
    }

    @Override
    public int getType() {
        return EVENT_TYPE_SECTION;
    }

    @Override
    public String toString() {
        return new StringBuilder("GaltalorTimelineSequence ")
            .append(sequence_id).append(" / ").append(delay).append(" / ")
            .append(duration).append("  / ").append(start_time)
            .toString();
    }
}

/*
 * Timeline event of the section type that stores its end as a duration added to its start time, so
 * the end is always derived.
 */
package com.lorvivik.protect.sdk.model;

/**
 * POJO class of the GaltalorSequence
 */
public class GaltalorTimelineSequence extends GaltalorTimelineGenericEvent
{
    private String sequence_id = "";
    private int duration = 0;
    private int start_time = 0;
    private int delay = 0;

    @Override
    public long getStartTime()
    {
        return start_time;
    }

    @Override
    public long getEndTime()
    {
        return duration + start_time;
    }

    @Override
    public int getType()
    {
        return EVENT_TYPE_SECTION;
    }

    @Override
    public String getId()
    {
        return sequence_id;
    }

    @Override
    public void setEndTime(int endTime)
    {
        // With start_time 10, setEndTime(25) stores duration 15, so getEndTime returns 25 again.
        duration = endTime - start_time;
    }

    @Override
    public String toString()
    {
        return new StringBuilder("GaltalorTimelineSequence ").append(sequence_id).append(" / ").append(delay).append(" / ").append(duration).append("  / ").append(start_time).toString();
    }
}

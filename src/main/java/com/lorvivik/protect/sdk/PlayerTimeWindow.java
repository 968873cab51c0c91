package com.lorvivik.protect.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;

/**
 * Times are in milliseconds. currentPosition is an offset from windowStart, and -1 means unset.
 */
public class PlayerTimeWindow implements Parcelable {

    public long windowStart;
    public long windowEnd;
    public long currentPosition;

    /**
     * An unset position (-1) is reported as 0.
     */
    public long getCurrentPosition() {
        return currentPosition == -1 ? 0 : currentPosition;
    }

    /** Absolute start of the window in milliseconds. */
    public long getStart() {
        return windowStart;
    }

    /** Absolute end of the window in milliseconds; -1 for an open end. */
    public long getEnd() {
        return windowEnd;
    }

    /** Position inside the window in milliseconds; an unset position (-1) is reported as 0. */
    public long getPosition() {
        return getCurrentPosition();
    }

    /** Whether the absolute time in milliseconds lies inside the window (an open end has no limit). */
    public boolean contains(long time) {
        return time >= windowStart && (windowEnd == -1 || time <= windowEnd);
    }

    /** The position inside the window of the absolute time in milliseconds. */
    public long offsetOf(long time) {
        return time - windowStart;
    }

    public PlayerTimeWindow(GaltalorTimelineSequence sequence, long wantedPosition) {
        // Sequence times are in seconds. wantedPosition is absolute milliseconds, and a value of 0
        // or less means the stream start.
        long streamStart = sequence.getStartTime() * 1000;
        long streamStop = sequence.getEndTime() * 1000;
        if (wantedPosition <= 0) {
            wantedPosition = streamStart;
        }
        // Clamps the window to one hour either side, inside the stream. Stream 0–10,000,000 with
        // wanted 5,000,000 gives window 1,400,000–8,600,000 and position 3,600,000.
        this.windowStart = Math.max(streamStart, wantedPosition - 3600000);
        this.windowEnd = Math.min(streamStop, wantedPosition + 3600000);
        this.currentPosition = wantedPosition - this.windowStart;
    }

    public PlayerTimeWindow(GaltalorTimelineEvent event) {
        windowStart = event.getStartTime() * 1000;
        currentPosition = -1;
        windowEnd = event.getEndTime() * 1000;
    }

    public PlayerTimeWindow(long pointInTime) {
        windowStart = pointInTime;
        currentPosition = -1;
        // windowEnd -1 leaves the end open.
        windowEnd = -1;
    }

    // empty constructor
    public PlayerTimeWindow() {
        windowStart = 0;
        currentPosition = -1;
        windowEnd = 0;
    }

    @Override
    @NonNull
    public String toString() {
        return "[" + windowStart + " (" + currentPosition + ") " + windowEnd + "]";
    }

    // Parcelable stuff

    public PlayerTimeWindow(Parcel in) {
        // Read order must match writeToParcel: start, position, end.
        windowStart = in.readLong();
        currentPosition = in.readLong();
        windowEnd = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(windowStart);
        dest.writeLong(currentPosition);
        dest.writeLong(windowEnd);
    }

    public static final Creator<PlayerTimeWindow> CREATOR = new Creator<PlayerTimeWindow>() {
        @Override
        public PlayerTimeWindow createFromParcel(Parcel in) {
            return new PlayerTimeWindow(in);
        }

        @Override
        public PlayerTimeWindow[] newArray(int size) {
            return new PlayerTimeWindow[size];
        }
    };
}

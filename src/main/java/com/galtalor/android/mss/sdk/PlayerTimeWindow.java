/*
 * A playback window on a timeline in milliseconds. Start and end bound what can be played, and
 * position is the offset from start, with -1 meaning unset. It is built around a timestamp within
 * a sequence, from an event, or from a start alone, and goes through a Parcel as start, position,
 * end.
 */
package com.galtalor.android.mss.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineSequence;

class PlayerTimeWindow implements Parcelable {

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

  // All these times in milliseconds
  private long start;
  private long end;
  private long position;

  PlayerTimeWindow() {
    start = 0;
    end = 0;
    position = -1;
  }

  PlayerTimeWindow(Parcel in) {
    // Read order must match writeToParcel; swapping lines would exchange end and position.
    start = in.readLong();
    position = in.readLong();
    end = in.readLong();
  }

  PlayerTimeWindow(long start) {
    this.start = start;
    // An end of -1 makes contains false for every non-negative timestamp.
    this.end = -1;
    this.position = -1;
  }

  PlayerTimeWindow(GaltalorTimelineSequence seq, long ts) {
    // Sequence and event times come in seconds and are scaled to milliseconds.
    final long seqStartMillis = seq.getStartTime() * 1000;
    final long seqEndMillis = seq.getEndTime() * 1000;
    ts = ts > 0
        ? ts
        : seqStartMillis;
    // The window spans one hour either side of ts, clipped to the sequence. For a sequence from
    // 1000 s to 20000 s with ts 5,000,000: start is 1,400,000, end is 8,600,000 and position is
    // 3,600,000.
    start = Math.max(seqStartMillis, ts - DateUtils.HOUR_IN_MILLIS);
    end = Math.min(seqEndMillis, ts + DateUtils.HOUR_IN_MILLIS);
    position = ts - start;
  }

  PlayerTimeWindow(GaltalorTimelineEvent event) {
    start = event.getStartTime() * 1000;
    end = event.getEndTime() * 1000;
    position = -1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  long getEnd() {
    return end;
  }

  long getPosition() {
    // An unset position reads as 0, the start of the window.
    return position == -1
        ? 0
        : position;
  }

  long getStart() {
    return start;
  }

  /**
   * Keeps the position (ms from start) that a paused player resumes from.
   */
  void setLastPosition(long position) {
    this.position = position;
  }

  @NonNull
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("[" + start + " (" + position + ") " + end + "]");
    return builder.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(start);
    dest.writeLong(position);
    dest.writeLong(end);
  }

  long toRelative(long abs) {
    return abs - start;
  }

  boolean contains(long tsMillis) {
    return tsMillis >= start && tsMillis <= end;
  }

  void setPosition(long l) {
    position = l;
  }
}

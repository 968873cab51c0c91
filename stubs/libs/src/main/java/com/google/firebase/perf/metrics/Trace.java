// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, not served). Times the span between start() and
// stop() and writes it to logcat instead of uploading it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
  private static final String TAG = "FirebasePerformance";

  private final String name;
  private long startMs = -1;
  private long stopMs = -1;

  public Trace(String name) {
    this.name = name;
  }

  public synchronized void start() {
    if (startMs != -1) {
      Log.w(TAG, "Trace '" + name + "' has already started, should not start again!");
      return;
    }
    startMs = SystemClock.elapsedRealtime();
  }

  public synchronized void stop() {
    if (startMs == -1) {
      Log.w(TAG, "Trace '" + name + "' has not been started so unable to stop!");
      return;
    }
    if (stopMs != -1) {
      Log.w(TAG, "Trace '" + name + "' has already stopped, should not stop again!");
      return;
    }
    stopMs = SystemClock.elapsedRealtime();
    Log.d(TAG, "Trace '" + name + "' took " + (stopMs - startMs) + " ms");
  }
}

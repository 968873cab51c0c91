/*
 * A static logger gated by one shared minimum level, ERROR by default. A message passes when its
 * level is at or above that minimum. Only error and errorWithException write to Android Log.
 */
package com.galtalor.android.mss.sdk;

import android.util.Log;

/**
 * A simple logger filtered by level.
 */
/* package */ class GaltalorLog {

  //---
  // Fields
  //---

  private static int level = Log.ERROR;

  //---
  // Methods
  //---

  /**
   * @param l Log level   Log.VERBOSE   = 2
   *                             Log.DEBUG     = 3
   *                             Log.INFO      = 4
   *                             Log.WARN      = 5
   *                             Log.ERROR     = 6
   */
  static void setLevel(int l) {
    // Values outside VERBOSE..ERROR (2..6) are ignored and the previous level stays. For example,
    // setLevel(7) changes nothing.
    if (l >= Log.VERBOSE && l <= Log.ERROR) {
      level = l;
    }
  }

  public static void error(String mainTag, String msg) {
    if (Log.ERROR >= level) {
      Log.e("GaltalorSDK", mainTag + " " + msg);
    }
  }

  public static void info(String mainTag, String msg) {
    if (Log.INFO >= level) {
      String txt = mainTag + " " + msg;
    }
  }

  /**
   * Same as debug.
   */
  static void log(String mainTag, String msg) {
    debug(mainTag, msg);
  }

  public static void debug(String mainTag, String msg) {
    if (Log.DEBUG >= level) {
      String txt = mainTag + " " + msg;
    }
  }

  public static void errorWithException(String mainTag, String msg, Throwable e) {
    if (Log.ERROR >= level) {
      // A RuntimeException thrown by Log.e is swallowed so it does not reach the caller.
      try {
        Log.e("GaltalorSDK", mainTag + " " + msg, e);
      } catch (RuntimeException re) {
      }
    }
  }
}

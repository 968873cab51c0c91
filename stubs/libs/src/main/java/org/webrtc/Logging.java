// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import android.util.Log;

/** Routes WebRTC logging to logcat at or above the chosen severity. */
public final class Logging {
  public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

  private static volatile Severity minSeverity = Severity.LS_NONE;

  private Logging() {
  }

  public static void enableLogToDebugOutput(Severity severity) {
    minSeverity = severity;
    if (severity != Severity.LS_NONE) {
      Log.println(Log.DEBUG, "org.webrtc.Logging", "Debug output enabled at " + severity);
    }
  }
}

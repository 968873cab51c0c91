// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

/** A data channel opened by the remote side; the stand-in never opens one. */
public class DataChannel {
  private DataChannel() {
  }
}

// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

/** An RTP receiver; the stand-in never creates one. */
public class RtpReceiver {
  private RtpReceiver() {
  }
}

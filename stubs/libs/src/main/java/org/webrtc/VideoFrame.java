// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

/** A decoded video frame. The stand-in decodes nothing, so none is ever created. */
public final class VideoFrame {
  private VideoFrame() {
  }
}
